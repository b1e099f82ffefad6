// Stand-in for Minecraft's WorldCarver, a plain version that lets the mod's code run.
package net.minecraft.world.level.levelgen.carver;

import com.mojang.serialization.Codec;
import java.util.function.Function;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.chunk.CarvingMask;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.levelgen.Aquifer;

/**
 * Keeps only the config codec and the two abstract steps; the real class also has carving helpers
 * and a configured-carver codec.
 */
public abstract class WorldCarver<C extends CarverConfiguration> {
    private final Codec<C> codec;

    public WorldCarver(Codec<C> codec) {
        this.codec = codec;
    }

    public Codec<C> codec() {
        return codec;
    }

    public ConfiguredWorldCarver<C> m_65063_(C config) {
        return new ConfiguredWorldCarver<>(this, config);
    }

    public abstract boolean m_213788_(CarvingContext context, C config, ChunkAccess chunk, Function<BlockPos, Holder<Biome>> biomeAccessor,
                                      RandomSource random, Aquifer aquifer, ChunkPos chunkPos, CarvingMask carvingMask);

    public abstract boolean m_212868_(C config, RandomSource random);
}
