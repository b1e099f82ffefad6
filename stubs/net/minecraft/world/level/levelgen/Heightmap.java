// Stand-in for Minecraft's Heightmap, a plain version that lets the mod's code run.
package net.minecraft.world.level.levelgen;

import com.mojang.serialization.Codec;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;

public class Heightmap {
    public enum Types {
        WORLD_SURFACE_WG(s -> !s.m_60795_()), WORLD_SURFACE(s -> !s.m_60795_()),
        OCEAN_FLOOR_WG(BlockState::m_280296_), OCEAN_FLOOR(BlockState::m_280296_),
        MOTION_BLOCKING(s -> s.m_280296_() || !s.m_60819_().m_76178_()), MOTION_BLOCKING_NO_LEAVES(s -> s.m_280296_() || !s.m_60819_().m_76178_());

        public static final Codec<Types> CODEC = Codec.STRING.xmap(Types::valueOf, Types::name);
        private final Predicate<BlockState> opaque;

        Types(Predicate<BlockState> opaque) {
            this.opaque = opaque;
        }

        public int height(WorldGenLevel level, int x, int z) {
            for (int y = level.m_151558_() - 1; y >= level.m_141937_(); y--) {
                if (opaque.test(level.m_8055_(new BlockPos(x, y, z)))) {
                    return y + 1;
                }
            }
            return level.m_141937_();
        }
    }
}
