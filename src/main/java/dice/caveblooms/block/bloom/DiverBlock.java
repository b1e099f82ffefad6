/*
 * Hanging bloom built on CeilHangBlock with one colour given as r, g, b. m_214162_ sometimes
 * sprays flashing particles below the block, and the same colour is also kept as a public
 * java.awt.Color.
 */
package dice.caveblooms.block.bloom;

import dice.caveblooms.particle.flashing_colour.FlashingColourOption;

import java.awt.Color;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.joml.Vector3f;

public class DiverBlock extends CeilHangBlock {
    private final Vector3f particleColour;
    public final Color biomeBlockColour;

    public DiverBlock(BlockBehaviour.Properties properties, int r, int g, int b) {
        // Box 6 to 10 wide and 7 to 16 high, a thin stem hanging from the top of the cell.
        super(properties, m_49796_(6, 7, 6, 10, 16, 10));
        this.particleColour = new Vector3f(r, g, b);
        // java.awt.Color rejects components outside 0 to 255 with IllegalArgumentException, so r,
        // g and b must stay in that range.
        this.biomeBlockColour = new Color(r, g, b);
    }

    public void m_214162_(BlockState blockState, Level world, BlockPos blockPos, RandomSource random) {
        int radius = 3;

        // One chance in seven per call, then 15 particles at once.
        if (random.m_188503_(7) == 0) {
            for (int i = 0; i < 15; i++) {
                world.m_7106_(
                        new FlashingColourOption(this.particleColour, new Vector3f(this.particleColour).add(30, 30, 30), 1.0F),
                        blockPos.m_123341_() + Mth.m_14179_(random.m_188501_(), -radius, radius),
                        blockPos.m_123342_() - radius * 2 * random.m_188501_(),
                        blockPos.m_123343_() + Mth.m_14179_(random.m_188501_(), -radius, radius),
                        0, 0, 0);
            }
        }
    }
}
