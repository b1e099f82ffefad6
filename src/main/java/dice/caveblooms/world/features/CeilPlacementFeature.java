/*
 * Hangs vertical columns of one block's state from candidate cells within a random radius of the
 * origin, and reports whether at least one block was written.
 */
package dice.caveblooms.world.features;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;

public class CeilPlacementFeature extends Feature<GroupedFeatureConfiguration>
{
    public CeilPlacementFeature()
    {
        super(GroupedFeatureConfiguration.CODEC);
    }

    @Override
    @SuppressWarnings("deprecation")
    public boolean m_142674_(FeaturePlaceContext<GroupedFeatureConfiguration> context)
    {
        WorldGenLevel world = context.m_159774_();
        BlockPos from = context.m_159777_();
        RandomSource rand = context.m_225041_();
        GroupedFeatureConfiguration config = context.m_159778_();

        // The radius is minRange plus m_188503_(maxRange) when maxRange is positive, and exactly
        // minRange otherwise.
        int radius = config.minRange + (config.maxRange > 0 ? rand.m_188503_(config.maxRange) : 0);
        boolean placed = false;
        BlockState state = config.block.m_49966_();
        // The sweep covers the whole cube around from, and the m_123333_ distance test inside cuts
        // it down to cells within radius.
        for (BlockPos pos : BlockPos.m_121940_(from.m_7918_(-radius, -radius, -radius), from.m_7918_(radius, radius, radius)))
        {
            if (world.m_180807_(pos) && pos.m_123333_(from) <= radius && world.m_8055_(pos).m_60795_())
            {
                if (rand.m_188501_() <= config.chance)
                {
                    // Hang a column downwards from the air block
                    int length = config.maxLength > 0 ? rand.m_188503_(config.maxLength) : 0;
                    for (int i = 0; i < length; i++)
                    {
                        BlockPos pos2 = pos.m_7918_(0, -i, 0);
                        // A column stops at the first cell that fails these checks, that the state
                        // cannot occupy according to m_60710_, or whose write returns false.
                        if (world.m_180807_(pos2) && world.m_8055_(pos2).m_60795_())
                        {
                            if (!state.m_60710_(world, pos2))
                                break;
                            if (world.m_7731_(pos2, state, 3))
                                placed = true;
                            else
                                break;
                        }
                        else break;
                    }
                }
            }
        }
        return placed;
    }
}
