/*
 * Defines a thin floor plant, 1 to 15 in x and z and 0 to 1.5 in y, with a constant 8 from its
 * m_60953_ lambda. It replaces the parent's m_7898_ with a check on the single position
 * pos.m_7495_(), which HorizontalFacingPlantBlock's m_5573_ and HorizontalFloorPlantBlock's
 * m_7417_ both call.
 */
package dice.caveblooms.blocks.bloom;

import dice.caveblooms.blocks.base.HorizontalFloorPlantBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.IceBlock;
import net.minecraft.world.level.block.MagmaBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;

public class InfectedLilyBlock extends HorizontalFloorPlantBlock {
	
	public InfectedLilyBlock() {
		super(
				BlockBehaviour.Properties.m_284310_()
						.m_284180_(MapColor.f_283915_)
						.m_60966_()
						.m_60918_(SoundType.f_56741_)
						.m_60955_()
						.m_278166_(PushReaction.DESTROY)
						.m_60953_((state) -> { return 8; })
				,

				m_49796_(1, 0, 1, 15, 1.5, 15)
		);
	}
	
	@Override
	public boolean m_7898_(BlockState state, LevelReader world, BlockPos pos) {
		FluidState fluid = world.m_6425_(pos.m_7495_());
		BlockState below = world.m_8055_(pos.m_7495_());
		// Any one of four cases passes: the fluid type there equals Fluids.f_76193_ or
		// Fluids.f_76195_, or the block there is an IceBlock or MagmaBlock instance, so subclasses
		// of those two also count. Neither m_49863_ nor m_46801_ at pos is checked any more.
		return (
				fluid.m_76152_() == Fluids.f_76193_ ||
				below.m_60734_() instanceof IceBlock ||
				
				fluid.m_76152_() == Fluids.f_76195_ ||
				below.m_60734_() instanceof MagmaBlock
		);
	}
}
