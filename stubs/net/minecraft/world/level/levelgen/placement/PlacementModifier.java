// Stand-in for Minecraft's PlacementModifier, a plain version that lets the mod's code run.
package net.minecraft.world.level.levelgen.placement;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import java.util.stream.Stream;
import net.minecraft.core.BlockPos;
import net.minecraft.util.ExtraCodecs;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;

public abstract class PlacementModifier {
    public static final Codec<PlacementModifier> CODEC = ExtraCodecs.dispatch("type", PlacementModifier::type, t -> switch (t) {
        case "minecraft:count" -> CountPlacement.CODEC;
        case "minecraft:in_square" -> Codec.of(p -> new JsonObject(), j -> InSquarePlacement.m_191715_());
        case "minecraft:biome" -> Codec.of(p -> new JsonObject(), j -> BiomeFilter.m_191561_());
        case "minecraft:height_range" -> HeightRangePlacement.CODEC;
        case "minecraft:surface_relative_threshold_filter" -> SurfaceRelativeThresholdFilter.CODEC;
        case "minecraft:environment_scan" -> EnvironmentScanPlacement.CODEC;
        case "minecraft:random_offset" -> RandomOffsetPlacement.CODEC;
        default -> throw new IllegalArgumentException("Unknown placement modifier " + t);
    });

    public abstract Stream<BlockPos> getPositions(WorldGenLevel level, RandomSource random, BlockPos pos);

    protected abstract String type();
}
