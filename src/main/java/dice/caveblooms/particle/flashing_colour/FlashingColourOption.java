/*
 * Carries the settings of one flashing-colour particle: a base colour, a flashing colour and a
 * scale, with colour components on a 0–255 scale. The values move between the CODEC, the text and
 * buffer readers in DESERIALIZER, the buffer writer m_7711_ and the m_5942_ string. Every form
 * uses the order colour, colourFlashing, scale, and any change to one form must be mirrored in the
 * others. Each instance is built through the constructor, which stores clamped copies of both
 * colours.
 */
package dice.caveblooms.particle.flashing_colour;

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

public class FlashingColourOption implements ParticleOptions {
    /**
     * The group order must match the constructor's parameter order, since apply passes the decoded
     * fields to FlashingColourOption::new positionally.
     */
    public static final Codec<FlashingColourOption> CODEC
        = RecordCodecBuilder.create(codec -> codec
            .group(
                ExtraCodecs.f_252432_.fieldOf("colour")
                    .forGetter(option -> option.colour),
                ExtraCodecs.f_252432_.fieldOf("colourFlashing")
                    .forGetter(option -> option.colourFlashing),
                Codec.FLOAT.fieldOf("scale")
                    .forGetter(option -> option.scale)
            )
            .apply(codec, FlashingColourOption::new)
        );
    public static final Deserializer<FlashingColourOption> DESERIALIZER = new Deserializer<FlashingColourOption>() {
        @Override
        public FlashingColourOption m_5739_
                (ParticleType<FlashingColourOption> particleType, StringReader reader)
                        throws CommandSyntaxException {
            // Parses two colour triples with DustParticleOptionsBase.m_252853_, then requires one
            // space before the scale; without that space, or with no number after it, the reader
            // throws CommandSyntaxException.
            Vector3f colour = DustParticleOptionsBase.m_252853_(reader);
            Vector3f colourFlashing = DustParticleOptionsBase.m_252853_(reader);
            reader.expect(' ');
            return new FlashingColourOption(
                colour,
                colourFlashing,
                reader.readFloat()
            );
        }

        @Override
        public FlashingColourOption m_6507_(ParticleType<FlashingColourOption> particleType, FriendlyByteBuf buffer) {
            // Reads the base vector, the flashing vector and the float in left-to-right argument
            // order, matching what m_7711_ writes.
            return new FlashingColourOption(
                buffer.m_269394_(),
                buffer.m_269394_(),
                buffer.readFloat()
            );
        }
    };

    public final Vector3f colour;
    public final Vector3f colourFlashing;
    private final float scale;

    public FlashingColourOption(Vector3f colour, Vector3f colourFlashing, float scale) {
        this.colour = clampColour(colour);
        this.colourFlashing = clampColour(colourFlashing);
        this.scale = scale;
    }

    /**
     * Each component goes through Mth.m_14036_ with bounds 0 and 255 into a new vector, so later
     * changes to the caller's vector never reach this option.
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
        return BloomsParticles.FLASHING_COLOUR.get();
    }

    @Override
    public void m_7711_(FriendlyByteBuf buffer) {
        // The order here must stay in step with the buffer reader in DESERIALIZER: two vectors,
        // then the float.
        buffer.m_269582_(colour);
        buffer.m_269582_(colourFlashing);
        buffer.writeFloat(scale);
    }

    @Override
    public String m_5942_() {
        // Formats the registry key and seven numbers to two decimals, for example "<key> 0.00
        // 128.00 255.00 255.00 255.00 255.00 2.00". Locale.ROOT forces a dot decimal separator,
        // which keeps the text in the layout the text reader parses.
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
