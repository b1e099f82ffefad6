/*
 * A face-attached block whose state carries both f_53179_ and f_54117_ and whose outline comes
 * from a per-direction shape map passed in by the caller.
 */
package dice.caveblooms.block.base;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.FaceAttachedHorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class WallAttachedBlock extends FaceAttachedHorizontalDirectionalBlock {
    /**
     * Keyed by m_122424_ of m_53200_(state); a direction missing from the map makes m_5940_ return
     * null, so callers must supply every direction a state can map to.
     */
    private final Map<Direction, VoxelShape> shapes;

    public WallAttachedBlock(BlockBehaviour.Properties properties, Map<Direction, VoxelShape> shapes) {
        super(properties);
        this.shapes = shapes;
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Registers f_53179_ (read as an AttachFace in InfectedSporesBlock) and f_54117_, so every
        // state of this block carries both.
        builder.m_61104_(f_53179_, f_54117_);
    }

    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // No offset is applied here, unlike the plant blocks: the shape is taken from the map as
        // is.
        return this.shapes.get(m_53200_(state).m_122424_());
    }
}
