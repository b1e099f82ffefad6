/*
 * Defines a floor plant with a fixed box shape whose m_214162_ emits tinted dust over a wide area
 * through SporesBlock's shared helper.
 */
package dice.caveblooms.block.bloom;

import dice.caveblooms.block.base.HorizontalFloorPlantBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@SuppressWarnings("deprecation")
public class SporerBlock extends HorizontalFloorPlantBlock {

    public SporerBlock() {
        // The box from (5,0,5) to (11,12,11) is the shape handed to HorizontalFloorPlantBlock, and
        // the light lambda returns 8.
        super(
                Properties.m_284310_()
                        .m_222979_(OffsetType.XZ)
                        .m_284180_(MapColor.f_283915_)
                        .m_60966_()
                        .m_60910_()
                        .m_60918_(SoundType.f_56740_)
                        .m_278166_(PushReaction.DESTROY)
                        .m_60953_((state) -> 8),
                Block.m_49796_(5D,0D,5D,11D,12D,11D)
        );
    }

    /**
     * The helper reads the tint through the client's Minecraft instance, so this method is
     * restricted to the client distribution.
     */
    @OnlyIn(Dist.CLIENT)
    public void m_214162_(BlockState state, Level world, BlockPos pos, RandomSource rand) {
        // Unlike SporesBlock, there is no random gate here: every call emits one particle in this
        // block plus up to 10 more at offsets bounded by -7 and 7 horizontally.
        SporesBlock.colouredParticleInRadius(world, state, pos, 7, rand, 10);
    }

}
