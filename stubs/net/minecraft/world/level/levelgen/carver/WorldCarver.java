// Stand-in for Minecraft's WorldCarver, a plain version that lets the mod's code run.
package net.minecraft.world.level.levelgen.carver;

import com.mojang.serialization.Codec;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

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

    public boolean isStartChunk(C config, RandomSource random) {
        return random.m_188501_() <= config.probability;
    }

    public abstract boolean carve(WorldGenLevel level, C config, RandomSource random, int chunkX, int chunkZ);

    protected boolean canReplaceBlock(C config, BlockState state) {
        return config.replaceable.m_203333_(state.m_60734_().m_204297_());
    }

    // A replaceable block turns to cave air, or to lava at or under the lava level.
    protected boolean carveBlock(WorldGenLevel level, C config, BlockPos pos) {
        if (!level.m_180807_(pos) || !canReplaceBlock(config, level.m_8055_(pos))) return false;
        boolean lava = pos.m_123342_() <= config.lavaLevel.resolveY(level.m_141937_(), level.m_151558_());
        return level.m_7731_(pos, lava ? Blocks.f_49991_.m_49966_() : Blocks.f_50627_.m_49966_(), 2);
    }
}
