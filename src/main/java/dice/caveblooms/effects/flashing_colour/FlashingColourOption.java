/*
 * Carries the settings for one flashing-colour particle: a base colour, a second colour to blend
 * toward, and a scale. The same three values travel through CODEC by field name, through
 * DESERIALIZER from command text or a network buffer, and back out through m_7711_ and m_5942_.
 * Each path keeps the order colour, colourFlashing, scale. m_6012_ ties every instance to
 * BloomsParticles.FLASHING_COLOUR.
 */
package dice.caveblooms.effects.flashing_colour;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import dice.caveblooms.effects.BloomsParticles;

import java.util.Locale;

import net.minecraft.core.particles.DustParticleOptionsBase;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.util.ExtraCodecs;

import org.joml.Vector3f;

public class FlashingColourOption implements ParticleOptions {
	/**
	 * The field names "colour", "colourFlashing" and "scale" are the keys in encoded data, so
	 * renaming any of them breaks data that was already written.
	 */
	public static final Codec<FlashingColourOption> CODEC = RecordCodecBuilder.create((instance) -> {
		return instance.group(
				ExtraCodecs.f_252432_.fieldOf("colour").forGetter((o) -> o.colour),
				ExtraCodecs.f_252432_.fieldOf("colourFlashing").forGetter((o) -> o.colourFlashing),
				Codec.FLOAT.fieldOf("scale").forGetter((o) -> o.scale)
				).apply(instance, FlashingColourOption::new);
	});
	
	public static final ParticleOptions.Deserializer<FlashingColourOption> DESERIALIZER = new ParticleOptions.Deserializer<FlashingColourOption>() {
		public FlashingColourOption m_5739_(ParticleType<FlashingColourOption> type, StringReader reader) throws CommandSyntaxException {
			// The two colours are read first and second, then a space and the scale float. m_5942_
			// writes them in the same order after the registry id.
			Vector3f colour = DustParticleOptionsBase.m_252853_(reader);
			Vector3f colourFlashing = DustParticleOptionsBase.m_252853_(reader);
			reader.expect(' ');
			float scale = reader.readFloat();
			return new FlashingColourOption(colour, colourFlashing, scale);
		}

		public FlashingColourOption m_6507_(ParticleType<FlashingColourOption> type, FriendlyByteBuf buffer) {
			// Java evaluates arguments left to right, so the first vector read becomes colour and
			// the second becomes colourFlashing. This matches the write order in m_7711_; changing
			// only one side would swap or corrupt the values.
			return new FlashingColourOption(buffer.m_269394_(), buffer.m_269394_(), buffer.readFloat());
		}
	};
	
	public final Vector3f colour;
	public final Vector3f colourFlashing;
	private final float scale;
	
	public FlashingColourOption(Vector3f colour, Vector3f colourFlashing, float scale) {
		this.colour = colour;
		this.colourFlashing = colourFlashing;
		this.scale = scale;
	}
	
	public float getScale() {
		return this.scale;
	}

	public ParticleType<?> m_6012_() {
		return BloomsParticles.FLASHING_COLOUR.get();
	}

	public void m_7711_(FriendlyByteBuf buf) {
		buf.m_269582_(this.colour);
		buf.m_269582_(this.colourFlashing);
		buf.writeFloat(this.scale);
	}

	/**
	 * Each %.2f rounds to two decimals, so a scale of 1.234 is written as 1.23 and the text form
	 * does not round-trip exactly.
	 */
	public String m_5942_() {
		return String.format(Locale.ROOT, "%s %.2f %.2f %.2f %.2f %.2f %.2f %.2f", BuiltInRegistries.f_257034_.m_7981_(this.m_6012_()), this.colour.x(), this.colour.y(), this.colour.z(), this.colourFlashing.x(), this.colourFlashing.y(), this.colourFlashing.z(), this.scale);
	}
}
