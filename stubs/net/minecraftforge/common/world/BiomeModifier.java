// Stand-in for Forge's BiomeModifier, a plain version that lets the mod's code run.
package net.minecraftforge.common.world;

import com.mojang.serialization.Codec;
import java.util.Objects;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.ExtraCodecs;
import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.registries.ForgeRegistries;

public interface BiomeModifier {
    // Forge's own forge:add_features is registered among the biome modifier serializers before the codec that reads them.
    Codec<?> ADD_FEATURES = Registry.of(ForgeRegistries.Keys.BIOME_MODIFIER_SERIALIZERS).register(new ResourceLocation("forge", "add_features"), ForgeBiomeModifiers.AddFeaturesBiomeModifier.CODEC);
    Codec<BiomeModifier> DIRECT_CODEC = ExtraCodecs.dispatch("type",
            m -> Objects.requireNonNull(ForgeRegistries.BIOME_MODIFIER_SERIALIZERS.getKey(m.codec()), "unregistered biome modifier codec").toString(),
            type -> Objects.requireNonNull(ForgeRegistries.BIOME_MODIFIER_SERIALIZERS.getValue(new ResourceLocation(type)), "unknown biome modifier " + type));

    void modify(Holder<Biome> biome, Phase phase, ModifiableBiomeInfo.BiomeInfo.Builder builder);

    Codec<? extends BiomeModifier> codec();

    enum Phase {
        BEFORE_EVERYTHING, ADD, REMOVE, MODIFY, AFTER_EVERYTHING
    }
}
