// Stand-in for Minecraft's SimpleBlockConfiguration, a plain version that lets the mod's code run.
package net.minecraft.world.level.levelgen.feature.configurations;

import com.mojang.serialization.Codec;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;

public record SimpleBlockConfiguration(BlockStateProvider f_68069_) implements FeatureConfiguration {
    public static final Codec<SimpleBlockConfiguration> f_68068_ = BlockStateProvider.f_68747_.fieldOf("to_place").codec()
            .xmap(SimpleBlockConfiguration::new, SimpleBlockConfiguration::f_68069_);
}
