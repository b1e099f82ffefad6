/*
 * Takes a block's shape from a per-direction map instead of one fixed shape. m_7926_ registers
 * f_53179_ and f_54117_. m_5940_ reverses the direction m_53200_ gives for the state and uses it
 * as the map key, so the map needs an entry for each direction m_53200_ can return.
 */
package dice.caveblooms.blocks.base;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.FaceAttachedHorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class WallAttachedBlock extends FaceAttachedHorizontalDirectionalBlock {

	private final Map<Direction, VoxelShape> shapes;
	
    public WallAttachedBlock(Properties properties, Map<Direction, VoxelShape> shapes) {
        super(properties);
        this.shapes = shapes;
    }

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(f_53179_, f_54117_);
	}
    
	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // Map.get returns null for a direction with no entry; ElementBloomBlock supplies DOWN, UP
        // and the entries from CommonPort.putDirectionalShapes.
        return this.shapes.get(m_53200_(state).m_122424_());
	}
}
