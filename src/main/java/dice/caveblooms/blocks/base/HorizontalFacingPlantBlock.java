/*
 * Gives a plant block a horizontal facing property (f_54117_) and picks its value at placement.
 * m_7926_ registers the property and the constructor makes Direction.NORTH the default. m_5573_
 * takes a facing from the clicked face, falls back to the player's facing, and returns null unless
 * m_7898_ accepts the new state. m_5940_ adjusts the stored shape per position and ignores facing.
 */
package dice.caveblooms.blocks.base;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public class HorizontalFacingPlantBlock extends HorizontalDirectionalBlock {

	private final VoxelShape shape;
	
    public HorizontalFacingPlantBlock(Properties properties, VoxelShape shape) {
        super(properties);
        this.shape = shape;
        
        // The default state must carry a value for f_54117_; NORTH is what m_49966_ supplies to
        // m_5573_ before the facing is replaced.
        this.m_49959_(this.m_49966_().m_61124_(f_54117_, Direction.NORTH));
    }
	
	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(f_54117_);
	}
	
	@Nullable
	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// The facing starts as m_122424_ of the context's m_43719_ direction; vertical results are
		// replaced below because f_54117_ holds only horizontal directions.
		Direction direction = context.m_43719_().m_122424_();

		// Vertical faces fall back to the player's horizontal facing
		if (direction.m_122434_().m_122478_()) {
			direction = context.m_8125_();
		}
		
		BlockState state = m_49966_().m_61124_(f_54117_, direction);
		// Returning null cancels the placement; m_7898_ is whatever a subclass defines, such as
		// the floor test in HorizontalFloorPlantBlock.
		return m_7898_(state, context.m_43725_(), context.m_8083_()) ? state : null;
	}
	
	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // The same shape is used for every f_54117_ value, so rotating the plant does not rotate
        // its outline.
        Vec3 vec3 = state.m_60824_(world, pos);
        return shape.m_83216_(vec3.f_82479_, vec3.f_82480_, vec3.f_82481_);
	}
}
