/*
 * Defines a block that hangs from the side of a neighbour and records that side in its single
 * state property, f_54117_. m_5573_ picks a direction when the block is placed and keeps it only
 * if m_7898_ accepts it. m_7898_ needs the neighbour on that side to pass m_60783_ on the facing
 * face, and m_46801_ to be false at the block's own position. m_7417_ reruns the same check when
 * that neighbour changes and swaps the block for the default state of Blocks.f_50016_ if it fails.
 * m_5940_ reads the shape for the stored direction from the precomputed SHAPES map.
 */
package dice.caveblooms.block.bloom;

import dice.caveblooms.port.CommonPort;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

@SuppressWarnings("deprecation")
public class NightBellBlock extends HorizontalDirectionalBlock {

    /**
     * Built once from a single box with bounds (6,2,0) to (10,14,6), expanded by
     * CommonPort.putDirectionalShapes into one shape per direction; m_5940_ needs an entry for
     * every value f_54117_ can hold.
     */
    private static final Map<Direction,VoxelShape> SHAPES = CommonPort.putDirectionalShapes(Shapes.m_83048_(6D, 2D, 0D, 10D, 14D, 6D));

    public NightBellBlock() {
        super(Properties.m_284310_()
                .m_284180_(MapColor.f_283915_)
                .m_280170_()
                .m_60966_()
                .m_60910_()
                .m_60918_(SoundType.f_56740_)
                .m_278166_(PushReaction.DESTROY)
                .m_60953_((state)->12)
        );
        // The default state must carry f_54117_, which works only because m_7926_ adds that
        // property to the state definition.
        this.m_49959_(this.m_49966_().m_61124_(f_54117_, Direction.NORTH));
    }

    @Nullable
    public BlockState m_5573_(BlockPlaceContext context) {
        // The direction comes from the context's m_43719_() passed through m_122424_; when its
        // axis passes m_122478_, the context's m_8125_() is used instead.
        Direction direction = context.m_43719_().m_122424_();
        if (direction.m_122434_().m_122478_()) {
            direction = context.m_8125_();
        }
        BlockState blockstate = m_49966_().m_61124_(f_54117_, direction);
        // The candidate state is vetted at the exact placement position, so a spot without support
        // yields null rather than a block that would drop at once.
        return m_7898_(blockstate, context.m_43725_(), context.m_8083_()) ? blockstate : null;
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Without this registration, every m_61124_ call on f_54117_ in this class would have no
        // property to set.
        builder.m_61104_(f_54117_);
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader world, BlockPos pos) {
        Direction direction = state.m_61143_(f_54117_);
        BlockPos blockpos = pos.m_121945_(direction);
        // Both conditions must hold: the neighbour reached by stepping along the stored direction
        // must pass m_60783_ on its face that points back at this block, and m_46801_ must be
        // false at pos.
        return (world.m_8055_(blockpos).m_60783_(world, blockpos, direction.m_122424_())) && !world.m_46801_(pos);
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neightborState, LevelAccessor world, BlockPos pos, BlockPos neightborPos) {
        Direction facing = state.m_61143_(f_54117_);
        // Only a change on the facing side triggers the recheck, since updates from the other
        // sides cannot remove the support.
        return direction == facing && !m_7898_(state, world, pos) ? Blocks.f_50016_.m_49966_() : super.m_7417_(state, direction, neightborState, world, pos, neightborPos);
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter getter, BlockPos pos, CollisionContext context) {
        return SHAPES.get(state.m_61143_(f_54117_));
    }

}
