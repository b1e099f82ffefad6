/*
 * Exercises the two particle types: the providers the client engine holds, a particle's lifetime
 * and its colour over that life, the option classes' clamping and copying, and their codec,
 * network buffer and command-text round trips. It also covers the older flashing colour option and
 * particle in dice.caveblooms.effects. Particles are built by ENGINE.makeParticle against one
 * shared ClientLevel and driven by life, which ticks and renders them through a stub
 * VertexConsumer that keeps only the last colour. Whether and when a particle starts flashing
 * varies between lives, so the colour tests retry up to 100 fresh particles and fail only if none
 * flashes.
 */
package dice.caveblooms.particle;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonElement;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import dice.caveblooms.example.ExampleHost;
import dice.caveblooms.particle.butterfly.ButterflyOption;
import dice.caveblooms.particle.flashing_colour.FlashingColourOption;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import org.joml.Vector3f;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BloomsParticlesTest {
    static final ParticleEngine ENGINE = Minecraft.m_91087_().getParticleEngine();
    static final ClientLevel LEVEL = new ClientLevel();

    @BeforeAll
    static void load() {
        ExampleHost.load(Dist.CLIENT);
    }

    static Vector3f v(float x, float y, float z) {
        return new Vector3f(x, y, z);
    }

    // Ticks the particle to its end; returns the colour rendered after each tick it survives (0..1 scale).
    static List<Vector3f> life(Particle p) {
        List<Vector3f> colours = new ArrayList<>();
        // The stub's colour method writes into this array. One array is reused, so each entry
        // added below is a snapshot taken right after that tick's render.
        float[] rgb = new float[3];
        VertexConsumer sink = new VertexConsumer() {
            public VertexConsumer m_5483_(double x, double y, double z) { return this; }
            public VertexConsumer m_7421_(float u, float v) { return this; }
            // Only the colour call records anything. The position and texture calls just return
            // this, so chained vertex building carries on.
            public VertexConsumer m_85950_(float r, float g, float b, float a) { rgb[0] = r; rgb[1] = g; rgb[2] = b; return this; }
            public void m_5752_() { }
        };
        // The particle is ticked once before the first alive check, so a particle that dies on its
        // first tick yields an empty list. Each later entry is one render at partial tick 1.0,
        // followed by another tick.
        for (p.m_5989_(); p.m_107276_(); p.m_5989_()) {
            p.m_5744_(sink, new Camera(), 1.0F);
            // Multiplying by 255 puts the colour back on the options' 0..255 scale, so it can be
            // compared with base and flash directly.
            colours.add(v(rgb[0], rgb[1], rgb[2]).mul(255));
        }
        return colours;
    }

    @Test
    void providersMakeParticlesLiving300To399Ticks() {
        // Exactly two providers are expected, one per option type tried below.
        assertEquals(2, ENGINE.getProviders().size());
        for (ParticleOptions o : new ParticleOptions[] {new FlashingColourOption(v(10, 20, 30), v(40, 50, 60), 1),
                new ButterflyOption(v(10, 20, 30), v(40, 50, 60), 2.5F)}) {
            // lived counts renders, which means ticks survived after the first one. For both
            // option types it must fall within 300..399.
            int lived = life(ENGINE.makeParticle(o, LEVEL, 0, 0, 0, 0, 0, 0)).size();
            assertTrue(lived >= 300 && lived <= 399, o + " lived " + lived);
        }
    }

    @Test
    void colourFadesTowardFlashingColourOnceFlashingStarts() {
        Vector3f base = v(100, 0, 200), flash = v(130, 30, 230);
        for (int tries = 0; tries < 100; tries++) {
            List<Vector3f> colours = life(ENGINE.makeParticle(new FlashingColourOption(base, flash, 1), LEVEL, 0, 0, 0, 0, 0, 0));
            // start becomes the first render whose colour is 1e-3 or more away from base. If every
            // render stays at base, the particle never flashed and another life is tried.
            int start = 0;
            while (start < colours.size() && colours.get(start).distance(base) < 1e-3) start++;
            if (start == colours.size()) continue; // never flashed: base colour throughout
            assertTrue(start > 20, "flashing starts after age 20");
            // From the start of flashing on, each render must be strictly closer to flash than the
            // one before. For example, base (100,0,200) begins about 52 away from flash
            // (130,30,230), that gap must shrink every tick, and it must be within 1e-3 at the
            // last render.
            for (int i = start + 1; i < colours.size(); i++) {
                assertTrue(colours.get(i).distance(flash) < colours.get(i - 1).distance(flash));
            }
            assertEquals(0, colours.get(colours.size() - 1).distance(flash), 1e-3, "flashing colour at the end of life");
            return;
        }
        fail("no particle flashed in 100 lives");
    }

    @Test
    void optionsClampColoursAndKeepCopies() {
        Vector3f in = v(-5, 300, 100);
        FlashingColourOption o = new FlashingColourOption(in, v(0, 255.5F, -0.1F), -2);
        // in is changed after construction. The option's colour staying at the clamped values
        // shows it kept its own copy and not the caller's vector.
        in.set(1, 1, 1);
        // Each component is clamped to 0..255: -5 becomes 0, 300 becomes 255 and 100 stays. For
        // the flashing colour, 255.5 becomes 255 and -0.1 becomes 0. The scale -2 is kept as
        // given.
        assertEquals(v(0, 255, 100), o.colour);
        assertEquals(v(0, 255, 0), o.colourFlashing);
        assertEquals(-2, o.getScale());
    }

    @Test
    void codecAndBufferRoundTrip() {
        ButterflyOption o = new ButterflyOption(v(1, 2, 3), v(4, 5, 6), 0.5F);
        // The same option is written both ways, as JSON through CODEC and into a buffer through
        // its own writer, and each is then read back.
        JsonElement json = ButterflyOption.CODEC.encode(o);
        FriendlyByteBuf buf = new FriendlyByteBuf();
        o.m_7711_(buf);
        for (ButterflyOption back : new ButterflyOption[] {ButterflyOption.CODEC.decode(json),
                ButterflyOption.DESERIALIZER.m_6507_(BloomsParticles.BUTTERFLY.get(), buf)}) {
            assertEquals(o.colour, back.colour);
            assertEquals(o.colourFlashing, back.colourFlashing);
            assertEquals(o.getScale(), back.getScale());
        }
        // The deserializer must have consumed every byte written, and the JSON must hold exactly
        // three top-level entries.
        assertEquals(0, buf.readableBytes());
        assertEquals(3, json.getAsJsonObject().size());
    }

    // As the game's particle command does: the id first, then the options' own deserializer reads the rest.
    static <T extends ParticleOptions> T parse(ParticleType<T> type, String text) throws CommandSyntaxException {
        String id = BuiltInRegistries.f_257034_.m_7981_(type).toString();
        // The command text must start with the registry id and a space. The substring keeps that
        // leading space for the deserializer to read.
        assertTrue(text.startsWith(id + " "), text);
        return type.m_123742_().m_5739_(type, new StringReader(text.substring(id.length())));
    }

    @Test
    void commandTextParsesBackAndNeedsItsSpaces() throws CommandSyntaxException {
        FlashingColourOption flashing = new FlashingColourOption(v(10, 20, 30), v(40.5F, 50, 60), 2.5F);
        ButterflyOption butterfly = new ButterflyOption(v(10, 20, 30), v(40.5F, 50, 60), 2.5F);
        assertEquals(flashing.m_5942_(), parse(BloomsParticles.FLASHING_COLOUR.get(), flashing.m_5942_()).m_5942_());
        assertEquals(butterfly.m_5942_(), parse(BloomsParticles.BUTTERFLY.get(), butterfly.m_5942_()).m_5942_());
        // Text whose numbers run together must be rejected with CommandSyntaxException, not read
        // some other way.
        assertThrows(CommandSyntaxException.class, () -> parse(BloomsParticles.FLASHING_COLOUR.get(), "caveblooms:flashing_colour 1 0.5 00 0 1 2"));
    }

    @Test
    void olderFlashingColourTextParsesBack() throws CommandSyntaxException {
        var older = new dice.caveblooms.effects.flashing_colour.FlashingColourOption(v(10, 20, 30), v(40.5F, 50, 60), 2.5F);
        String text = older.m_5942_();
        // The older option's text is fed to its own deserializer from the first space on, which
        // skips the id, and must print back unchanged. The type argument is passed as null.
        assertEquals(text, dice.caveblooms.effects.flashing_colour.FlashingColourOption.DESERIALIZER.m_5739_(null, new StringReader(text.substring(text.indexOf(' ')))).m_5942_());
    }

    @Test
    void olderFlashingParticleKeepsItsBaseColourUntilFlashingAndLeavesTheOptionAlone() {
        var option = new dice.caveblooms.effects.flashing_colour.FlashingColourOption(v(100, 0, 200), v(130, 30, 230), 1);
        for (int tries = 0; tries < 100; tries++) {
            // An anonymous subclass exposes the particle's getColour, so the colour can be read
            // without rendering.
            var p = new dice.caveblooms.effects.flashing_colour.FlashingColourParticle(option, LEVEL, 0, 0, 0, 0, 0, 0) {
                Vector3f colour() { return getColour(); }
            };
            // The lifetime is set to 300, which bounds how many ticks each try has to start
            // flashing.
            p.m_107257_(300);
            int ticks = 0;
            // The loop ticks while the particle is alive and still at the base colour; ticks
            // counts how many that took.
            for (; p.m_107276_() && p.colour().equals(v(100, 0, 200)); ticks++) p.m_5989_();
            // The particle changing colour must leave the option it was built from unchanged.
            assertEquals(v(100, 0, 200), option.colour);
            // If it died before leaving the base colour, this life had no flash and a new particle
            // is tried.
            if (!p.m_107276_()) continue;
            assertTrue(ticks > 20, "flashing starts after age 20");
            // After the first changed tick, the colour must be nearer the flash colour than the
            // base colour was.
            assertTrue(p.colour().distance(v(130, 30, 230)) < v(100, 0, 200).distance(v(130, 30, 230)));
            return;
        }
        fail("no particle flashed in 100 lives");
    }
}
