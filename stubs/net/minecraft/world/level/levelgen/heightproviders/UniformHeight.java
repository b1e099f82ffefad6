// Stand-in for Minecraft's UniformHeight, a plain version that lets the mod's code run.
package net.minecraft.world.level.levelgen.heightproviders;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.WorldGenerationContext;

public record UniformHeight(VerticalAnchor min, VerticalAnchor max) implements HeightProvider {
    public static final Codec<UniformHeight> CODEC = RecordCodecBuilder.create(i -> i.group(VerticalAnchor.f_158914_.fieldOf("min_inclusive").forGetter(UniformHeight::min),
            VerticalAnchor.f_158914_.fieldOf("max_inclusive").forGetter(UniformHeight::max)).apply(i, UniformHeight::new));

    public static UniformHeight m_162034_(VerticalAnchor min, VerticalAnchor max) {
        return new UniformHeight(min, max);
    }

    // An empty range (top under bottom) gives its bottom.
    public int m_213859_(RandomSource random, WorldGenerationContext context) {
        int low = min.m_225005_(context), high = max.m_225005_(context);
        // No warning is logged for an empty range here, whereas Minecraft logs one for each such
        // range.
        return high < low ? low : low + random.m_188503_(high - low + 1);
    }
}
