/*
 * Configuration shared by the spread features: the block to place, a base radius, a random radius
 * extension and a chance. The codec decodes the block by registry name, bounds each number, and
 * substitutes the listed defaults when a field is absent.
 */
package dice.caveblooms.world.features;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public class SpreadFeatureConfiguration implements FeatureConfiguration {
    /**
     * minRange and maxRange must lie in 0..64 and chance in 0..1; omitted fields decode to 2, 4
     * and 0.85.
     */
    public static final Codec<SpreadFeatureConfiguration> CODEC = RecordCodecBuilder.create((builder) -> {
        return builder.group(
BuiltInRegistries.f_256975_.m_194605_().fieldOf("block").orElse(Blocks.f_50308_).forGetter(config -> config.block),
                Codec.intRange(0, 64).fieldOf("minRange").orElse(2).forGetter(config -> config.minRange),
                Codec.intRange(0, 64).fieldOf("maxRange").orElse(4).forGetter(config -> config.maxRange),
                Codec.floatRange(0, 1).fieldOf("chance").orElse(0.85f).forGetter(config -> config.chance)
                ).apply(builder, (block, minRange, maxRange, chance) -> new SpreadFeatureConfiguration
                (block, minRange, maxRange, chance));
    });

    public final Block block;
    /**
     * Radius the features always reach; the random extension from maxRange is added to it.
     */
    public final int minRange;
    /**
     * Exclusive bound of the random radius extension; 0 means no extension.
     */
    public final int maxRange;
    public final float chance;
    /**
     * Radius 0 and chance 1 restrict placement to the origin cell alone, which is placed only if
     * it is air and the subclass accepts it.
     */
    public SpreadFeatureConfiguration(Block block) {this(block, 0, 0, 1);}
    public SpreadFeatureConfiguration(Block block, int minRange, int maxRange, float chance) {
        this.block = block;
        this.minRange = minRange;
        this.maxRange = maxRange;
        this.chance = chance;
    }
}
