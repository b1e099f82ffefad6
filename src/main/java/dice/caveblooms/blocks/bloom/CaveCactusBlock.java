/*
 * Defines a floor plant that harms entities touching it, with a low box from 2 to 14 in x and z
 * and 0 to 4 in y, OffsetType.XZ and PushReaction.DESTROY.
 */
package dice.caveblooms.blocks.bloom;

import dice.caveblooms.blocks.base.HorizontalFloorPlantBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;

public class CaveCactusBlock extends HorizontalFloorPlantBlock {

    public CaveCactusBlock() {
        super(
                BlockBehaviour.Properties.m_284310_()
                        .m_222979_(OffsetType.XZ)
                        .m_60988_()
                        .m_284180_(MapColor.f_283915_)
                        .m_60918_(SoundType.f_56740_)
                        .m_278166_(PushReaction.DESTROY)
                ,

                m_49796_(2, 0, 2, 14, 4, 14)
        );
    }

    @Override
    public void m_7892_(BlockState state, Level world, BlockPos pos, Entity entity) {
        // Runs for any entity, not only living ones, and deals 1 damage from the world's
        // m_269111_().m_269325_() source on each call; there is no cooldown here, so the damage
        // rate depends on how often the caller invokes it.
        entity.m_6469_(world.m_269111_().m_269325_(), 1);
    }
}
