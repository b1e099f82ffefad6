// Stand-in for Minecraft's OreConfiguration, a plain version that lets the mod's code run.
package net.minecraft.world.level.levelgen.feature.configurations;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;

/**
 * Holds one target and one state and no air-exposure discard chance, unlike the game's
 * configuration, which holds a list of target states.
 */
public record OreConfiguration(RuleTest target, BlockState state, int size) implements FeatureConfiguration {
    public static final Codec<OreConfiguration> CODEC = RecordCodecBuilder.create(i -> i.group(RuleTest.CODEC.fieldOf("target").forGetter(OreConfiguration::target),
            BlockStateProvider.STATE_CODEC.fieldOf("state").forGetter(OreConfiguration::state),
            Codec.intRange(0, 64).fieldOf("size").forGetter(OreConfiguration::size)).apply(i, OreConfiguration::new));
}
