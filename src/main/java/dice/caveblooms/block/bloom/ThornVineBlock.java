/*
 * Defines a WallCarpetBlock with its own map colour that deals damage to entities overlapping its
 * shape.
 */
package dice.caveblooms.block.bloom;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.shapes.CollisionContext;

@SuppressWarnings("deprecation")
public class ThornVineBlock extends WallCarpetBlock {

    public ThornVineBlock() {
        // WallCarpetBlock applies this function after building its default property chain, so this
        // colour replaces the default MapColor.f_283915_.
        super((b) -> b.m_284180_(MapColor.f_283825_));
    }

    // Hurts entities whose box touches the vine's shape
    public void m_7892_(BlockState state, Level world, BlockPos pos, Entity entity) {
        // The entity box is grown by 0.25, and the shape is moved to pos and reduced by m_83215_
        // before the m_82381_ test.
        if (entity.m_20191_().m_82400_(0.25).m_82381_(
                this.m_5940_(state, world, pos, CollisionContext.m_82750_(entity)).m_83216_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()).m_83215_()
        )) {
            // Deals 1 damage per call, using the m_269325_ source from the level's m_269111_().
            entity.m_6469_(world.m_269111_().m_269325_(), 1);
        }
    }

}
