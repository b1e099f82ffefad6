/*
 * Drives the random display tick of cave bloom blocks many times on a ClientLevel and checks the
 * particles and sounds recorded in level.particles and level.sounds. A fresh level per test starts
 * these lists empty, and tick reseeds its random with 7 on every call, so counts repeat from run
 * to run. Because of this the tests can assert ranges rather than exact figures. Each test sets
 * any neighbour the effect reads, runs tick, then checks the count, type, colour and position of
 * what was emitted.
 */
package dice.caveblooms.block.bloom;

import static org.junit.jupiter.api.Assertions.*;

import dice.caveblooms.block.BloomBlocks;
import dice.caveblooms.example.ExampleHost;
import dice.caveblooms.particle.butterfly.ButterflyOption;
import dice.caveblooms.particle.flashing_colour.FlashingColourOption;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FaceAttachedHorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.AttachFace;
import net.minecraftforge.api.distmarker.Dist;
import org.joml.Vector3f;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// J16 ambient effects, each block ticked many times with a seeded random on a client level.
class AmbientEffectsTest {
    static final BlockPos POS = new BlockPos(0, 5, 0);
    ClientLevel level;

    @BeforeAll
    static void load() {
        ExampleHost.load(Dist.CLIENT);
    }

    @BeforeEach
    void level() {
        level = new ClientLevel();
    }

    /**
     * Calls the block's tick on the same state and POS the given number of times with one
     * RandomSource. It returns the level's own particle list, which still holds everything from
     * earlier calls in the same test.
     */
    List<Level.AddedParticle> tick(BlockState state, int times) {
        RandomSource random = RandomSource.m_216335_(7);
        for (int i = 0; i < times; i++) state.m_60734_().m_214162_(state, level, POS, random);
        return level.particles;
    }

    /**
     * Inclusive on both ends; the message carries the value and the bounds so an out-of-range
     * seeded run is easy to read.
     */
    static void within(double value, double min, double max) {
        assertTrue(value >= min && value <= max, value + " outside " + min + ".." + max);
    }

    @Test
    void caveRootShedsDustOfTheBlockAbove() {
        level.m_7731_(POS.m_7494_(), Blocks.f_50069_.m_49966_(), 3);
        List<Level.AddedParticle> dust = tick(BloomBlocks.CAVE_ROOT.get().m_49966_(), 500);
        // 60 to 140 particles over 500 ticks allows roughly 12% to 28% of ticks to shed one.
        within(dust.size(), 60, 140);
        for (Level.AddedParticle p : dust) {
            // Each particle carries the very state placed above and starts no higher than 5.35,
            // inside the root's own cell.
            assertSame(Blocks.f_50069_.m_49966_(), ((BlockParticleOption) p.options()).m_123803_());
            within(p.y(), 5, 5.35);
        }
    }

    @Test
    void diverBurstsFifteenFlashingParticlesBelowIt() {
        List<Level.AddedParticle> burst = tick(BloomBlocks.VIOLET_DIVER.get().m_49966_(), 70);
        // Particles come only in whole bursts of 15, so 45 passes as three bursts while 44 would
        // fail.
        assertTrue(burst.size() > 0 && burst.size() % 15 == 0);
        for (Level.AddedParticle p : burst) {
            FlashingColourOption option = (FlashingColourOption) p.options();
            assertEquals(List.of(new Vector3f(128, 0, 255), new Vector3f(158, 30, 255)), List.of(option.colour, option.colourFlashing));
            // With the block in x 0..1 and y 5..6, these bounds allow spread up to 3 sideways and
            // down to 6 below the cell's top.
            within(p.x(), -3, 3);
            within(p.y(), -1, 5);
        }
    }

    @Test
    void petalReleasesButterfliesInPairs() {
        List<Level.AddedParticle> butterflies = tick(BloomBlocks.EUPLOEA_PETAL.get().m_49966_(), 600);
        assertTrue(butterflies.size() > 0 && butterflies.size() % 2 == 0);
        ButterflyOption option = (ButterflyOption) butterflies.get(0).options();
        // Only the first particle's colours and scale are checked, but every particle must stay
        // between y 5 and 6, the block's own cell.
        assertEquals(List.of(new Vector3f(45, 30, 200), new Vector3f(75, 60, 230), 2.5F), List.of(option.colour, option.colourFlashing, option.getScale()));
        butterflies.forEach(p -> within(p.y(), 5, 6));
    }

