/*
 * Fills air cells within a random Manhattan radius of the origin with a multi-face block. Each
 * sturdy neighbouring face that passes its own chance roll sets that side's boolean property.
 * Unlike the directional variant, one cell can attach to several faces at once.
 */
package dice.caveblooms.world.features;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.PipeBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;

public class MultiFaceFeature extends Feature<SpreadFeatureConfiguration> {

    public MultiFaceFeature() {
        super(SpreadFeatureConfiguration.CODEC);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<SpreadFeatureConfiguration> context) {
        WorldGenLevel world = context.m_159774_();
        BlockPos from = context.m_159777_();
        RandomSource rand = context.m_225041_();
        SpreadFeatureConfiguration config = context.m_159778_();

        // Same radius rule as the other spread features: minRange plus a draw in [0, maxRange), or
        // minRange alone when maxRange is 0.
        int radius = config.minRange + (config.maxRange > 0 ? rand.m_188503_(config.maxRange) : 0);

        boolean placed = false;
        for (BlockPos pos : BlockPos.m_121940_(from.m_7918_(-radius, -radius, -radius), from.m_7918_(radius, radius, radius))) {
            // Only writable air cells within the Manhattan radius are tested; other cells in the
            // cube are skipped.
            if (!world.m_180807_(pos) || pos.m_123333_(from) > radius || !world.m_8055_(pos).m_60795_()) continue;
            BlockState state = config.block.m_49966_();

            // for each neighbouring direction with a sturdy face
            boolean set = false;
            for (Direction direction : Direction.values()) {
                if ( world.m_8055_(pos.m_121945_(direction))
                        .m_60783_(world, pos.m_121945_(direction), direction.m_122424_()) && rand.m_188501_() <= config.chance) {
                    // Each qualifying direction turns on its own property from the per-direction
                    // map, so the flags accumulate instead of overwriting one another.
                    state = state.m_61124_(PipeBlock.f_55154_.get(direction), true);
                    set = true;
                }
            }

            // A cell with no qualifying face is left as air, and the method returns true if at
            // least one cell in the volume was filled.
            if(set) {world.m_7731_(pos, state, 3); placed=true;}
        }
        return placed;
    }
}
