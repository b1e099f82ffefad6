// Stand-in for Minecraft's PlacementModifier, a plain version that lets the mod's code run.
package net.minecraft.world.level.levelgen.placement;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import net.minecraft.util.ExtraCodecs;

public interface PlacementModifier {
    Codec<PlacementModifier> CODEC = ExtraCodecs.dispatch("type", PlacementModifier::type, t -> switch (t) {
        case "minecraft:count" -> CountPlacement.CODEC;
        case "minecraft:in_square" -> Codec.of(p -> new JsonObject(), j -> new InSquarePlacement());
        case "minecraft:biome" -> Codec.of(p -> new JsonObject(), j -> new BiomeFilter());
        case "minecraft:height_range" -> HeightRangePlacement.CODEC;
        case "minecraft:surface_relative_threshold_filter" -> SurfaceRelativeThresholdFilter.CODEC;
        case "minecraft:environment_scan" -> EnvironmentScanPlacement.CODEC;
        case "minecraft:random_offset" -> RandomOffsetPlacement.CODEC;
        default -> throw new IllegalArgumentException("Unknown placement modifier " + t);
    });

    /**
     * type() gives the id string here, whereas Minecraft's returns a PlacementModifierType and
     * getPositions places features.
     */
    String type();
}
