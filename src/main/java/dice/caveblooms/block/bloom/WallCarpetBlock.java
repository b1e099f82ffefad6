/*
 * Defines a multi-face block whose properties callers can adjust through a function applied to a
 * default chain. The same block item can be used again on an existing block, one spreader instance
 * is kept per block, and m_7420_ depends only on the fluid state.
 */
package dice.caveblooms.block.bloom;

import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.MultifaceBlock;
import net.minecraft.world.level.block.MultifaceSpreader;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;

public class WallCarpetBlock extends MultifaceBlock {
    public WallCarpetBlock() {
        // The identity function leaves the default properties unchanged.
        this(p->p);
    }

    public WallCarpetBlock(Function<Properties,Properties> properties) {
        // apply runs on the fully built default chain, so any setting the caller makes runs last
        // and overrides the default.
        super(
                properties.apply(Properties.m_284310_()
                        .m_280170_()
                        .m_284180_(MapColor.f_283915_)
                        .m_280170_()
                        .m_60910_()
                        .m_60966_()
                        .m_60977_()
                        .m_60978_(0.2F)
                        .m_60918_(SoundType.f_56760_)
                        .m_278166_(PushReaction.DESTROY))
        );
    }

    // Placing the same item adds a face instead of replacing the block
    @Override
    public boolean m_6864_(BlockState state, BlockPlaceContext place) {
        // If the held item does not match this block's m_5456_(), the method returns true without
        // consulting super; only a matching item reaches the parent's rule.
        return !place.m_43722_().m_150930_(this.m_5456_()) || super.m_6864_(state, place);
    }

    /**
     * Created as part of construction from this block, so m_213612_ hands back the same spreader
     * on every call.
     */
    private final MultifaceSpreader spreader = new MultifaceSpreader(this);
    public MultifaceSpreader m_213612_() {
        return spreader;
    }

    public boolean m_7420_(BlockState state, BlockGetter world, BlockPos pos) {
        // Only the fluid state matters here; the faces the block covers have no effect on the
        // answer.
        return state.m_60819_().m_76178_();
    }

}
