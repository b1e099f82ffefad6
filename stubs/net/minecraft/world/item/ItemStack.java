// Stand-in for Minecraft's ItemStack: an item, a count and a small tag of extra values.
package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.world.level.ItemLike;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack((ItemLike) null, 0);
    private final Item item;
    private final int count;
    private final Map<String, Object> tag = new LinkedHashMap<>();

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    public Item m_41720_() {
        return item;
    }

    public boolean m_150930_(Item other) {
        return item != null && item == other;
    }

    public boolean isEmpty() {
        // This stub does not check for air, whereas Minecraft also treats a stack of air as empty.
        return item == null || count <= 0;
    }

    public Map<String, Object> getTag() {
        return tag;
    }

    public ItemStack copy() {
        ItemStack copy = new ItemStack(item, count);
        copy.tag.putAll(tag);
        return copy;
    }

    @Override
    public String toString() {
        return count + " " + item + (tag.isEmpty() ? "" : " " + tag);
    }
}
