// Stand-in for Minecraft's MultifaceGrowthConfiguration, a plain version that lets the mod's code run.
package net.minecraft.world.level.levelgen.feature.configurations;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import net.minecraft.core.HolderSet;
import net.minecraft.core.RegistryCodecs;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.MultifaceBlock;

public record MultifaceGrowthConfiguration(MultifaceBlock placeBlock, int searchRange, boolean canPlaceOnFloor, boolean canPlaceOnCeiling,
        boolean canPlaceOnWall, float chanceOfSpreading, HolderSet<Block> canBePlacedOn) implements FeatureConfiguration {
    /**
     * A block that is not a multiface block fails here with a ClassCastException, where the game's
     * codec returns a decoding error instead.
     */
    public static final Codec<MultifaceGrowthConfiguration> CODEC = RecordCodecBuilder.create(i -> i.group(
            BuiltInRegistries.f_256975_.m_194605_().xmap(b -> (MultifaceBlock) b, b -> b).fieldOf("block").forGetter(MultifaceGrowthConfiguration::placeBlock),
            Codec.intRange(1, 64).fieldOf("search_range").orElse(10).forGetter(MultifaceGrowthConfiguration::searchRange),
            Codec.BOOL.fieldOf("can_place_on_floor").orElse(false).forGetter(MultifaceGrowthConfiguration::canPlaceOnFloor),
            Codec.BOOL.fieldOf("can_place_on_ceiling").orElse(false).forGetter(MultifaceGrowthConfiguration::canPlaceOnCeiling),
            Codec.BOOL.fieldOf("can_place_on_wall").orElse(false).forGetter(MultifaceGrowthConfiguration::canPlaceOnWall),
            Codec.floatRange(0, 1).fieldOf("chance_of_spreading").orElse(0.5F).forGetter(MultifaceGrowthConfiguration::chanceOfSpreading),
            RegistryCodecs.m_206277_(Registries.f_256747_).fieldOf("can_be_placed_on").forGetter(MultifaceGrowthConfiguration::canBePlacedOn)
    ).apply(i, MultifaceGrowthConfiguration::new));
}
