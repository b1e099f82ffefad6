// Stand-in for Minecraft's DirectionalBlock, here only its facing property over all six directions.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

public class DirectionalBlock {
    public static final DirectionProperty f_52588_ = BlockStateProperties.f_61372_;
}
