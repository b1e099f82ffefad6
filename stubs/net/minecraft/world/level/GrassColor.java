// Stand-in for Minecraft's GrassColor: grass colour from climate, a plain blend from dry yellow to lush green.
package net.minecraft.world.level;

public class GrassColor {
    public static int m_46415_(double temperature, double downfall) {
        double t = Math.max(0, Math.min(1, temperature));
        double d = Math.max(0, Math.min(1, downfall)) * t;
        int r = (int) (0xBF - 0x77 * d), g = (int) (0xB7 - 0x02 * d), b = (int) (0x55 - 0x34 * t);
        return r << 16 | g << 8 | b;
    }

    public static int m_276205_() {
        return m_46415_(0.5, 1.0);
    }
}
