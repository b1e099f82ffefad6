/*
 * A block that hangs from the block above it. m_7898_ decides whether a position can hold it.
 * m_7417_ reruns that test when the UP neighbour changes and swaps in the default state of
 * Blocks.f_50016_ once the test fails. m_5940_ returns the fixed shape given at construction,
 * shifted by the state's per-position offset.
 */
package dice.caveblooms.block.base;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class CeilPlantBlock extends Block {
    /**
     * Shape in the block's own local coordinates; the field is final and is only shifted per
     * position in m_5940_, never replaced.
     */
    private final VoxelShape shape;

    public CeilPlantBlock(BlockBehaviour.Properties properties, VoxelShape shape) {
        super(properties);
        this.shape = shape;
    }

    /**
     * The block above must give sturdy support on its bottom face, and the block's own cell must
     * hold no water.
     */
    public boolean m_7898_(BlockState state, LevelReader world, BlockPos pos) {
        return Block.m_49863_(world, pos.m_7494_(), Direction.DOWN) && !world.m_46801_(pos);
    }

    public BlockState m_7417_(BlockState state, Direction direction, BlockState neightborState, LevelAccessor world, BlockPos pos, BlockPos neightborPos) {
        // Only changes arriving from the UP side rerun the test; for example, when the ceiling
        // block changes and m_7898_ then fails, f_50016_'s default state replaces this block,
        // while changes on every other side defer to super.
        return (direction == Direction.UP && !this.m_7898_(state, world, pos)) ? Blocks.f_50016_.m_49966_() : super.m_7417_(state, direction, neightborState, world, pos, neightborPos);
    }

    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // The offset comes from the state at this position, so the outline follows whatever
        // m_60824_ reports for this cell rather than the unshifted box.
        Vec3 offset = state.m_60824_(world, pos);

        return this.shape.m_83216_(offset.f_82479_, offset.f_82480_, offset.f_82481_);
    }
}
