// Stand-in for Minecraft's InSquarePlacement, a plain version that lets the mod's code run.
package net.minecraft.world.level.levelgen.placement;

public record InSquarePlacement() implements PlacementModifier {
    public static InSquarePlacement m_191715_() {
        return new InSquarePlacement();
    }

    public String type() {
        return "minecraft:in_square";
    }
}
