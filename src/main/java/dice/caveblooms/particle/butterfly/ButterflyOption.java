/*
 * Holds the data for one butterfly particle: a base colour, a flashing colour and a scale, with
 * colour components on a 0–255 scale. The same three values travel in four forms: the CODEC, the
 * text reader and buffer reader in DESERIALIZER, the buffer writer m_7711_, and the m_5942_
 * string. Each form lists them in the order colour, colourFlashing, scale. Construction always
 * goes through the constructor, which passes both colours through clampColour.
 */
package dice.caveblooms.particle.butterfly;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import dice.caveblooms.particle.BloomsParticles;

import java.util.Locale;

import net.minecraft.core.particles.DustParticleOptionsBase;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.util.ExtraCodecs;
import net.minecraft.util.Mth;

import org.joml.Vector3f;

public class ButterflyOption implements ParticleOptions {
    /**
     * The fields are grouped in the constructor's parameter order because apply hands them to
     * ButterflyOption::new by position, so reordering one without the other swaps values.
     */
    public static final Codec<ButterflyOption> CODEC
        = RecordCodecBuilder.create(codec -> codec
            .group(
                ExtraCodecs.f_252432_.fieldOf("colour")
                    .forGetter(option -> option.colour),
                ExtraCodecs.f_252432_.fieldOf("colourFlashing")
                    .forGetter(option -> option.colourFlashing),
                Codec.FLOAT.fieldOf("scale")
                    .forGetter(option -> option.scale)
            )
            .apply(codec, ButterflyOption::new)
        );
    public static final Deserializer<ButterflyOption> DESERIALIZER = new Deserializer<ButterflyOption>() {
        @Override
        public ButterflyOption m_5739_(ParticleType<ButterflyOption> particleType, StringReader reader)
                throws CommandSyntaxException {
            // Text form is two colour triples read by DustParticleOptionsBase.m_252853_, then a
            // required space, then the scale; a missing space or number makes the reader throw
            // CommandSyntaxException.
            Vector3f colour = DustParticleOptionsBase.m_252853_(reader);
            Vector3f colourFlashing = DustParticleOptionsBase.m_252853_(reader);
            reader.expect(' ');
            return new ButterflyOption(
                colour,
                colourFlashing,
                reader.readFloat()
            );
        }

        @Override
        public ButterflyOption m_6507_(ParticleType<ButterflyOption> particleType, FriendlyByteBuf buffer) {
            // Arguments are evaluated left to right, so this reads the base vector, the flashing
            // vector and then the float, the same order m_7711_ writes them.
            return new ButterflyOption(
                buffer.m_269394_(),
                buffer.m_269394_(),
                buffer.readFloat()
            );
        }
    };

    public final Vector3f colour;
    public final Vector3f colourFlashing;
    private final float scale;

    public ButterflyOption(Vector3f colour, Vector3f colourFlashing, float scale) {
        this.colour = clampColour(colour);
        this.colourFlashing = clampColour(colourFlashing);
        this.scale = scale;
    }

    /**
     * Builds a new vector from each component passed through Mth.m_14036_ with bounds 0 and 255,
     * so the option never keeps the caller's vector object.
     */
    private static Vector3f clampColour(Vector3f in) {
        return new Vector3f(
                Mth.m_14036_(in.x(), 0F, 255F),
                Mth.m_14036_(in.y(), 0F, 255F),
                Mth.m_14036_(in.z(), 0F, 255F)
        );
    }

    /**
     * Returns the scale of this particle.
     */
    public float getScale() {
        return scale;
    }

    @Override
    public ParticleType<?> m_6012_() {
        return BloomsParticles.BUTTERFLY.get();
    }

    @Override
    public void m_7711_(FriendlyByteBuf buffer) {
        buffer.m_269582_(colour);
        buffer.m_269582_(colourFlashing);
        buffer.writeFloat(scale);
    }

    @Override
    public String m_5942_() {
        // Produces the type's registry key followed by seven numbers to two decimals, for example
        // "<key> 255.00 0.00 0.00 0.00 0.00 255.00 1.50". Locale.ROOT keeps a dot as the decimal
        // separator whatever the default locale is.
        return String.format(
                Locale.ROOT,
                "%s %.2f %.2f %.2f %.2f %.2f %.2f %.2f",
                BuiltInRegistries.f_257034_.m_7981_(m_6012_()),
                colour.x(),
                colour.y(),
                colour.z(),
                colourFlashing.x(),
                colourFlashing.y(),
                colourFlashing.z(),
                scale
        );
    }
}
