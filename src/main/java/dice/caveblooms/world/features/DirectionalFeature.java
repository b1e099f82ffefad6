/*
 * Fills air cells within a random Manhattan radius of the origin with the configured block,
 * turning each to face a sturdy neighbouring face. A cell is placed only if at least one of its
 * six neighbours qualifies. Every qualifying direction overwrites the facing, so the last one in
 * `Direction.values()` order wins.
 */
package dice.caveblooms.world.features;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.DirectionalBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;

public class DirectionalFeature extends Feature<SpreadFeatureConfiguration> {

    public DirectionalFeature() {
        super(SpreadFeatureConfiguration.CODEC);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<SpreadFeatureConfiguration> context) {
        WorldGenLevel world = context.m_159774_();
        BlockPos from = context.m_159777_();
        RandomSource rand = context.m_225041_();
        var config = context.m_159778_();

        // With minRange 2 and maxRange 4 the radius is 2 plus a draw of 0..3, giving 2 to 5; a
        // maxRange of 0 skips the draw and uses minRange alone.
        int radius = config.minRange + (config.maxRange > 0 ? rand.m_188503_(config.maxRange) : 0);

        boolean placed = false;
        for (BlockPos pos : BlockPos.m_121940_(from.m_7918_(-radius, -radius, -radius), from.m_7918_(radius, radius, radius))) {
            // The loop walks the bounding cube, but only writable air cells within the Manhattan
            // radius are used, which trims the cube to an octahedron.
            if (!world.m_180807_(pos) || pos.m_123333_(from) > radius || !world.m_8055_(pos).m_60795_()) continue;
            BlockState state = config.block.m_49966_();

            // for each neighbouring direction with a sturdy face
            boolean set = false;
            for (Direction direction : Direction.values()) {
                // The neighbour must present a sturdy face toward this cell, and the chance roll
                // is made separately for each such direction, so raising `chance` makes later
                // directions more likely to win.
                if (!world.m_8055_(pos.m_121945_(direction))
                        .m_60783_(world, pos.m_121945_(direction), direction.m_122424_()) || rand.m_188501_() > config.chance)
                    continue;
                state = state.m_61124_(DirectionalBlock.f_52588_, direction);
                set = true;
            }

            // Flag 3 is used here, whereas the cup uses 2; the method reports true if any cell in
            // the volume received a block.
            if(set) {world.m_7731_(pos, state, 3); placed = true;}
        }
        return placed;
    }
}
