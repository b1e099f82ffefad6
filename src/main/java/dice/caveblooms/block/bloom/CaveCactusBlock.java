/*
 * Low floor plant that calls m_6469_ on whatever entity m_7892_ is given, with a source from the
 * level and amount 1.0F; placement and support come from HorizontalFloorPlantBlock.
 */
package dice.caveblooms.block.bloom;

import dice.caveblooms.block.base.HorizontalFloorPlantBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;

public class CaveCactusBlock extends HorizontalFloorPlantBlock {
    public CaveCactusBlock() {
        // The box is 12 wide (2 to 14) and only 4 high, a flat pad near the floor.
        super(BlockBehaviour.Properties.m_284310_()
                .m_222979_(BlockBehaviour.OffsetType.XZ)
                .m_60988_()
                .m_284180_(MapColor.f_283915_)
                .m_60918_(SoundType.f_56740_)
                .m_278166_(PushReaction.DESTROY), Block.m_49796_(2, 0, 2, 14, 4, 14));
    }

    public void m_7892_(BlockState blockState, Level world, BlockPos blockPos, Entity entity) {
        // No entity type check and no cooldown here, so each call applies the same 1.0F regardless
        // of what touched the block.
        entity.m_6469_(world.m_269111_().m_269325_(), 1.0F);
    }
}
