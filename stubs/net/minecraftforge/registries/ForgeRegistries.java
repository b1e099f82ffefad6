// Stand-in for Forge's ForgeRegistries: the same Registry objects as BuiltInRegistries, seen as IForgeRegistry.
package net.minecraftforge.registries;

import com.mojang.serialization.Codec;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.carver.WorldCarver;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraftforge.common.world.BiomeModifier;

public class ForgeRegistries {
    public static final IForgeRegistry<Block> BLOCKS = Registry.of(Registries.f_256747_);
    public static final IForgeRegistry<Item> ITEMS = Registry.of(Registries.ITEM);
    public static final IForgeRegistry<ParticleType<?>> PARTICLE_TYPES = Registry.of(Registries.PARTICLE_TYPE);
    public static final IForgeRegistry<Feature<?>> FEATURES = Registry.of(Registries.FEATURE);
    public static final IForgeRegistry<WorldCarver<?>> WORLD_CARVERS = Registry.of(Registries.CARVER);
    /**
     * Forge exposes this one as a Supplier filled once its custom registry is made; here it is a
     * ready IForgeRegistry.
     */
    public static final IForgeRegistry<Codec<? extends BiomeModifier>> BIOME_MODIFIER_SERIALIZERS = Registry.of(Keys.BIOME_MODIFIER_SERIALIZERS);

    public static class Keys {
        public static final ResourceKey<Registry<Codec<? extends BiomeModifier>>> BIOME_MODIFIER_SERIALIZERS = ResourceKey.m_135788_(new ResourceLocation("forge", "biome_modifier_serializers"));
        public static final ResourceKey<Registry<BiomeModifier>> BIOME_MODIFIERS = ResourceKey.m_135788_(new ResourceLocation("forge", "biome_modifier"));
    }
}
