/*
 * Mirrors CeilPlantBlock for the opposite side. m_7898_ checks m_49863_ against pos.m_7495_() with
 * Direction.UP and needs m_46801_ to be false at pos. m_7417_ swaps the block for the default
 * state of Blocks.f_50016_ when a Direction.DOWN update finds the test failing. Facing and shape
 * come from HorizontalFacingPlantBlock.
 */
package dice.caveblooms.blocks.base;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.VoxelShape;

public class HorizontalFloorPlantBlock extends HorizontalFacingPlantBlock {

    public HorizontalFloorPlantBlock(Properties properties, VoxelShape shape) {
        super(properties, shape);
    }
	
	@Override
	public boolean m_7898_(BlockState state, LevelReader world, BlockPos pos) {
		return m_49863_(world, pos.m_7495_(), Direction.UP) && !world.m_46801_(pos);
	}
	
	@Override
	public BlockState m_7417_(BlockState state, Direction direction, BlockState neightborState,
			LevelAccessor world, BlockPos pos, BlockPos neightborPos) {
		// The parent's m_5573_ also calls m_7898_, so placement and later updates use the same
		// rule; InfectedLilyBlock replaces that rule with its own fluid-or-block check.
		return direction == Direction.DOWN && !m_7898_(state, world, pos) ? Blocks.f_50016_.m_49966_() : super.m_7417_(state, direction, neightborState, world, pos, neightborPos);
	}
}
