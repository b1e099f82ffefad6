/*
 * Plain block that, on some m_214162_ calls, emits a particle at its top face when the fluid state
 * in the cell above is not m_76178_.
 */
package dice.caveblooms.block.bloom;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class InfectedDirtBlock extends Block {
    public InfectedDirtBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    public void m_214162_(BlockState blockState, Level world, BlockPos blockPos, RandomSource random) {
        // The fluid check runs first, so no random value is drawn when it fails; the 0.025
        // threshold then allows roughly one call in forty.
        if (!world.m_6425_(blockPos.m_7494_()).m_76178_() && random.m_188501_() <= 0.025F) {
            world.m_7106_(ParticleTypes.f_123759_,
                    blockPos.m_123341_() + random.m_188500_(),
                    blockPos.m_123342_() + 1,
                    blockPos.m_123343_() + random.m_188500_(),
                    0, 0, 0);
        }
    }
}
