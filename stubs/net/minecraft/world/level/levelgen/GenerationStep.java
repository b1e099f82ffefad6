// Stand-in for Minecraft's GenerationStep, a plain version that lets the mod's code run.
package net.minecraft.world.level.levelgen;

import com.mojang.serialization.Codec;
import java.util.Locale;

public class GenerationStep {
    public enum Decoration {
        LAKES, LOCAL_MODIFICATIONS, UNDERGROUND_ORES, UNDERGROUND_DECORATION, VEGETAL_DECORATION;

        public static final Codec<Decoration> CODEC = Codec.STRING.xmap(s -> valueOf(s.toUpperCase(Locale.ROOT)), d -> d.name().toLowerCase(Locale.ROOT));
    }
}
