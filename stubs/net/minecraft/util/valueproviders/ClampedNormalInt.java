// Stand-in for Minecraft's ClampedNormalInt, a plain version that lets the mod's code run.
package net.minecraft.util.valueproviders;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public record ClampedNormalInt(float mean, float deviation, int min, int max) implements IntProvider {
    public static final Codec<ClampedNormalInt> CODEC = RecordCodecBuilder.create(i -> i.group(
            Codec.FLOAT.fieldOf("mean").forGetter(ClampedNormalInt::mean), Codec.FLOAT.fieldOf("deviation").forGetter(ClampedNormalInt::deviation),
            Codec.INT.fieldOf("min_inclusive").forGetter(ClampedNormalInt::min), Codec.INT.fieldOf("max_inclusive").forGetter(ClampedNormalInt::max))
            .apply(i, ClampedNormalInt::new));

    public ClampedNormalInt {
        // Checked on construction by throwing here; Minecraft checks only when decoding, giving an
        // error DataResult.
        if (max < min) throw new IllegalArgumentException("Max must be at least min: [" + min + ", " + max + "]");
    }

    public static ClampedNormalInt m_185879_(float mean, float deviation, int min, int max) {
        return new ClampedNormalInt(mean, deviation, min, max);
    }

    public String type() {
        return "minecraft:clamped_normal";
    }
}
