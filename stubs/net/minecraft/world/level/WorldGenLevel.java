// Stand-in for Minecraft's WorldGenLevel: the world as a feature being placed sees it.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public interface WorldGenLevel extends LevelAccessor {
    default boolean m_180807_(BlockPos pos) {
        return true;
    }
}
