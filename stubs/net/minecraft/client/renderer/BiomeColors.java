// Stand-in for Minecraft's BiomeColors: tints that follow the biome at a position.
package net.minecraft.client.renderer;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ColorResolver;
import net.minecraft.world.level.BlockAndTintGetter;

public class BiomeColors {
    public static final ColorResolver f_108789_ = (biome, x, z) -> biome.m_47464_(x, z);

    public static int m_108793_(BlockAndTintGetter level, BlockPos pos) {
        return level.m_6171_(pos, f_108789_);
    }
}
