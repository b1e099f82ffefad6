/*
 * Supplies the cube of candidate positions for `SpreadPlacementFeature` and tries each of the six
 * directions in shuffled order at a cell. The first orientation that both survives and is written
 * ends the attempt. Subclasses only decide how a direction becomes an orientation.
 */
package dice.caveblooms.world.features;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.DirectionalBlock;
import net.minecraft.world.level.block.FaceAttachedHorizontalDirectionalBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.AttachFace;

public abstract class SimpleStatePlacementFeature extends SpreadPlacementFeature {
    /**
     * The cube runs from -range to +range on each axis; the caller still trims it by Manhattan
     * distance.
     */
    @Override protected Iterable<BlockPos> getPlacementPositions(BlockPos from, int range) {return BlockPos.m_121940_(from.m_7918_(-range, -range, -range), from.m_7918_(range, range, range));}

    @Override protected boolean placeAt(WorldGenLevel world, BlockPos pos, BlockState defaultState, RandomSource rand) {
        List<Direction> list = new ArrayList<>(Arrays.stream(Direction.values()).toList());
        // The order comes from `rand`, so the same seed gives the same placement.
        Collections.shuffle(list, new Random(rand.m_188505_()));
        boolean placed = false;
        for (Direction direction : list) {
            BlockState state = setFacing(defaultState, direction, rand);
            if (state.m_60710_(world, pos)) {
                // A survivable state whose write fails is passed over, and the next direction is
                // tried.
                if (world.m_7731_(pos, state, 3)) {placed = true; break;}
            }
        }
        return placed;
    }
    protected abstract BlockState setFacing(BlockState state, Direction direction, RandomSource rand);
    
    public static class Directional extends SimpleStatePlacementFeature {
        @Override protected BlockState setFacing(BlockState state, Direction direction, RandomSource rand) {
            // Uses the opposite of the tested direction, so testing DOWN yields a block facing UP.
            return state.m_61124_(DirectionalBlock.f_52588_, direction.m_122424_());
        }
    } public static class WallAttached extends SimpleStatePlacementFeature {
        /**
         * Vertical directions become ceiling or floor attachment with a random horizontal facing;
         * horizontal ones become wall attachment facing away from the tested side.
         */
        @Override public BlockState setFacing(BlockState state, Direction direction, RandomSource rand) {
            // if vertical direction
            if(direction.m_122434_() == Direction.Axis.Y) {
                // set attach face property, then random horizontal facing.
                return state.m_61124_(FaceAttachedHorizontalDirectionalBlock.f_53179_, direction == Direction.UP ? AttachFace.CEILING : AttachFace.FLOOR)
                    .m_61124_(HorizontalDirectionalBlock.f_54117_, Direction.Plane.HORIZONTAL.m_235694_(rand).get(0));
            }
            // Testing EAST, for example, gives a wall-attached block facing WEST.
            return state.m_61124_(FaceAttachedHorizontalDirectionalBlock.f_53179_, AttachFace.WALL).m_61124_(HorizontalDirectionalBlock.f_54117_, direction.m_122424_());
        }
    }
    public static class FloorAttached extends SimpleStatePlacementFeature {
        /**
         * Ignores the tested direction and always attaches to the floor, so the six attempts
         * differ only in their random horizontal facing.
         */
        @Override public BlockState setFacing(BlockState state, Direction direction, RandomSource rand) {
            return state.m_61124_(FaceAttachedHorizontalDirectionalBlock.f_53179_, AttachFace.FLOOR).m_61124_(HorizontalDirectionalBlock.f_54117_, Direction.Plane.HORIZONTAL.m_235694_(rand).get(0));
        }
    }
}
