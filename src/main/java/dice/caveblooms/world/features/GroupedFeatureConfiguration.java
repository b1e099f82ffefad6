/*
 * Configuration holding a block, a min/max range pair, a per-step chance and a maximum length,
 * decoded by the codec. The codec takes the block by registry name and clamps each number to a
 * range. Any field that is missing falls back to its default.
 */
package dice.caveblooms.world.features;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public class GroupedFeatureConfiguration implements FeatureConfiguration {
    /**
     * Missing fields decode to the defaults shown; ranges and maxLength must lie in 0..64 and
     * chance in 0..1, otherwise decoding fails.
     */
    public static final Codec<GroupedFeatureConfiguration> CODEC = RecordCodecBuilder.create((builder) -> {
        return builder.group(
                BuiltInRegistries.f_256975_.m_194605_().fieldOf("block").orElse(Blocks.f_50308_).forGetter(config -> config.block),
                Codec.intRange(0, 64).fieldOf("minRange").orElse(2).forGetter(config -> config.minRange),
                Codec.intRange(0, 64).fieldOf("maxRange").orElse(4).forGetter(config -> config.maxRange),
                Codec.floatRange(0, 1).fieldOf("chance").orElse(0.85f).forGetter(config -> config.chance),
                Codec.intRange(0, 64).fieldOf("maxLength").orElse(6).forGetter(config -> config.maxLength)
        ).apply(builder, (block, minRange, maxRange, chance, maxLength) -> new GroupedFeatureConfiguration
                (block, minRange, maxRange, chance, maxLength));
    });

    public final Block block;
    public final int minRange;
    public final int maxRange;
    public final float chance;
    public final int maxLength;
    /**
     * These constructor defaults differ from the codec's, giving range 0 and chance 1, so a
     * configuration built in code behaves differently from one decoded from empty data.
     */
    public GroupedFeatureConfiguration(Block block) {this(block, 0, 0, 1, 6);}
    public GroupedFeatureConfiguration(Block block, int minRange, int maxRange, float chance, int maxLength) {
        this.block = block;
        this.minRange = minRange;
        this.maxRange = maxRange;
        this.chance = chance;
        this.maxLength = maxLength;
    }
}
