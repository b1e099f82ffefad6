// Stand-in for Minecraft's ValidationContext: what a loot table provider hands to its validate step.
package net.minecraft.world.level.storage.loot;

public class ValidationContext {
}
