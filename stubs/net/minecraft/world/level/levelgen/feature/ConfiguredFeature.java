// Stand-in for Minecraft's ConfiguredFeature, a plain version that lets the mod's code run.
package net.minecraft.world.level.levelgen.feature;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraftforge.registries.ForgeRegistries;

public record ConfiguredFeature<FC extends FeatureConfiguration, F extends Feature<FC>>(F m_65377_, FC m_65378_) {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final Codec<ConfiguredFeature<?, ?>> DIRECT_CODEC = Codec.of(cf -> {
        JsonObject obj = new JsonObject();
        ResourceLocation type = ForgeRegistries.FEATURES.getKey(cf.m_65377_());
        if (type == null) {
            throw new IllegalArgumentException("Unregistered feature " + cf.m_65377_());
        }
        obj.addProperty("type", type.toString());
        obj.add("config", ((Codec) cf.m_65377_().codec()).encode(cf.m_65378_()));
        return obj;
    }, json -> {
        JsonObject obj = MapCodec.asObject(json);
        Feature feature = ForgeRegistries.FEATURES.getValue(new ResourceLocation(obj.get("type").getAsString()));
        if (feature == null) {
            throw new IllegalArgumentException("Unknown feature type " + obj.get("type"));
        }
        return new ConfiguredFeature(feature, (FeatureConfiguration) feature.codec().decode(obj.get("config")));
    });
    public static final Codec<Holder<ConfiguredFeature<?, ?>>> CODEC = Holder.codec(Registries.f_256911_, DIRECT_CODEC);

    public boolean place(WorldGenLevel level, RandomSource random, BlockPos origin) {
        return m_65377_.m_225028_(m_65378_, level, random, origin);
    }
}
