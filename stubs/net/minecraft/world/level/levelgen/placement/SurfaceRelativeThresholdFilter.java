// Stand-in for Minecraft's SurfaceRelativeThresholdFilter, a plain version that lets the mod's code run.
package net.minecraft.world.level.levelgen.placement;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.stream.Stream;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.Heightmap;

public class SurfaceRelativeThresholdFilter extends PlacementModifier {
    public static final Codec<SurfaceRelativeThresholdFilter> CODEC = RecordCodecBuilder.create(i -> i.group(
            Heightmap.Types.CODEC.fieldOf("heightmap").forGetter(f -> f.heightmap),
            Codec.INT.fieldOf("min_inclusive").orElse(Integer.MIN_VALUE).forGetter(f -> f.min),
            Codec.INT.fieldOf("max_inclusive").orElse(Integer.MAX_VALUE).forGetter(f -> f.max)).apply(i, SurfaceRelativeThresholdFilter::m_191930_));
    private final Heightmap.Types heightmap;
    private final int min;
    private final int max;

    private SurfaceRelativeThresholdFilter(Heightmap.Types heightmap, int min, int max) {
        this.heightmap = heightmap;
        this.min = min;
        this.max = max;
    }

    public static SurfaceRelativeThresholdFilter m_191930_(Heightmap.Types heightmap, int min, int max) {
        return new SurfaceRelativeThresholdFilter(heightmap, min, max);
    }

    public Stream<BlockPos> getPositions(WorldGenLevel level, RandomSource random, BlockPos pos) {
        long surface = heightmap.height(level, pos.m_123341_(), pos.m_123343_());
        return surface + min <= pos.m_123342_() && pos.m_123342_() <= surface + max ? Stream.of(pos) : Stream.empty();
    }

    protected String type() {
        return "minecraft:surface_relative_threshold_filter";
    }
}
