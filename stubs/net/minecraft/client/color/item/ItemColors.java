// Stand-in for Minecraft's ItemColors: keeps a tint handler per item and answers with it.
package net.minecraft.client.color.item;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class ItemColors {
    private final Map<Item, ItemColor> handlers = new LinkedHashMap<>();

    public void m_92689_(ItemColor handler, ItemLike... items) {
        for (ItemLike item : items) {
            handlers.put(item.m_5456_(), handler);
        }
    }

    public int m_92676_(ItemStack stack, int tintIndex) {
        ItemColor handler = handlers.get(stack.m_41720_());
        return handler == null ? -1 : handler.m_92671_(stack, tintIndex);
    }

    /**
     * Read-only view of the handlers in registration order, which the game's ItemColors does not
     * offer.
     */
    public Map<Item, ItemColor> getHandlers() {
        return Collections.unmodifiableMap(handlers);
    }
}
