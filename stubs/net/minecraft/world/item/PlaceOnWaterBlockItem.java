// Stand-in for Minecraft's PlaceOnWaterBlockItem: used on a fluid, it places its block on top of that fluid.
package net.minecraft.world.item;

import net.minecraft.core.Direction;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;

public class PlaceOnWaterBlockItem extends BlockItem {
    public PlaceOnWaterBlockItem(Block block, Properties properties) {
        super(block, properties);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        if (context.m_43725_().m_6425_(context.m_8083_()).m_76178_()) return InteractionResult.PASS;
        return super.m_6225_(new UseOnContext(context.m_43725_(), context.m_43723_(), context.m_43722_(), context.m_8083_().m_7494_(), Direction.UP, context.m_8125_()));
    }
}
