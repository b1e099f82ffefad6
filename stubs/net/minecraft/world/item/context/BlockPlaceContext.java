// Stand-in for Minecraft's BlockPlaceContext: where a click places a block (the clicked block if replaceable, else beside it).
package net.minecraft.world.item.context;

import java.util.LinkedHashSet;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public class BlockPlaceContext extends UseOnContext {
    private final boolean replaceClicked;

    public BlockPlaceContext(UseOnContext context) {
        super(context.m_43725_(), context.m_43723_(), context.m_43722_(), context.m_8083_(), context.m_43719_(), context.m_8125_());
        this.replaceClicked = context.m_43725_().m_8055_(context.m_8083_()).m_60629_(this);
    }

    @Override
    public BlockPos m_8083_() {
        return replaceClicked ? super.m_8083_() : super.m_8083_().m_121945_(m_43719_());
    }

    // The directions the player looks along, nearest first: into the clicked face, then the player's facing, then down, then the rest.
    public Direction[] m_6232_() {
        LinkedHashSet<Direction> order = new LinkedHashSet<>(List.of(m_43719_().m_122424_(), m_8125_(), Direction.DOWN));
        order.addAll(List.of(Direction.values()));
        return order.toArray(new Direction[0]);
    }

    public boolean m_7059_() {
        return replaceClicked || m_43725_().m_8055_(m_8083_()).m_60629_(this);
    }
}
