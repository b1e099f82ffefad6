// Stand-in for Minecraft's HeightProvider, a plain version that lets the mod's code run.
package net.minecraft.world.level.levelgen.heightproviders;

import com.mojang.serialization.Codec;
import net.minecraft.util.ExtraCodecs;
import net.minecraft.util.RandomSource;

public interface HeightProvider {
    Codec<HeightProvider> CODEC = ExtraCodecs.dispatch("type", h -> "minecraft:uniform", t -> {
        if (!t.equals("minecraft:uniform")) throw new IllegalArgumentException("Unknown height provider " + t);
        return UniformHeight.CODEC;
    });

    int sample(RandomSource random, int minY, int maxY);
}
