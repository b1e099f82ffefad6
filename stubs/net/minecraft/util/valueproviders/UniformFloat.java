// Stand-in for Minecraft's UniformFloat, a plain version that lets the mod's code run.
package net.minecraft.util.valueproviders;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import net.minecraft.util.RandomSource;

public record UniformFloat(float min, float max) implements FloatProvider {
    public static final Codec<UniformFloat> CODEC = RecordCodecBuilder.create(i -> i.group(Codec.FLOAT.fieldOf("min_inclusive").forGetter(UniformFloat::min),
            Codec.FLOAT.fieldOf("max_exclusive").forGetter(UniformFloat::max)).apply(i, UniformFloat::new));

    public UniformFloat {
        // In this stub, bad bounds throw from the constructor, even while decoding. Minecraft's
        // codec returns an error result instead.
        if (max <= min) throw new IllegalArgumentException("Max must exceed min: [" + min + ", " + max + "]");
    }

    public static UniformFloat m_146605_(float min, float max) {
        return new UniformFloat(min, max);
    }

    public float m_214084_(RandomSource random) {
        return min + random.m_188501_() * (max - min);
    }

    public String type() {
        return "minecraft:uniform";
    }
}
