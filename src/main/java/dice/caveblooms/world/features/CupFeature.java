/*
 * Builds a randomly sized cup of the configured material on top of an `on` block, optionally
 * filling its rim layer with fluid and shooting fluid "fountains" up into the blocks above.
 * Placement runs in three phases. First it validates and samples the whole body volume into
 * `shouldPlace` without writing. Then it writes the sampled body. Last it walks the rim layer at
 * `height`, where fountains draw down the shared `fountains` counter. The three state providers
 * are each sampled once at the origin, so one cup uses a single material, fluid and base block
 * throughout.
 */
package dice.caveblooms.world.features;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.util.ExtraCodecs;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;

public class CupFeature extends Feature<CupFeature.Configuration> {
    /**
     * Blocks that a fountain scan may overwrite with fluid when it reaches them; any other non-air
     * block that also reports itself unreplaceable stops the scan with nothing placed.
     */
    private static final Set<Block> REPLACEABLES = Set.of(Blocks.f_50069_, Blocks.f_50122_, Blocks.f_50228_, Blocks.f_50334_, Blocks.f_152550_, Blocks.f_152496_, Blocks.f_152497_, Blocks.f_50493_, Blocks.f_50127_, Blocks.f_152499_, Blocks.f_50354_);
    public CupFeature(Codec<Configuration> codec) {super(codec);}

