/*
 * Carves a lake-shaped pocket from overlapping random ellipsoids recorded in a boolean mask. The
 * lower half of the pocket is filled with one state, the upper half is set to AIR, and the edge is
 * lined with floor and container states. All passes share the same mask: build it, check its
 * boundary and give up before any write if a check fails, write the interior, then line the
 * boundary. The three states are drawn once per placement, so each lake uses one of each.
 */
package dice.caveblooms.world.features;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.ExtraCodecs;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;

public class BloomLakeFeature extends Feature<BloomLakeFeature.Configuration> {
    private static final BlockState AIR = Blocks.f_50627_.m_49966_();

    public BloomLakeFeature(Codec<Configuration> codec)
    {
        super(codec);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<Configuration> context)
    {
        BlockPos pos = context.m_159777_();
        WorldGenLevel world = context.m_159774_();
        RandomSource rand = context.m_225041_();
        Configuration config = context.m_159778_();

        int diameter = config.diameter;
        int depth = config.depth;

        // Returns before anything is read or written when the origin's height is not more than
        // depth above m_141937_().
        if (pos.m_123342_() <= world.m_141937_() + depth)
            return false;

        // All mask offsets below are applied to this moved pos, and the three providers are
        // sampled at it.
        pos = pos.m_6625_(depth);
        BlockState fillant = config.fillant.m_213972_(rand, pos);   // Used to fill the volume of the structure
        BlockState container = config.container.m_213972_(rand, pos); // Surface of the structure
        BlockState floor = config.floor.m_213972_(rand, pos);       // Floor (takes priority over surface)

        // Generate a mask boolean array
        boolean[] shouldPlace = new boolean[diameter * diameter * depth * 2];

        // The blob count is depth plus m_188503_(depth), which ties the number of ellipsoids to
        // the lake's depth.
        int size = rand.m_188503_(depth) + depth;
        for (int j = 0; j < size; ++j)
        {
            double xSize = rand.m_188500_() * 6 + 3;
            double ySize = rand.m_188500_() * 4 + 2;
            double zSize = rand.m_188500_() * 6 + 3;
            double xR = rand.m_188500_() * (diameter - xSize - 2) + 1 + xSize / 2;
            double yR = rand.m_188500_() * (depth * 2.0D - ySize - 4) + 2 + ySize / 2;
            double zR = rand.m_188500_() * (diameter - zSize - 2) + 1 + zSize / 2;

            // The loops skip the outermost index in x, z and y, so the mask's outer shell stays
            // false and is left free for the lining.
            for (int x = 1; x < diameter - 1; ++x)
            {
                for (int z = 1; z < diameter - 1; ++z)
                {
                    for (int y = 1; y < depth * 2 - 1; ++y)
                    {
                        // Dividing by the half-size turns the test below into the unit-sphere test
                        // for an axis-aligned ellipsoid; for xSize 6 and xR 5, x = 7 gives xD =
                        // 2/3.
                        double xD = (x - xR) / (xSize / 2.0D);
                        double yD = (y - yR) / (ySize / 2.0D);
                        double zD = (z - zR) / (zSize / 2.0D);

                        if (xD * xD + yD * yD + zD * zD < 1)
                        {
                            shouldPlace[(x * diameter + z) * depth * 2 + y] = true;
                        }
                    }
                }
            }
        }

        for (int x = 0; x < diameter; ++x)
        {
            for (int z = 0; z < diameter; ++z)
            {
                for (int y = 0; y < depth * 2; ++y)
                {
                    // This pass only reads, so returning false leaves the world unchanged. It
                    // checks the unmasked cells that touch a masked neighbour, which is the shell
                    // the later passes border.
                    if (!shouldPlace[(x * diameter + z) * depth * 2 + y])
                    {
                        if ((x < diameter - 1 && shouldPlace[((x + 1) * diameter + z) * depth * 2 + y]) || (x > 0 && shouldPlace[((x - 1) * diameter + z) * depth * 2 + y]) || (z < diameter - 1 && shouldPlace[(x * diameter + z + 1) * depth * 2 + y]) || (z > 0 && shouldPlace[(x * diameter + (z - 1)) * depth * 2 + y]) || (y < depth * 2 - 1 && shouldPlace[(x * diameter + z) * depth * 2 + y + 1]) || (y > 0 && shouldPlace[(x * diameter + z) * depth * 2 + (y - 1)]))
                        {
                            BlockState state = world.m_8055_(pos.m_7918_(x, y, z));
                            // Shell cells at y depth or above fail on m_278721_; lower shell cells
                            // fail unless they pass m_280296_ or already equal fillant.
                            if (y >= depth && state.m_278721_())
                                return false;
                            if (y < depth && !state.m_280296_() && state != fillant)
                                return false;
                        }
                    }
                }
            }
        }

        for (int x = 0; x < diameter; ++x)
        {
            for (int z = 0; z < diameter; ++z)
            {
                for (int y = 0; y < depth * 2; ++y)
                {
                    if (shouldPlace[(x * diameter + z) * depth * 2 + y])
                    {
                        BlockPos pos2 = pos.m_7918_(x, y, z);
                        BlockState previousState = world.m_8055_(pos2);
                        // Cells whose current state carries tag f_144287_ are skipped and stay in
                        // place inside the pocket.
                        if (canReplaceBlock(previousState))
                        {
                            // The split falls at depth: layers 0 to depth-1 get fillant, and the
                            // rest get AIR plus a scheduled tick and the m_159739_ call.
                            if (y >= depth)
                            {
                                world.m_7731_(pos2, AIR, 2);
                                world.m_186460_(pos2, AIR.m_60734_(), 0);
                                m_159739_(world, pos2);
                            }
                            else
                            {
                                world.m_7731_(pos2, fillant, 2);
                            }
                        }
                    }
                }
            }
        }

        // The whole lining pass is skipped when the container state passes m_60795_.
        if (!container.m_60795_())
        {
            for (int x = 0; x < diameter; ++x)
            {
                for (int z = 0; z < diameter; ++z)
                {
                    for (int y = 0; y < depth * 2; ++y)
                    {
                        // This targets the same shell as the check pass. Lower-half cells always
                        // qualify, while upper-half cells qualify only when m_188503_(2) is
                        // nonzero, which leaves gaps in the upper rim.
                        if ((y < depth || rand.m_188503_(2) != 0) && !shouldPlace[(x * diameter + z) * depth * 2 + y] && ((x < diameter - 1 && shouldPlace[((x + 1) * diameter + z) * depth * 2 + y]) || (x > 0 && shouldPlace[((x - 1) * diameter + z) * depth * 2 + y]) || (z < diameter - 1 && shouldPlace[(x * diameter + z + 1) * depth * 2 + y]) || (z > 0 && shouldPlace[(x * diameter + (z - 1)) * depth * 2 + y]) || (y < depth * 2 - 1 && shouldPlace[(x * diameter + z) * depth * 2 + y + 1]) || (y > 0 && shouldPlace[(x * diameter + z) * depth * 2 + (y - 1)])))
                        {
                            BlockState state = world.m_8055_(pos.m_7918_(x, y, z));

                            // Only shell cells that pass m_280296_ and lack tag f_144288_ are
                            // overwritten.
                            if (state.m_280296_() && !state.m_204336_(BlockTags.f_144288_))
                            {
                                BlockPos pos2 = pos.m_7918_(x, y, z);

                                // Layer 0 always takes floor; layers 1 and 2 take it when the draw
                                // is at most 0.85, and higher layers when it is at most 0.05.
                                // Every other cell takes container.
                                if (y == 0 || (y <= 2 && rand.m_188501_() <= 0.85F) || (y > 2 && rand.m_188501_() <= 0.05F))
                                {
                                    world.m_7731_(pos2, floor, 2);
                                }
                                else
                                {
                                    world.m_7731_(pos2, container, 2);
                                }

                                m_159739_(world, pos2);
                            }
                        }
                    }
                }
            }
        }

        return true;
    }

    private boolean canReplaceBlock(BlockState state) {
        return !state.m_204336_(BlockTags.f_144287_);
    }

    /**
     * The codec keys differ from the component names: material feeds fillant, fluid feeds
     * container, radius feeds diameter and height feeds depth. diameter is the full mask width in
     * cells.
     */
    public record Configuration(BlockStateProvider fillant, BlockStateProvider container, BlockStateProvider floor,
                                int diameter, int depth) implements FeatureConfiguration {
        public static final Codec<Configuration> CODEC =
                RecordCodecBuilder.create(context -> context.group(
                        BlockStateProvider.f_68747_.fieldOf("material").forGetter(Configuration::fillant),
                        BlockStateProvider.f_68747_.fieldOf("fluid").forGetter(Configuration::container),
                        BlockStateProvider.f_68747_.fieldOf("floor").forGetter(Configuration::floor),
                        ExtraCodecs.f_144629_.fieldOf("radius").forGetter(Configuration::diameter),
                        ExtraCodecs.f_144629_.fieldOf("height").forGetter(Configuration::depth)
                ).apply(context, Configuration::new));
    }
}
