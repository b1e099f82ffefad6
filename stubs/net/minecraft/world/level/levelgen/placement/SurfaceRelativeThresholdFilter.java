// Stand-in for Minecraft's SurfaceRelativeThresholdFilter, a plain version that lets the mod's code run.
package net.minecraft.world.level.levelgen.placement;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import net.minecraft.world.level.levelgen.Heightmap;

/**
 * Carries data and its codec only; the real filter also checks each position's height relative to
 * the surface.
 */
public record SurfaceRelativeThresholdFilter(Heightmap.Types heightmap, int min, int max) implements PlacementModifier {
    public static final Codec<SurfaceRelativeThresholdFilter> CODEC = RecordCodecBuilder.create(i -> i.group(
            Heightmap.Types.CODEC.fieldOf("heightmap").forGetter(SurfaceRelativeThresholdFilter::heightmap),
            Codec.INT.fieldOf("min_inclusive").orElse(Integer.MIN_VALUE).forGetter(SurfaceRelativeThresholdFilter::min),
            Codec.INT.fieldOf("max_inclusive").orElse(Integer.MAX_VALUE).forGetter(SurfaceRelativeThresholdFilter::max)).apply(i, SurfaceRelativeThresholdFilter::new));

    public static SurfaceRelativeThresholdFilter m_191930_(Heightmap.Types heightmap, int min, int max) {
        return new SurfaceRelativeThresholdFilter(heightmap, min, max);
    }

    public String type() {
        return "minecraft:surface_relative_threshold_filter";
    }
}
