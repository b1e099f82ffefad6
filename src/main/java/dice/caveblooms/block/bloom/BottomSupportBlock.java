package dice.caveblooms.block.bloom;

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

/**
 * A plant standing on the block below it; its shape is a centred footprint width pixels across and
 * height pixels high.
 */
public class BottomSupportBlock extends Block {
    private final VoxelShape shape;

    public BottomSupportBlock(BlockBehaviour.Properties properties, int width, int height) {
        super(properties);
        this.shape = Block.m_49796_(8 - width / 2.0, 0, 8 - width / 2.0, 8 + width / 2.0, height, 8 + width / 2.0);
    }

    /**
     * The block below must hold it up on its top face.
     */
    public boolean m_7898_(BlockState state, LevelReader world, BlockPos pos) {
        return Block.m_49863_(world, pos.m_7495_(), Direction.UP);
    }

    /**
     * Only a change below can take the support away; then the plant turns to air.
     */
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neightborState, LevelAccessor world, BlockPos pos, BlockPos neightborPos) {
        return (direction == Direction.DOWN && !this.m_7898_(state, world, pos)) ? Blocks.f_50016_.m_49966_() : super.m_7417_(state, direction, neightborState, world, pos, neightborPos);
    }

    /**
     * Shifted by the per-position XZ offset so the outline follows the drawn model.
     */
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        Vec3 offset = state.m_60824_(world, pos);

        return this.shape.m_83216_(offset.f_82479_, offset.f_82480_, offset.f_82481_);
    }
}
