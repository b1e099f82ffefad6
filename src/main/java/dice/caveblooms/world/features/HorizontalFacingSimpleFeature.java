/*
 * Places one block from a state provider at the origin, turning it to the first horizontal facing,
 * in random order, under which it can survive there. Two-block plants also need the cell above to
 * be empty and are placed through `DoublePlantBlock`'s helper. The origin must be air, or nothing
 * happens.
 */
package dice.caveblooms.world.features;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;

public class HorizontalFacingSimpleFeature extends Feature<SimpleBlockConfiguration> {

    public HorizontalFacingSimpleFeature() {
        super(SimpleBlockConfiguration.f_68068_);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<SimpleBlockConfiguration> context) {
        SimpleBlockConfiguration config = context.m_159778_();
        WorldGenLevel world = context.m_159774_();
        BlockPos pos = context.m_159777_();
        RandomSource rand = context.m_225041_();
        // Sampled once before the loop; each iteration only changes the facing property of this
        // one state.
        BlockState blockState = config.f_68069_().m_213972_(rand, pos);

        if (!world.m_8055_(pos).m_60795_()) return false;
        // Shuffles the four horizontal directions with the feature's random source, so the chosen
        // facing is reproducible for a given seed.
        for(Direction direction : Direction.Plane.HORIZONTAL.m_235694_(rand)){
            blockState = blockState.m_61124_(HorizontalDirectionalBlock.f_54117_, direction);
            if(blockState.m_60710_(world, pos)) {

                if(blockState.m_60734_() instanceof DoublePlantBlock) {
                    // A two-block plant with a blocked upper cell returns false at once, without
                    // trying the remaining facings.
                    if(world.m_46859_(pos.m_7494_())) {
                        DoublePlantBlock.m_153173_(world, blockState, pos, 2);
                    }else return false;
                } else world.m_7731_(pos, blockState, 2);
                return true;
            }
        } return false;
    }
}
