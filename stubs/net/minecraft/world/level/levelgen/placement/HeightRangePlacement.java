// Stand-in for Minecraft's HeightRangePlacement, a plain version that lets the mod's code run.
package net.minecraft.world.level.levelgen.placement;

import com.mojang.serialization.Codec;
import net.minecraft.world.level.levelgen.heightproviders.HeightProvider;

public record HeightRangePlacement(HeightProvider height) implements PlacementModifier {
    public static final Codec<HeightRangePlacement> CODEC = HeightProvider.f_161970_.fieldOf("height").codec().xmap(HeightRangePlacement::new, HeightRangePlacement::height);

    public String type() {
        return "minecraft:height_range";
    }
}
