// Stand-in for Minecraft's HeightProvider, a plain version that lets the mod's code run.
package net.minecraft.world.level.levelgen.heightproviders;

import com.mojang.serialization.Codec;
import net.minecraft.util.ExtraCodecs;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.WorldGenerationContext;

public interface HeightProvider {
    Codec<HeightProvider> f_161970_ = ExtraCodecs.dispatch("type", h -> "minecraft:uniform", t -> {
        if (!t.equals("minecraft:uniform")) throw new IllegalArgumentException("Unknown height provider " + t);
        return UniformHeight.CODEC;
    });

    int m_213859_(RandomSource random, WorldGenerationContext context);
}
