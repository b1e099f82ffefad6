// Stand-in for Minecraft's BlockAndTintGetter: a block getter that also tints by the biome at a position.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public interface BlockAndTintGetter extends BlockGetter {
    int m_6171_(BlockPos pos, ColorResolver resolver);
}
