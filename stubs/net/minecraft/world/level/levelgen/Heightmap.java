// Stand-in for Minecraft's Heightmap, a plain version that lets the mod's code run.
package net.minecraft.world.level.levelgen;

import com.mojang.serialization.Codec;

public class Heightmap {
    public enum Types {
        OCEAN_FLOOR_WG;

        public static final Codec<Types> CODEC = Codec.STRING.xmap(Types::valueOf, Types::name);
    }
}
