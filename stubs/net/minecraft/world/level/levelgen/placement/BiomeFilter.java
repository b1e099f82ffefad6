// Stand-in for Minecraft's BiomeFilter, a plain version that lets the mod's code run.
package net.minecraft.world.level.levelgen.placement;

import java.util.stream.Stream;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;

public class BiomeFilter extends PlacementModifier {
    public static BiomeFilter m_191561_() {
        return new BiomeFilter();
    }

    public Stream<BlockPos> getPositions(WorldGenLevel level, RandomSource random, BlockPos pos) {
        // The stand-in level has one biome, and the feature being placed is taken to belong to it.
        return Stream.of(pos);
    }

    protected String type() {
        return "minecraft:biome";
    }
}
