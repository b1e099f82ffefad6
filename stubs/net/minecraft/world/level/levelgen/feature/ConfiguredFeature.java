// Stand-in for Minecraft's ConfiguredFeature, a plain version that lets the mod's code run.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;
import java.util.Objects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.ExtraCodecs;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraftforge.registries.ForgeRegistries;

public record ConfiguredFeature<FC extends FeatureConfiguration, F extends Feature<FC>>(F m_65377_, FC m_65378_) {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final Codec<ConfiguredFeature<?, ?>> DIRECT_CODEC = ExtraCodecs.<ConfiguredFeature<?, ?>>dispatch("type",
            cf -> Objects.requireNonNull(ForgeRegistries.FEATURES.getKey(cf.m_65377_()), "unregistered feature").toString(), type -> {
                Feature feature = Objects.requireNonNull(ForgeRegistries.FEATURES.getValue(new ResourceLocation(type)), "unknown feature " + type);
                return feature.codec().fieldOf("config").codec().xmap(c -> new ConfiguredFeature(feature, (FeatureConfiguration) c), c -> ((ConfiguredFeature) c).m_65378_());
            });
    public static final Codec<Holder<ConfiguredFeature<?, ?>>> CODEC = Holder.codec(Registries.f_256911_, DIRECT_CODEC);

    /**
     * Takes no chunk generator, unlike the game's placement, which passes one on to the feature's
     * context.
     */
    public boolean place(WorldGenLevel level, RandomSource random, BlockPos origin) {
        return m_65377_.m_225028_(m_65378_, level, random, origin);
    }
}
