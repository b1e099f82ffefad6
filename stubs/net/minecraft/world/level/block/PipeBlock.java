// Stand-in for Minecraft's PipeBlock, here only its face property per direction.
package net.minecraft.world.level.block;

import java.util.Map;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class PipeBlock {
    /**
     * Map.of fixes no iteration order; Minecraft's map follows Direction order.
     */
    public static final Map<Direction, BooleanProperty> f_55154_ = Map.of(
            Direction.NORTH, BlockStateProperties.f_61368_, Direction.EAST, BlockStateProperties.f_61369_,
            Direction.SOUTH, BlockStateProperties.f_61370_, Direction.WEST, BlockStateProperties.f_61371_,
            Direction.UP, BlockStateProperties.f_61366_, Direction.DOWN, BlockStateProperties.f_61367_);
}
