// Stand-in for Minecraft's OreConfiguration, a plain version that lets the mod's code run.
package net.minecraft.world.level.levelgen.feature.configurations;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;

public class OreConfiguration implements FeatureConfiguration {
    public static final Codec<OreConfiguration> CODEC = RecordCodecBuilder.create(i -> i.group(
            RuleTest.CODEC.fieldOf("target").forGetter(c -> c.target),
            BlockStateProvider.STATE_CODEC.fieldOf("state").forGetter(c -> c.state),
            Codec.intRange(0, 64).fieldOf("size").forGetter(c -> c.size)).apply(i, OreConfiguration::new));
    public final RuleTest target;
    public final BlockState state;
    public final int size;

    public OreConfiguration(RuleTest target, BlockState state, int size) {
        this.target = target;
        this.state = state;
        this.size = size;
    }
}
