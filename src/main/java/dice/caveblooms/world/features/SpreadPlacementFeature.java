/*
 * Template for spread features that shows the flow in full. It draws a radius from the
 * configuration, asks the subclass for candidate positions, and keeps only writable air cells
 * within that Manhattan radius. It then rolls the chance and calls the subclass's `placeAt` with
 * the block's default state.
 */
package dice.caveblooms.world.features;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;

public abstract class SpreadPlacementFeature extends Feature<SpreadFeatureConfiguration> {

    public SpreadPlacementFeature() {
        super(SpreadFeatureConfiguration.CODEC);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<SpreadFeatureConfiguration> context) {
        WorldGenLevel world = context.m_159774_();
        BlockPos from = context.m_159777_();
        RandomSource rand = context.m_225041_();
        SpreadFeatureConfiguration config = context.m_159778_();

        // For example, minRange 2 and maxRange 4 give a radius of 2 to 5, since the draw is 0..3.
        int radius = config.minRange + (config.maxRange > 0 ? rand.m_188503_(config.maxRange) : 0);

        boolean placed = false;
        for (BlockPos pos : getPlacementPositions(from, radius)) {
            // The Manhattan and air filters apply whatever positions the subclass yields, so a
            // subclass cannot widen the area beyond the radius.
            if (!world.m_180807_(pos) || pos.m_123333_(from) > radius || !world.m_8055_(pos).m_60795_()) continue;
            // The chance is rolled before `placeAt`, so a failed roll skips the cell without
            // consuming the subclass's own random draws.
            if(rand.m_188501_() <= config.chance && placeAt(world, pos, config.block.m_49966_(), rand)) placed = true;
        }
        return placed;
    }

    protected abstract Iterable<BlockPos> getPlacementPositions(BlockPos from, int range);

    protected abstract boolean placeAt(WorldGenLevel world, BlockPos pos, BlockState defaultState, RandomSource rand);
}
