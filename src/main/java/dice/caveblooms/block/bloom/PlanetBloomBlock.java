/*
 * Defines a ceiling plant with a fixed box shape whose m_214162_ now and then plays a sound and
 * emits five particles from one random point inside the block.
 */
package dice.caveblooms.block.bloom;

import dice.caveblooms.block.base.CeilPlantBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.Vec3;

@SuppressWarnings("deprecation")
public class PlanetBloomBlock extends CeilPlantBlock {

    public PlanetBloomBlock() {
        // The Block.m_49796_ box from (4,10,4) to (12,16,12) is the shape handed to
        // CeilPlantBlock; the light lambda returns 13 for every state.
        super(
                Properties.m_284310_()
                    .m_222979_(OffsetType.XZ)
                    .m_284180_(MapColor.f_283915_)
                    .m_60966_()
                    .m_60910_()
                    .m_60953_((state) -> 13)
                    .m_60918_(SoundType.f_56740_)
                    .m_278166_(PushReaction.DESTROY),
                Block.m_49796_(4D,10D,4D,12D,16D,12D)
        );
    }

    public void m_214162_(BlockState state, Level world, BlockPos pos, RandomSource rand) {
        // The effect runs only when the float drawn from rand is at most 0.05F; on every other
        // call the method does nothing.
        if (rand.m_188501_() <= 0.05F) {
            // Each axis adds its own random double to the block corner, so the sound and all five
            // particles share this one point.
            Vec3 vec =  new Vec3(pos.m_123341_() + rand.m_188500_(), pos.m_123342_() + rand.m_188500_(), pos.m_123343_() + rand.m_188500_());
            world.m_7785_(vec.f_82479_,vec.f_82480_,vec.f_82481_, SoundEvents.f_11934_, SoundSource.BLOCKS, 0.75F, 2F,false);

            for (int i=0; i<5; i++) {
                // The x and z velocities are (r-0.5)*0.5, so r=0.9 gives 0.2 and r=0.1 gives -0.2,
                // while y is -r*0.35, e.g. -0.315 for r=0.9.
                world.m_7106_(ParticleTypes.f_123815_, vec.f_82479_, vec.f_82480_, vec.f_82481_, (rand.m_188500_()-0.5)*0.5,-rand.m_188500_()*0.35F,(rand.m_188500_()-0.5)*0.5);
            }
        }
    }
}
