// Stand-in for Minecraft's ClampedNormalInt, a plain version that lets the mod's code run.
package net.minecraft.util.valueproviders;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import net.minecraft.util.RandomSource;

public class ClampedNormalInt extends IntProvider {
    public static final Codec<ClampedNormalInt> CODEC = RecordCodecBuilder.create(i -> i.group(
            Codec.FLOAT.fieldOf("mean").forGetter(c -> c.mean),
            Codec.FLOAT.fieldOf("deviation").forGetter(c -> c.deviation),
            Codec.INT.fieldOf("min_inclusive").forGetter(c -> c.min),
            Codec.INT.fieldOf("max_inclusive").forGetter(c -> c.max)).apply(i, ClampedNormalInt::m_185879_));
    private final float mean;
    private final float deviation;
    private final int min;
    private final int max;

    private ClampedNormalInt(float mean, float deviation, int min, int max) {
        this.mean = mean;
        this.deviation = deviation;
        this.min = min;
        this.max = max;
    }

    public static ClampedNormalInt m_185879_(float mean, float deviation, int min, int max) {
        if (max < min) {
            throw new IllegalArgumentException("Max must be larger than min: [" + min + ", " + max + "]");
        }
        return new ClampedNormalInt(mean, deviation, min, max);
    }

    public int m_214085_(RandomSource random) {
        double v = mean + random.m_188583_() * deviation;
        return (int) Math.max(min, Math.min(max, Math.floor(v)));
    }

    protected String type() {
        return "minecraft:clamped_normal";
    }
}
