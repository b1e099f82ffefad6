/*
 * A plant block carrying the horizontal facing property f_54117_. The constructor defaults it to
 * NORTH and m_7926_ registers it. m_5573_ picks a facing from the placement context and keeps it
 * only if m_7898_ accepts the spot, and m_5940_ returns the stored shape shifted by the
 * per-position offset. Subclasses change where the plant may go by overriding m_7898_, which
 * m_5573_ calls on this.
 */
package dice.caveblooms.block.base;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public class HorizontalFacingPlantBlock extends HorizontalDirectionalBlock {
    private final VoxelShape shape;

    public HorizontalFacingPlantBlock(BlockBehaviour.Properties properties, VoxelShape shape) {
        super(properties);
        this.shape = shape;
        // NORTH is the facing every state has until m_5573_ sets one.
        this.m_49959_(this.m_49966_().m_61124_(f_54117_, Direction.NORTH));
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_54117_);
    }

    @Nullable
    public BlockState m_5573_(BlockPlaceContext context) {
        // Starts from m_122424_ of the context's m_43719_ direction; when that direction's axis
        // passes m_122478_ it is replaced by m_8125_, so a direction that fails the axis test is
        // not stored as the facing.
        Direction direction = context.m_43719_().m_122424_();
        if (direction.m_122434_().m_122478_()) direction = context.m_8125_();
        BlockState state = this.m_49966_().m_61124_(f_54117_, direction);
        // Returning null leaves nothing to place, so a spot that fails m_7898_ (for example a
        // floor plant without support below in HorizontalFloorPlantBlock) is refused before the
        // block appears.
        return this.m_7898_(state, context.m_43725_(), context.m_8083_()) ? state : null;
    }

    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        Vec3 offset = state.m_60824_(world, pos);

        return this.shape.m_83216_(offset.f_82479_, offset.f_82480_, offset.f_82481_);
    }
}
