// Stand-in for Minecraft's UniformFloat, a plain version that lets the mod's code run.
package net.minecraft.util.valueproviders;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import net.minecraft.util.RandomSource;

public class UniformFloat extends FloatProvider {
    public static final Codec<UniformFloat> CODEC = RecordCodecBuilder.create(i -> i.group(
            Codec.FLOAT.fieldOf("min_inclusive").forGetter(u -> u.min),
            Codec.FLOAT.fieldOf("max_exclusive").forGetter(u -> u.max)).apply(i, UniformFloat::m_146605_));
    private final float min;
    private final float max;

    private UniformFloat(float min, float max) {
        this.min = min;
        this.max = max;
    }

    public static UniformFloat m_146605_(float min, float max) {
        if (max <= min) {
            throw new IllegalArgumentException("Max must exceed min: [" + min + ", " + max + "]");
        }
        return new UniformFloat(min, max);
    }

    public float m_214084_(RandomSource random) {
        return min + random.m_188501_() * (max - min);
    }

    protected String type() {
        return "minecraft:uniform";
    }
}
