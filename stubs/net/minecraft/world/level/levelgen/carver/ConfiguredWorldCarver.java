// Stand-in for Minecraft's ConfiguredWorldCarver, a plain version that lets the mod's code run.
package net.minecraft.world.level.levelgen.carver;

import com.mojang.serialization.Codec;
import java.util.Objects;
import java.util.function.Function;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.ExtraCodecs;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.chunk.CarvingMask;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.levelgen.Aquifer;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Unlike the real class, it has no holder or list codec, and its direct codec throws a
 * NullPointerException for an unregistered carver or unknown type instead of returning a codec
 * error.
 */
public record ConfiguredWorldCarver<WC extends CarverConfiguration>(WorldCarver<WC> worldCarver, WC config) {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final Codec<ConfiguredWorldCarver<?>> DIRECT_CODEC = ExtraCodecs.<ConfiguredWorldCarver<?>>dispatch("type",
            c -> Objects.requireNonNull(ForgeRegistries.WORLD_CARVERS.getKey(c.worldCarver()), "unregistered carver").toString(), type -> {
                WorldCarver carver = Objects.requireNonNull(ForgeRegistries.WORLD_CARVERS.getValue(new ResourceLocation(type)), "unknown carver " + type);
                return carver.codec().fieldOf("config").codec().xmap(c -> new ConfiguredWorldCarver(carver, (CarverConfiguration) c), c -> ((ConfiguredWorldCarver) c).config());
            });

    public boolean m_224893_(RandomSource random) {
        return worldCarver.m_212868_(config, random);
    }

    public boolean m_224884_(CarvingContext context, ChunkAccess chunk, Function<BlockPos, Holder<Biome>> biomeAccessor, RandomSource random,
                             Aquifer aquifer, ChunkPos chunkPos, CarvingMask carvingMask) {
        return worldCarver.m_213788_(context, config, chunk, biomeAccessor, random, aquifer, chunkPos, carvingMask);
    }
}
