/*
 * Floor plant with a fixed property set and a narrow box, inheriting support, facing and removal
 * rules from HorizontalFloorPlantBlock.
 */
package dice.caveblooms.block.bloom;

import dice.caveblooms.block.base.HorizontalFloorPlantBlock;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;

public class BulberriesBlock extends HorizontalFloorPlantBlock {
    public BulberriesBlock() {
        // The box spans 5 to 11 on both horizontal axes and 0 to 10 vertically, a 6-wide column in
        // the middle of the cell; m_60953_ gives every state the value 8.
        super(BlockBehaviour.Properties.m_284310_()
                .m_284180_(MapColor.f_283915_)
                .m_60988_()
                .m_60918_(SoundType.f_56757_)
                .m_60953_(state -> 8)
                .m_60966_()
                .m_222979_(BlockBehaviour.OffsetType.XZ)
                .m_60910_(), Block.m_49796_(5, 0, 5, 11, 10, 11));
    }
}
