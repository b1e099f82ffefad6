// Stand-in for Minecraft's CountPlacement, a plain version that lets the mod's code run.
package net.minecraft.world.level.levelgen.placement;

import com.mojang.serialization.Codec;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.util.valueproviders.IntProvider;

public record CountPlacement(IntProvider count) implements PlacementModifier {
    /**
     * Any count decodes here, whereas Minecraft's codec limits count to 0 through 256.
     */
    public static final Codec<CountPlacement> CODEC = IntProvider.f_146531_.fieldOf("count").codec().xmap(CountPlacement::new, CountPlacement::count);

    public static CountPlacement m_191630_(IntProvider count) {
        return new CountPlacement(count);
    }

    public static CountPlacement m_191628_(int count) {
        return new CountPlacement(ConstantInt.m_146483_(count));
    }

    public String type() {
        return "minecraft:count";
    }
}
