/*
 * Digs a short vertical shaft under an origin that passes m_46859_, provided the cell below fails
 * m_46859_ and has a fluid state passing m_76178_. Each shaft cell is filled with either a
 * fluid-derived state or f_50016_, and some side walls are swapped at random for blocks from
 * CORRODED_BLOCKS.
 */
package dice.caveblooms.world.features;

import com.google.common.collect.ImmutableList;
import com.mojang.serialization.Codec;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraftforge.common.util.Lazy;

public class CorrodedHoleFeature extends Feature<NoneFeatureConfiguration> {
    /**
     * Lazy delays reading the Blocks fields until the first placement; the list includes f_50016_,
     * the same block used to fill the shaft.
     */
    private static final Lazy<List<Block>> CORRODED_BLOCKS = Lazy.of(() -> ImmutableList.of(
            Blocks.f_49994_,
            Blocks.f_50652_,
            Blocks.f_50079_,
            Blocks.f_50016_
    ));


    public CorrodedHoleFeature(Codec<NoneFeatureConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        BlockPos origin = context.m_159777_();
        WorldGenLevel world = context.m_159774_();
        // depth is 2 plus m_188503_(4), and the loop runs i from -1 down to -depth, so a depth of
        // 3 visits the offsets -1, -2 and -3.
        int depth = 2 + context.m_225041_().m_188503_(4);

        if (world.m_46859_(origin) && !world.m_46859_(origin.m_7495_()) && world.m_6425_(origin.m_7495_()).m_76178_()) {
            for (int i = -1; i > -depth - 1; i--) {
                BlockPos pos = origin.m_7918_(0, i, 0);

                // From half the depth down, a draw of at most 0.15 places the m_76188_ state of
                // f_49990_'s fluid and schedules a fluid tick; otherwise f_50016_ is placed with
                // flag 3 and a block tick is scheduled.
                if (i <= -depth / 2 && context.m_225041_().m_188501_() <= 0.15f) {
                    world.m_7731_(pos, Blocks.f_49990_.m_49966_().m_60819_().m_76188_(), 2);
                    world.m_186469_(pos, Blocks.f_49990_.m_49966_().m_60819_().m_76152_(), 0);
                } else {
                    world.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
                    world.m_186460_(pos, Blocks.f_50016_, 3);
                }

                for (Direction direction : Direction.Plane.HORIZONTAL) {
                    // Each of the four horizontal neighbours is replaced when the draw is at most
                    // 0.2, but only if that neighbour fails m_46859_.
                    if (context.m_225041_().m_188501_() <= 0.2f) {
                        BlockPos wall = pos.m_121945_(direction);
                        if (!world.m_46859_(wall)) {
                            world.m_7731_(wall, CORRODED_BLOCKS.get().get(context.m_225041_().m_188503_(CORRODED_BLOCKS.get().size())).m_49966_(), 3);
                        }
                    }
                }
            }
        } else {
            return false;
        }
        return true;
    }
}
