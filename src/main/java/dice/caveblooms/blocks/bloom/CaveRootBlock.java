/*
 * Defines a ceiling plant that now and then sheds block particles. Both constructors share one
 * property set and differ only in shape: the default box runs 4 to 12 in x and z and 2 to 16 in y,
 * while the nested Wide variant is full width from y 7 to 16. m_214162_ spawns at most one
 * particle per call, textured with the state at pos.m_7494_().
 */
package dice.caveblooms.blocks.bloom;

import dice.caveblooms.blocks.base.CeilPlantBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.shapes.VoxelShape;

public class CaveRootBlock extends CeilPlantBlock {

	public CaveRootBlock() {
		this(m_49796_(4, 2, 4, 12, 16, 12));
	}
	public CaveRootBlock(VoxelShape shape) {
		super(
				BlockBehaviour.Properties.m_284310_()
				.m_222979_(OffsetType.XZ)
				.m_284180_(MapColor.f_283825_)
				.m_60966_()
				.m_60910_()
				.m_60918_(SoundType.f_56736_)
				.m_278166_(PushReaction.DESTROY)
				,
				
				shape
		);
	}
	
	@Override
	public void m_214162_(BlockState state, Level world, BlockPos pos, RandomSource rand) {
		// m_188501_ is compared with 0.2, giving roughly a one-in-five chance per call.
		if (rand.m_188501_() <= 0.2f) {	
			// x and z add a random fraction of a whole block, but y adds at most 0.35 of one,
			// keeping particles near the bottom of the block space; velocity is zero.
			world.m_7106_(
					new BlockParticleOption(ParticleTypes.f_123794_, world.m_8055_(pos.m_7494_())),
					pos.m_123341_() + rand.m_188500_(),
					pos.m_123342_() + 0.35f * rand.m_188500_(),
					pos.m_123343_() + rand.m_188500_(),
					0, 0, 0
			);
		}
	}
	
	public static class Wide extends CaveRootBlock {
		public Wide() {
			super(m_49796_(0, 7, 0, 16, 16, 16));
		}
	}
}
