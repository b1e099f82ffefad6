// Stand-in for Minecraft's BiomeFilter, a plain version that lets the mod's code run.
package net.minecraft.world.level.levelgen.placement;

public record BiomeFilter() implements PlacementModifier {
    public static BiomeFilter m_191561_() {
        return new BiomeFilter();
    }

    public String type() {
        return "minecraft:biome";
    }
}
