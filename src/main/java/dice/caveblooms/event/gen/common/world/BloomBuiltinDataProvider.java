/*
 * Builds the mod's world-generation datapack entries and hands them to Forge's
 * DatapackBuiltinEntriesProvider for output under the "caveblooms" namespace. A RegistrySetBuilder
 * receives four bootstrap lambdas: configured carvers first, then one configured feature, one
 * placed feature and one biome modifier per BloomPlacements type. Later lambdas look up entries by
 * the keys earlier ones registered, so each placed feature points at its type's configured feature
 * and each biome modifier at its type's placed feature.
 */
package dice.caveblooms.event.gen.common.world;

import com.google.common.collect.ImmutableSet;

import dice.caveblooms.world.BloomConfiguredCarvers;
import dice.caveblooms.world.BloomPlacements;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.HolderSet;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.common.data.DatapackBuiltinEntriesProvider;
import net.minecraftforge.common.world.ForgeBiomeModifiers;
import net.minecraftforge.registries.ForgeRegistries;

public class BloomBuiltinDataProvider extends DatapackBuiltinEntriesProvider {
    /**
     * The constructor is private, so this factory is the only way to get an instance with the
     * registry set filled in.
     */
    public static BloomBuiltinDataProvider create(PackOutput output, CompletableFuture<HolderLookup.Provider> provider) {
        return new BloomBuiltinDataProvider(
                output,
                provider,
                new RegistrySetBuilder()
                        .m_254916_(Registries.f_257003_, (context) -> {
                            BloomConfiguredCarvers.CONFIGURED_CARVERS.get().forEach(carver ->
                                    context.m_255272_(carver.key, carver.carver));
                        })
                        .m_254916_(Registries.f_256911_, context -> {
                            for (BloomPlacements type : BloomPlacements.BLOOM_TYPES.get()) {
                                context.m_255272_(type.configuredFeatureKey, type.configuredFeature);
                            }
                        })
                        .m_254916_(Registries.f_256988_, context -> {
                            for (BloomPlacements type : BloomPlacements.BLOOM_TYPES.get()) {
                                // The placed feature wraps the holder found under
                                // configuredFeatureKey in the configured-feature registry filled
                                // by the previous lambda, plus the type's own placement modifiers.
                                context.m_255272_(type.placedFeatureKey, new PlacedFeature(
                                        context.m_255420_(Registries.f_256911_).m_255043_(type.configuredFeatureKey), type.placementModifiers));
                            }
                        })
                        .m_254916_(ForgeRegistries.Keys.BIOME_MODIFIERS, context -> {
                            for (BloomPlacements type : BloomPlacements.BLOOM_TYPES.get()) {
                                // Each modifier adds a one-element set holding this type's placed
                                // feature to the biomes named by affectedBiomes, in generation
                                // step type.step.
                                context.m_255272_(type.biomeModifierKey, new ForgeBiomeModifiers.AddFeaturesBiomeModifier(
                                        context.m_255420_(Registries.f_256952_).m_254956_(type.affectedBiomes),
                                        HolderSet.m_205809_(context.m_255420_(Registries.f_256988_).m_255043_(type.placedFeatureKey)),
                                        type.step)
                                );
                            }
                        })
        );
    }

    private BloomBuiltinDataProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> provider, RegistrySetBuilder builder) {
        super(output, provider, builder, ImmutableSet.of("caveblooms"));
    }
}
