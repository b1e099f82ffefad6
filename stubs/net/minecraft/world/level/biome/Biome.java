// Stand-in for Minecraft's Biome, here its climate.
package net.minecraft.world.level.biome;

import net.minecraft.world.level.GrassColor;

public class Biome {
    public static final com.mojang.serialization.Codec<net.minecraft.core.HolderSet<Biome>> f_47432_ = net.minecraft.core.RegistryCodecs.m_206277_(net.minecraft.core.registries.Registries.f_256952_);

    private final ClimateSettings climate;

    public Biome(ClimateSettings climate) {
        this.climate = climate;
    }

    public ClimateSettings getModifiedClimateSettings() {
        return climate;
    }

    public int m_47464_(double x, double z) {
        // Ignores x, z; Minecraft clamps both values and applies colour overrides.
        return GrassColor.m_46415_(climate.f_47681_(), climate.f_47683_());
    }

    public record ClimateSettings(float f_47681_, float f_47683_) {
    }
}
