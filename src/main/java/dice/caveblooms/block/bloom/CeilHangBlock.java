/*
 * Ceiling plant that may also hang from another block of the same kind, so blocks can form chains
 * downward.
 */
package dice.caveblooms.block.bloom;

import dice.caveblooms.block.base.CeilPlantBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.VoxelShape;

public class CeilHangBlock extends CeilPlantBlock {
    public CeilHangBlock(BlockBehaviour.Properties properties, VoxelShape shape) {
        super(properties, shape);
    }

    public boolean m_7898_(BlockState state, LevelReader world, BlockPos pos) {
        // Because CeilPlantBlock's m_7417_ calls this method, removing the top of a chain can fail
        // the next block's test from its UP side, and the removal can repeat down the chain.
        return super.m_7898_(state, world, pos) || world.m_8055_(pos.m_121945_(Direction.UP)).m_60713_(this);
    }
}
