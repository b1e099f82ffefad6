/*
 * Registers a biome modifier codec named test under caveblooms and defines the record that codec
 * decodes: a set of biomes and one placed feature. When biome modifiers are applied, the record
 * adds its feature to vegetal decoration in each biome of the set. It also returns TEST_CODEC as
 * its own codec so it can be serialized again.
 */
package dice.caveblooms.world;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.common.world.ModifiableBiomeInfo;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BloomBiomeModifier {
    /**
     * TEST_CODEC only resolves after this register has been attached to the mod event bus.
     */
    public static DeferredRegister<Codec<? extends BiomeModifier>> BIOME_MODIFIER_SERIALIZERS = DeferredRegister.create(ForgeRegistries.Keys.BIOME_MODIFIER_SERIALIZERS, "caveblooms");

    public static RegistryObject<Codec<ExampleBiomeModifier>> TEST_CODEC = BloomBiomeModifier.BIOME_MODIFIER_SERIALIZERS.register(
            "test",
            () -> RecordCodecBuilder.create(
                    builder -> builder
                            .group(
                                    Biome.f_47432_.fieldOf("biomes").forGetter(ExampleBiomeModifier::biomes),
                                    PlacedFeature.f_191773_.fieldOf("feature").forGetter(ExampleBiomeModifier::feature)
                            )
                            .apply(builder, ExampleBiomeModifier::new)
            )
    );

    public record ExampleBiomeModifier(HolderSet<Biome> biomes, Holder<PlacedFeature> feature) implements BiomeModifier {
        @Override
        public void modify(Holder<Biome> biome, Phase phase, ModifiableBiomeInfo.BiomeInfo.Builder builder) {
            // modify is called once for each phase, so doing the work only in ADD adds the feature
            // once per biome; biomes outside the set are left unchanged.
            if (phase == Phase.ADD && biomes.m_203333_(biome)) {
                builder.getGenerationSettings().m_255419_(GenerationStep.Decoration.VEGETAL_DECORATION, feature);
            }
        }

        @Override
        public Codec<? extends BiomeModifier> codec() {
            // get() succeeds only after the deferred register has filled TEST_CODEC, so codec()
            // must not run before registration.
            return BloomBiomeModifier.TEST_CODEC.get();
        }
    }
}
