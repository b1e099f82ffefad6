/*
 * Configures a floor plant with fixed properties: a constant 8 from the m_60953_ lambda for every
 * state, OffsetType.XZ, and a box from 5 to 11 in x and z and 0 to 10 in y. Placement and survival
 * follow HorizontalFloorPlantBlock.
 */
package dice.caveblooms.blocks.bloom;

import dice.caveblooms.blocks.base.HorizontalFloorPlantBlock;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;

public class BulberriesBlock extends HorizontalFloorPlantBlock {

    public BulberriesBlock() {
        super(
                BlockBehaviour.Properties.m_284310_()
                        .m_284180_(MapColor.f_283915_)
                        .m_60988_()
                        .m_60918_(SoundType.f_56757_)
                        .m_60953_(state -> 8)
                        .m_60966_()
                        .m_222979_(OffsetType.XZ)
                        .m_60910_()
                ,

                m_49796_(5, 0, 5, 11, 10, 11)
        );
    }
}
