// Stand-in for Forge's ModifiableBiomeInfo, a plain version that lets the mod's code run.
package net.minecraftforge.common.world;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.Holder;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

/**
 * Applies every modifier once per phase, phases in order; the resulting BiomeInfo holds only
 * feature lists, while Forge's also holds climate, effects and mob spawns.
 */
public class ModifiableBiomeInfo {
    // Runs every modifier once per phase, phases in order, as the game does for each biome.
    public static BiomeInfo applyBiomeModifiers(Holder<Biome> biome, List<BiomeModifier> modifiers) {
        BiomeInfo.Builder builder = new BiomeInfo.Builder();
        for (BiomeModifier.Phase phase : BiomeModifier.Phase.values()) modifiers.forEach(modifier -> modifier.modify(biome, phase, builder));
        return new BiomeInfo(builder.generationSettings);
    }

    public record BiomeInfo(GenerationSettings generationSettings) {
        public static class Builder {
            private final GenerationSettings generationSettings = new GenerationSettings();

            public GenerationSettings getGenerationSettings() {
                return generationSettings;
            }
        }
    }

    public static class GenerationSettings {
        private final Map<GenerationStep.Decoration, List<Holder<PlacedFeature>>> features = new EnumMap<>(GenerationStep.Decoration.class);

        public GenerationSettings m_255419_(GenerationStep.Decoration step, Holder<PlacedFeature> feature) {
            features.computeIfAbsent(step, s -> new ArrayList<>()).add(feature);
            return this;
        }

        public List<Holder<PlacedFeature>> getFeatures(GenerationStep.Decoration step) {
            return features.getOrDefault(step, List.of());
        }
    }
}
