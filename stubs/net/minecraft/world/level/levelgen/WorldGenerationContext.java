// Stand-in for Minecraft's WorldGenerationContext, a plain version that lets the mod's code run.
package net.minecraft.world.level.levelgen;

import net.minecraft.world.level.LevelReader;

public class WorldGenerationContext {
    private final int minY;
    private final int depth;

    public WorldGenerationContext(LevelReader level) {
        this.minY = level.m_141937_();
        this.depth = level.m_151558_() - minY;
    }

    public int m_142201_() {
        return minY;
    }

    public int m_142208_() {
        return depth;
    }
}
