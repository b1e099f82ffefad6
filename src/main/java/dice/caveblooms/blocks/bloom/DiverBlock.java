/*
 * Defines a hanging plant that now and then bursts into coloured particles beneath it. The r, g, b
 * arguments are stored twice: as a Vector3f for particle options and as a public java.awt.Color.
 * m_214162_ has a one-in-seven chance per call of spawning 20 FlashingColourOption particles
 * scattered in a box around and below pos.
 */
package dice.caveblooms.blocks.bloom;

import dice.caveblooms.effects.flashing_colour.FlashingColourOption;

import java.awt.Color;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;

import org.joml.Vector3f;

public class DiverBlock extends CeilHangBlock {

    public final Vector3f colour;
    public final Color biomeBlockColour;

    public DiverBlock(int r, int g, int b) {
        super(
                BlockBehaviour.Properties.m_284310_() 
                        .m_284180_(MapColor.f_283915_)
                        .m_60966_()
                        .m_60910_()
                        .m_60918_(SoundType.f_56740_)
                        .m_278166_(PushReaction.DESTROY)
                        .m_60953_(state -> 10)
                ,

                m_49796_(6, 7, 6, 10, 16, 10)
        );

        // Components keep the 0 to 255 scale the caller passes, and new Color throws
        // IllegalArgumentException if any of them is outside that range.
        this.colour = new Vector3f(r, g, b);
        this.biomeBlockColour = new Color(r, g, b);
    }
    
    @Override
    public void m_214162_(BlockState state, Level world, BlockPos pos, RandomSource rand) {
		// m_188503_(7) == 0 holds for one of seven possible results, so bursts happen on about one
		// call in seven.
		if (rand.m_188503_(7) == 0) {
	        // x and z span -3..3 around pos; y drops below pos by up to 2*radius = 6.
	        int radius = 3;

			for (int i = 0; i < 20; i++) {
				// Each particle runs from colour to colour plus 30 on every component, e.g. (100,
				// 200, 50) to (130, 230, 80); new Vector3f(colour) copies first, so add leaves the
				// shared field unchanged.
				world.m_7106_(
						new FlashingColourOption(colour, new Vector3f(colour).add(30.0f, 30.0f, 30.0f), 1),
						pos.m_123341_() + Mth.m_14179_(rand.m_188501_(), -radius, radius),
						pos.m_123342_() - 2*radius * rand.m_188501_(),
						pos.m_123343_() + Mth.m_14179_(rand.m_188501_(), -radius, radius),
						0, 0, 0
				);
			}
		}
    }
}
