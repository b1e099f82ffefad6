// Stand-in for Minecraft's UniformInt, a plain version that lets the mod's code run.
package net.minecraft.util.valueproviders;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public record UniformInt(int min, int max) implements IntProvider {
    public static final Codec<UniformInt> CODEC = RecordCodecBuilder.create(i -> i.group(Codec.INT.fieldOf("min_inclusive").forGetter(UniformInt::min),
            Codec.INT.fieldOf("max_inclusive").forGetter(UniformInt::max)).apply(i, UniformInt::new));

    public UniformInt {
        // In this stub, a reversed range throws, even during decoding. Minecraft's codec reports
        // it as an error result.
        if (max < min) throw new IllegalArgumentException("Max must be at least min: [" + min + ", " + max + "]");
    }

    public static UniformInt m_146622_(int min, int max) {
        return new UniformInt(min, max);
    }

    public String type() {
        return "minecraft:uniform";
    }
}
