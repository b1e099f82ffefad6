/*
 * Mirror of CeilPlantBlock for plants that stand on the floor: it keeps the facing and placement
 * logic of HorizontalFacingPlantBlock but tests the block below and reacts only to changes from
 * the DOWN side.
 */
package dice.caveblooms.block.base;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.VoxelShape;

public class HorizontalFloorPlantBlock extends HorizontalFacingPlantBlock {
    public HorizontalFloorPlantBlock(BlockBehaviour.Properties properties, VoxelShape shape) {
        super(properties, shape);
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader world, BlockPos pos) {
        // Needs the block below to be sturdy on its UP face and no water in the plant's own cell;
        // because m_5573_ calls this same method, the rule applies at placement as well as on
        // neighbour updates.
        return Block.m_49863_(world, pos.m_7495_(), Direction.UP) && !world.m_46801_(pos);
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neightborState, LevelAccessor world, BlockPos pos, BlockPos neightborPos) {
        // A change from below is the only one that reruns the test; on failure the plant becomes
        // Blocks.f_50016_'s default state.
        return (direction == Direction.DOWN && !this.m_7898_(state, world, pos)) ? Blocks.f_50016_.m_49966_() : super.m_7417_(state, direction, neightborState, world, pos, neightborPos);
    }
}
