// Stand-in for Minecraft's Aquifer, a plain version that lets the mod's code run.
package net.minecraft.world.level.levelgen;

public interface Aquifer {
}
