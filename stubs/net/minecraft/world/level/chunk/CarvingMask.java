// Stand-in for Minecraft's CarvingMask, a plain version that lets the mod's code run.
package net.minecraft.world.level.chunk;

import java.util.BitSet;

public class CarvingMask {
    private final int minY;
    private final BitSet mask;

    public CarvingMask(int height, int minY) {
        this.minY = minY;
        this.mask = new BitSet(256 * height);
    }

    // x and z are within the chunk (0 to 15), y is absolute.
    private int index(int x, int y, int z) {
        return x & 15 | (z & 15) << 4 | (y - minY) << 8;
    }

    public boolean m_187585_(int x, int y, int z) {
        return mask.get(index(x, y, z));
    }

    public void m_187582_(int x, int y, int z) {
        mask.set(index(x, y, z));
    }
}
