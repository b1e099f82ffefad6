/*
 * Defines a wall-attached block whose collision effect comes from a callback given to the
 * constructor, so each instance decides what touching it does. m_7892_ forwards the world and the
 * entity to onEntityCollide.
 */
package dice.caveblooms.blocks.bloom;

import dice.caveblooms.blocks.base.WallAttachedBlock;

import java.util.Map;
import java.util.function.BiConsumer;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.VoxelShape;

public class InfectedDeadKelpBlock extends WallAttachedBlock {

	private final BiConsumer<Level, LivingEntity> onEntityCollide;
	
    public InfectedDeadKelpBlock(Properties properties, Map<Direction, VoxelShape> shapes, BiConsumer<Level, LivingEntity> onEntityCollide) {
        super(properties, shapes);
        this.onEntityCollide = onEntityCollide;
    }

	@Override
	public void m_7892_(BlockState state, Level world, BlockPos pos, Entity entity) {
		// Entities that are not a LivingEntity are ignored, so the callback always receives a
		// living one and needs no type check of its own.
		if (entity instanceof LivingEntity living) {
			this.onEntityCollide.accept(world, living);
		}
	}
}
