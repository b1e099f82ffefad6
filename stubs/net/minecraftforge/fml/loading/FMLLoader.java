// Stand-in for Forge's FMLLoader: answers the side that the host set.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLLoader {
    private static Dist dist = Dist.CLIENT;

    public static Dist getDist() {
        return dist;
    }

    public static void setDist(Dist side) {
        dist = side;
    }
}