    /**
     * Returns false with nothing written when the base or volume check fails; once the body has
     * been written it always returns true, whether or not any fountain appears.
     */
    @Override public boolean m_142674_(FeaturePlaceContext<Configuration> context) {
        var config = context.m_159778_(); WorldGenLevel world = context.m_159774_(); RandomSource rand = context.m_225041_();
        var on = config.on.m_213972_(rand, context.m_159777_()); var material = config.material.m_213972_(rand, context.m_159777_()); var fluid = config.fluid.m_213972_(rand, context.m_159777_());
        // The factor is the random float plus 0.5 clamped to at most 1, so it lies in [0.5, 1];
        // with config radius 6 and a draw of 0.2 the factor is 0.7 and the radius is (int)4.2 = 4.
        int radius = (int)(config.radius*Mth.m_14036_(rand.m_188501_() + 0.5f, 0, 1)); int height = (int)(config.height*Mth.m_14036_(rand.m_188501_() + 0.5f, 0, 1));
        // Both checks run before anything is written: the block under the origin must match the
        // sampled `on` block's type, and the origin itself must be replaceable.
        if (!world.m_8055_(context.m_159777_().m_7495_()).m_60713_(on.m_60734_()) || !world.m_8055_(context.m_159777_()).m_247087_()){return false;}
        int d = radius*2;
        // Indexed [layer][x + radius][z + radius], so the offsets -radius..radius map to 0..d;
        // only layers 0..height-1 are filled by the loop below.
        boolean[][][] shouldPlace = new boolean[height+1][d+1][d+1];
        for (int y = 0; y < height; y++) {for (int x = -radius; x <= radius; x++) {for (int z = -radius; z<=radius; z++) {
                    float square = x*x + z*z;
                    // The allowed squared horizontal distance shrinks by one per layer, so lower
                    // layers reach slightly wider; with radius 3 and height 4, layer 0 allows 13
                    // and layer 3 allows 10.
                    float maxSquare = radius*radius + height-y;
                    if (square <= maxSquare) {
                        float distance = (square) / (maxSquare);
                        // Chance is 1 - distance², so the centre column is always chosen and a
                        // cell exactly on the boundary never is; at distance 0.5 the chance is
                        // 0.75.
                        float chance =  -(distance*distance) + 1.f;
                        // Every candidate cell inside the shape is checked, chosen or not, and one
                        // blocked cell aborts the whole cup; because writes happen only in the
                        // next pass, an abort leaves the world untouched.
                        if(!world.m_8055_(context.m_159777_().m_7918_(x,y,z)).m_247087_()) return false;
                        if (rand.m_188501_() <= chance) shouldPlace[y][x+radius][z+radius] = true;
        }}}}
        // Writes the sampled cells by converting array indices back to offsets from the origin (x
        // - radius, layer, z - radius).
        for(int i = 0; i < shouldPlace.length; i++) {var cols = shouldPlace[i]; for(int x = 0; x < cols.length; x++) {var row = cols[x]; for(int z = 0; z < row.length; z++) {
            if(!row[z]) continue; BlockPos pos = context.m_159777_().m_7918_(x-radius,i,z-radius); world.m_7731_(pos, material, 2);
        }}}
        // Yields 0 to 3; zero disables both the fluid fill of the rim layer and all fountains,
        // otherwise it caps how many fountains this cup can create.
        int fountains = rand.m_188503_(4); boolean hasFountain = fountains>0;
        for (int x = -radius; x <= radius; x++) {for (int z = -radius; z<=radius; z++) {
            float square = x*x + z*z;
            float maxSquare = radius*radius;
            if (square <= maxSquare) {
                float distance = square / maxSquare;
                // The constants multiply to 1, so the material chance is distance²: the edge ring
                // is always material, the centre never, and x=2, z=2 at radius 4 gives 8/16 = 0.5
                // and chance 0.25.
                float chance = 0.8f * distance*distance *1.25f;
                if (rand.m_188501_() <=  chance) {
                    world.m_7731_(context.m_159777_().m_7918_(x,height,z), material, 2);
                } else if (hasFountain && rand.m_188501_() <= 0.85f) {
                    // Fluid is written as its block form and then given a tick with zero delay so
                    // it starts flowing immediately.
                    world.m_7731_(context.m_159777_().m_7918_(x,height,z), fluid.m_60819_().m_76188_(), 2);
                    world.m_186469_(context.m_159777_().m_7918_(x,height,z), fluid.m_60819_().m_76152_(), 0);
                }
                // spawn fountains
                if (!hasFountain || fountains <= 0 || rand.m_188501_() > Mth.m_14036_((1-distance)*0.1f, 0, 1)) {continue;}
                // A fountain is tried with probability (1 - distance) * 0.1, at most 10% at the
                // centre; the scan starts from this rim cell and moves the mutable copy upward.
                BlockPos.MutableBlockPos pos = context.m_159777_().m_7918_(x,height,z).m_122032_();
                // Checks up to 49 blocks above the rim, skipping air; only the first non-air block
                // is considered, and the loop breaks there whether or not fluid is placed.
                for (int i = 1; i < 50; i++) {
                    pos.m_142448_(pos.m_123342_() + 1);
                    BlockState state = world.m_8055_(pos);
                    if (state.m_60795_()) continue;
                    if (REPLACEABLES.contains(state.m_60734_()) || state.m_247087_()) {
                        // Only a successful placement consumes a fountain, so later rim cells keep
                        // trying until the count reaches zero.
                        fountains--;
                        world.m_7731_(pos, fluid.m_60819_().m_76188_(), 2);
                        world.m_186469_(pos, fluid.m_60819_().m_76152_(), 0);
                        break;
                    } else {break;}}
            }
        }}
        return true;
    }
    /**
     * Radius and height are upper bounds, scaled down per placement by the random factor; all
     * three providers are sampled with the origin position.
     */
    public record Configuration(BlockStateProvider material, BlockStateProvider fluid, BlockStateProvider on, int radius, int height) implements FeatureConfiguration {
        public static final Codec<Configuration> CODEC = RecordCodecBuilder.create(context -> context.group(
            BlockStateProvider.f_68747_.fieldOf("material").forGetter(Configuration::material),
            BlockStateProvider.f_68747_.fieldOf("fluid").forGetter(Configuration::fluid),
            BlockStateProvider.f_68747_.fieldOf("on").forGetter(Configuration::on),
            ExtraCodecs.f_144628_.fieldOf("radius").forGetter(Configuration::radius),
            ExtraCodecs.f_144628_.fieldOf("height").forGetter(Configuration::height)
            ).apply(context, Configuration::new));
    }
}
