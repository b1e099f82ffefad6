/*
 * Wall-attached bloom whose survival rule is passed in as a predicate, so one class serves
 * variants that need different support. m_7898_ steps from pos in the same direction used as the
 * shape key, then hands the predicate the block state and fluid state found there.
 */
package dice.caveblooms.block.bloom;

import com.google.common.collect.ImmutableMap;

import dice.caveblooms.block.base.WallAttachedBlock;
import dice.caveblooms.port.CommonPort;

import java.util.function.BiPredicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.shapes.Shapes;

public class ElementBloomBlock extends WallAttachedBlock {
    /**
     * Receives the support cell's block state first and its fluid state second.
     */
    private final BiPredicate<BlockState, FluidState> canSurvive;

    public ElementBloomBlock(BiPredicate<BlockState, FluidState> canSurvive) {
        // Explicit boxes cover DOWN (0 to 6 high, a bottom slab) and UP (10 to 16 high, a top
        // slab); CommonPort.combine merges them with the map CommonPort.putDirectionalShapes
        // builds from one further box.
        super(BlockBehaviour.Properties.m_284310_()
                .m_284180_(MapColor.f_283824_)
                .m_60910_()
                .m_60918_(SoundType.f_56740_)
                .m_60953_(state -> 6)
                .m_278166_(PushReaction.DESTROY), CommonPort.combine(ImmutableMap.of(
                Direction.DOWN, Block.m_49796_(0, 0, 0, 16, 6, 16),
                Direction.UP, Block.m_49796_(0, 10, 0, 16, 16, 16)
        ), CommonPort.putDirectionalShapes(Shapes.m_83048_(0, 0, 0, 16, 16, 6))));

        this.canSurvive = canSurvive;
    }

    public boolean m_7898_(BlockState state, LevelReader world, BlockPos pos) {
        // This is the same direction WallAttachedBlock uses as the shape key, so a state drawn
        // with the DOWN slab checks the cell in the DOWN direction.
        BlockPos supportPos = pos.m_121945_(m_53200_(state).m_122424_());

        return this.canSurvive.test(world.m_8055_(supportPos), world.m_6425_(supportPos));
    }
}