    @Test
    void planetBloomPlaysASoundWithFiveFallingSparksAtOnePoint() {
        List<Level.AddedParticle> sparks = tick(BloomBlocks.MOON_BLOOM.get().m_49966_(), 400);
        assertFalse(level.sounds.isEmpty());
        // Each sound is followed by exactly five sparks, so spark i belongs to sound i / 5, e.g.
        // spark 7 to sound 1. Each spark must share its sound's x and y and never move upward.
        assertEquals(5 * level.sounds.size(), sparks.size());
        for (int i = 0; i < sparks.size(); i++) {
            Level.PlayedSound sound = level.sounds.get(i / 5);
            Level.AddedParticle p = sparks.get(i);
            assertEquals(List.of(SoundEvents.f_11934_, 0.75F, 2F, sound.x(), sound.y()), List.of(sound.sound(), sound.volume(), sound.pitch(), p.x(), p.y()));
            assertSame(ParticleTypes.f_123815_, p.options());
            assertTrue(p.dy() <= 0);
        }
    }

    @Test
    void infectedDirtBubblesOnlyUnderAFluid() {
        BlockState dirt = BloomBlocks.INFECTED_DIRT.get().m_49966_();
        // With nothing above, 1000 ticks give no bubbles. The second call replays the same seeded
        // random, so the list then holds only the new bubbles, each at y 6.0, the top of the
        // dirt's cell.
        assertTrue(tick(dirt, 1000).isEmpty());
        level.m_7731_(POS.m_7494_(), Blocks.f_49990_.m_49966_(), 3);
        List<Level.AddedParticle> bubbles = tick(dirt, 1000);
        within(bubbles.size(), 10, 45);
        bubbles.forEach(p -> assertEquals(6.0, p.y()));
    }

    @Test
    void infectedSporesWarnWithASoundAndSmokeAtTheShapeCentre() {
        // The cluster hangs from the ceiling, so every smoke particle starts at x and z 0.5 and y
        // 5 + 31/32 = 5.96875. Each smoke particle comes with one sound.
        BlockState cluster = BloomBlocks.INFECTED_SPORES.get().m_49966_().m_61124_(FaceAttachedHorizontalDirectionalBlock.f_53179_, AttachFace.CEILING);
        List<Level.AddedParticle> smoke = tick(cluster, 200);
        within(smoke.size(), 8, 35);
        assertEquals(smoke.size(), level.sounds.size());
        assertSame(SoundEvents.f_11837_, level.sounds.get(0).sound());
        smoke.forEach(p -> assertEquals(List.of(0.5, 5 + 31 / 32.0, 0.5), List.of(p.x(), p.y(), p.z())));
    }

    @Test
    void sporesAndSporerDustTakesTheRegisteredBlockColour() {
        for (Block block : List.of(BloomBlocks.SPORES.get(), BloomBlocks.SPORER.get())) {
            // A new level for each block keeps the first block's particles out of the second
            // block's checks.
            level = new ClientLevel();
            BlockState state = block.m_49966_();
            int colour = Minecraft.m_91087_().m_91298_().m_92577_(state, level, POS, 1);
            // Splits the packed RGB int into 0..1 floats, e.g. 0x80FF00 gives 128/255, 1 and 0.
            Vector3f expected = new Vector3f((colour >> 16 & 255) / 255F, (colour >> 8 & 255) / 255F, (colour & 255) / 255F);
            List<Level.AddedParticle> dust = tick(state, 100);
            assertFalse(dust.isEmpty());
            dust.forEach(p -> assertEquals(expected, ((DustParticleOptions) p.options()).m_252837_()));
        }
        assertEquals(11 * 100, level.particles.size(), "the sporer gives one at the block and ten around it on each tick in open air");
    }
}
