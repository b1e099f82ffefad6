// Stand-in for Minecraft's FeatureConfiguration, a plain version that lets the mod's code run.
package net.minecraft.world.level.levelgen.feature.configurations;

public interface FeatureConfiguration {
}
