/*
 * Wall-attached block that hands each living entity passed to m_7892_, together with the level, to
 * a callback chosen by whoever builds it; the shapes also come from the caller.
 */
package dice.caveblooms.block.bloom;

import dice.caveblooms.block.base.WallAttachedBlock;

import java.util.Map;
import java.util.function.BiConsumer;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.VoxelShape;

public class InfectedDeadKelpBlock extends WallAttachedBlock {
    /**
     * Called once per m_7892_ call for a LivingEntity; it must not be null, or the first such call
     * throws.
     */
    private final BiConsumer<Level, LivingEntity> onEntityCollide;
    public InfectedDeadKelpBlock(BlockBehaviour.Properties properties, Map<Direction, VoxelShape> shapes, BiConsumer<Level, LivingEntity> onEntityCollide) {
        super(properties, shapes);
        this.onEntityCollide = onEntityCollide;
    }

    public void m_7892_(BlockState blockState, Level world, BlockPos blockPos, Entity entity) {
        // Other entities are skipped, so the callback can rely on receiving a LivingEntity.
        if (entity instanceof LivingEntity living) {
            this.onEntityCollide.accept(world, living);
        }
    }
}
