/*
 * Floor plant that floats rather than needing solid ground. It overrides the support rule so that
 * only certain fluids or blocks underneath hold it. Facing, placement and removal on changes from
 * below still come from HorizontalFloorPlantBlock.
 */
package dice.caveblooms.block.bloom;

import dice.caveblooms.block.base.HorizontalFloorPlantBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.IceBlock;
import net.minecraft.world.level.block.MagmaBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;

public class InfectedLilyBlock extends HorizontalFloorPlantBlock {
    public InfectedLilyBlock() {
        // Box 1 to 15 wide and just 1.5 high, a thin pad.
        super(BlockBehaviour.Properties.m_284310_()
                .m_284180_(MapColor.f_283915_)
                .m_60966_()
                .m_60918_(SoundType.f_56741_)
                .m_60955_()
                .m_278166_(PushReaction.DESTROY)
                .m_60953_(state -> 8), Block.m_49796_(1, 0, 1, 15, 1.5, 15));
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader world, BlockPos pos) {
        // Fluid and block are read from the same cell below, so the lily is checked against both
        // what flows there and what stands there.
        FluidState fluid = world.m_6425_(pos.m_7495_());
        // the block the lily rests on
        BlockState below = world.m_8055_(pos.m_7495_());

        // Passes if the fluid below is f_76193_ or f_76195_, or the block below is an IceBlock or
        // MagmaBlock; for example, ice with no fluid passes, while a block of another class with
        // no such fluid fails. Unlike the parent, the lily's own cell is not checked for water.
        return fluid.m_76152_() == Fluids.f_76193_ || below.m_60734_() instanceof IceBlock || fluid.m_76152_() == Fluids.f_76195_ ||  below.m_60734_() instanceof MagmaBlock;
    }
}
