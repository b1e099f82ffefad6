/*
 * Defines a floor plant with a fixed low box shape; all other behaviour comes from
 * HorizontalFloorPlantBlock.
 */
package dice.caveblooms.block.bloom;

import dice.caveblooms.block.base.HorizontalFloorPlantBlock;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;

public class SunshineBlock extends HorizontalFloorPlantBlock {

    /**
     * The box from (5,0,5) to (11,7,11) is the shape handed to the parent, and the light lambda
     * returns 10 for every state.
     */
    public SunshineBlock() {
        super(
                Properties.m_284310_()
                        .m_222979_(OffsetType.XZ)
                        .m_284180_(MapColor.f_283915_)
                        .m_60966_()
                        .m_60910_()
                        .m_60918_(SoundType.f_56740_)
                        .m_278166_(PushReaction.DESTROY)
                        .m_60953_((state) -> 10),
                Block.m_49796_(5D,0D,5D,11D,7D,11D)
        );
    }

}
