/*
 * Defines a Block subclass whose validity test m_7898_ needs m_49863_ to accept the position
 * pos.m_7494_() on its Direction.DOWN face and needs m_46801_ to be false at pos. m_7417_ reruns
 * that test when the Direction.UP neighbour changes, and replaces the block with the default state
 * of Blocks.f_50016_ once the test fails. m_5940_ returns the constructor's shape, adjusted for
 * each position.
 */
package dice.caveblooms.blocks.base;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class CeilPlantBlock extends Block {

	/**
	 * Base shape from the constructor, shared by every state and adjusted per position only in
	 * m_5940_.
	 */
	private final VoxelShape shape;
	
    public CeilPlantBlock(Properties properties, VoxelShape shape) {
        super(properties);
        this.shape = shape;
    }
	
	@Override
	public boolean m_7898_(BlockState state, LevelReader world, BlockPos pos) {
		// CeilHangBlock ORs an extra case onto this result, so changing it also changes that
		// subclass.
		return m_49863_(world, pos.m_7494_(), Direction.DOWN) && !world.m_46801_(pos);
	}
	
	@Override
	public BlockState m_7417_(BlockState state, Direction direction, BlockState neightborState,
			LevelAccessor world, BlockPos pos, BlockPos neightborPos) {
		// Only updates from the Direction.UP side trigger the check; changes on any other side go
		// to the superclass, even if the test would now fail.
		return direction == Direction.UP && !m_7898_(state, world, pos) ? Blocks.f_50016_.m_49966_() : super.m_7417_(state, direction, neightborState, world, pos, neightborPos);
	}
	
	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // The stored shape goes through m_83216_ with the three components of this Vec3, so the
        // result depends on pos as well as state.
        Vec3 vec3 = state.m_60824_(world, pos);
        return shape.m_83216_(vec3.f_82479_, vec3.f_82480_, vec3.f_82481_);
	}
}
