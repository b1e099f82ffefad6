// Stand-in for Minecraft's LevelReader: read access to a world.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.FluidTags;

public interface LevelReader extends BlockAndTintGetter {
    boolean m_5776_();

    default boolean m_46801_(BlockPos pos) {
        return m_6425_(pos).m_205070_(FluidTags.f_13131_);
    }

    default boolean m_46859_(BlockPos pos) {
        return m_8055_(pos).m_60795_();
    }

    default int m_141937_() {
        // Fixed here; Minecraft reads both bounds from the dimension.
        return -64;
    }

    default int m_151558_() {
        return 320;
    }
}
