// Stand-in for Minecraft's ColorResolver: a colour worked out from a biome and a position.
package net.minecraft.world.level;

import net.minecraft.world.level.biome.Biome;

public interface ColorResolver {
    int m_130045_(Biome biome, double x, double z);
}
