// Stand-in for Minecraft's ConfiguredWorldCarver, a plain version that lets the mod's code run.
package net.minecraft.world.level.levelgen.carver;

import com.mojang.serialization.Codec;
import java.util.Objects;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.ExtraCodecs;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraftforge.registries.ForgeRegistries;

public record ConfiguredWorldCarver<WC extends CarverConfiguration>(WorldCarver<WC> worldCarver, WC config) {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final Codec<ConfiguredWorldCarver<?>> DIRECT_CODEC = ExtraCodecs.<ConfiguredWorldCarver<?>>dispatch("type",
            c -> Objects.requireNonNull(ForgeRegistries.WORLD_CARVERS.getKey(c.worldCarver()), "unregistered carver").toString(), type -> {
                WorldCarver carver = Objects.requireNonNull(ForgeRegistries.WORLD_CARVERS.getValue(new ResourceLocation(type)), "unknown carver " + type);
                return carver.codec().fieldOf("config").codec().xmap(c -> new ConfiguredWorldCarver(carver, (CarverConfiguration) c), c -> ((ConfiguredWorldCarver) c).config());
            });

    // Carves when the random draw makes this chunk a start chunk.
    public boolean carve(WorldGenLevel level, RandomSource random, int chunkX, int chunkZ) {
        return worldCarver.isStartChunk(config, random) && worldCarver.carve(level, config, random, chunkX, chunkZ);
    }
}
