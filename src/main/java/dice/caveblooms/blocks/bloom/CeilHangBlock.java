/*
 * Relaxes the ceiling test so these blocks can form chains: a position is valid when
 * CeilPlantBlock's test passes or when the block at pos.m_121945_(Direction.UP) is this same
 * block.
 */
package dice.caveblooms.blocks.bloom;

import dice.caveblooms.blocks.base.CeilPlantBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.VoxelShape;

public class CeilHangBlock extends CeilPlantBlock {

	public CeilHangBlock(Properties properties, VoxelShape shape) {
		super(properties, shape);
	}
	
	@Override
	public boolean m_7898_(BlockState state, LevelReader world, BlockPos pos) {
		// m_60713_(this) compares against this block instance, so a DiverBlock hangs under an
		// identical DiverBlock but not under one made with different r, g, b.
		return super.m_7898_(state, world, pos) || world.m_8055_(pos.m_121945_(Direction.UP)).m_60713_(this);
	}
}
