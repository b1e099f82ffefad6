// Stand-in for Forge's ModifiableBiomeInfo, a plain version that lets the mod's code run.
package net.minecraftforge.common.world;

import java.util.List;
import net.minecraft.core.Holder;
import net.minecraft.world.level.biome.Biome;

public class ModifiableBiomeInfo {
    public static BiomeInfo applyBiomeModifiers(Holder<Biome> biome, List<BiomeModifier> modifiers) {
        BiomeInfo.Builder builder = new BiomeInfo.Builder();
        for (BiomeModifier.Phase phase : BiomeModifier.Phase.values()) {
            modifiers.forEach(modifier -> modifier.modify(biome, phase, builder));
        }
        return builder.build();
    }

    public record BiomeInfo(BiomeGenerationSettingsBuilder generationSettings) {
        public static class Builder {
            private final BiomeGenerationSettingsBuilder generationSettings = new BiomeGenerationSettingsBuilder();

            public BiomeGenerationSettingsBuilder getGenerationSettings() {
                return generationSettings;
            }

            public BiomeInfo build() {
                return new BiomeInfo(generationSettings);
            }
        }
    }
}
