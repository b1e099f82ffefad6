// Stand-in for Minecraft's ChunkAccess, a plain version that lets the mod's code run.
package net.minecraft.world.level.chunk;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;

public class ChunkAccess implements BlockGetter {
    private final WorldGenLevel level;
    private final ChunkPos pos;

    public ChunkAccess(WorldGenLevel level, ChunkPos pos) {
        this.level = level;
        this.pos = pos;
    }

    public int m_141937_() {
        return level.m_141937_();
    }

    @Override
    public BlockState m_8055_(BlockPos at) {
        return level.m_8055_(inside(at));
    }

    // Sets the block without updating its neighbours and answers the block it replaced.
    public BlockState m_6978_(BlockPos at, BlockState state, boolean moved) {
        BlockState old = m_8055_(at);
        level.m_7731_(at, state, 18);
        return old;
    }

    // The chunk holds only its own 16 by 16 column.
    private BlockPos inside(BlockPos at) {
        if (at.m_123341_() >> 4 != pos.f_45578_ || at.m_123343_() >> 4 != pos.f_45579_) throw new IllegalArgumentException(at + " is outside the chunk");
        return at;
    }
}
