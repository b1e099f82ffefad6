// Stand-in for Minecraft's DyeColor, a plain version that lets the mod's code run.
package net.minecraft.world.item;

public enum DyeColor {
    CYAN
}
