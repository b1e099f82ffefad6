/*
 * Defines a plain block that now and then spawns a ParticleTypes.f_123759_ particle at its top
 * face while the fluid state at pos.m_7494_() is not m_76178_.
 */
package dice.caveblooms.blocks.bloom;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class InfectedDirtBlock extends Block {

    public InfectedDirtBlock(Properties properties) {
		super(properties);
	}

    @Override
    public void m_214162_(BlockState state, Level world, BlockPos pos, RandomSource rand) {
        // The fluid check runs first, so the 2.5% draw from m_188501_ happens only when it passes;
        // the particle sits at y + 1 with random x and z inside the block and zero velocity.
        if (
                !world.m_6425_(pos.m_7494_()).m_76178_() &&

                rand.m_188501_() <= 0.025f
        ) {
            world.m_7106_(
                    ParticleTypes.f_123759_,
                    pos.m_123341_() + rand.m_188500_(),
                    pos.m_123342_() + 1,
                    pos.m_123343_() + rand.m_188500_(),
                    0, 0, 0
            );
        }
    }
}
