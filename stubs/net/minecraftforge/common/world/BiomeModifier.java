// Stand-in for Forge's BiomeModifier, a plain version that lets the mod's code run.
package net.minecraftforge.common.world;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.ExtraCodecs;
import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.registries.ForgeRegistries;

public interface BiomeModifier {
    ResourceLocation ADD_FEATURES = new ResourceLocation("forge", "add_features");
    Codec<BiomeModifier> DIRECT_CODEC = ExtraCodecs.dispatch("type", m -> {
        ResourceLocation id = ForgeRegistries.BIOME_MODIFIER_SERIALIZERS.getKey(m.codec());
        if (id == null && m.codec() != ForgeBiomeModifiers.AddFeaturesBiomeModifier.CODEC) {
            throw new IllegalArgumentException("Unregistered biome modifier codec for " + m);
        }
        return (id == null ? ADD_FEATURES : id).toString();
    }, type -> {
        Codec<? extends BiomeModifier> codec = ForgeRegistries.BIOME_MODIFIER_SERIALIZERS.getValue(new ResourceLocation(type));
        if (codec == null && !ADD_FEATURES.equals(new ResourceLocation(type))) {
            throw new IllegalArgumentException("Unknown biome modifier type " + type);
        }
        return codec == null ? ForgeBiomeModifiers.AddFeaturesBiomeModifier.CODEC : codec;
    });

    void modify(Holder<Biome> biome, Phase phase, ModifiableBiomeInfo.BiomeInfo.Builder builder);

    Codec<? extends BiomeModifier> codec();

    enum Phase {
        BEFORE_EVERYTHING, ADD, REMOVE, MODIFY, AFTER_EVERYTHING
    }
}
