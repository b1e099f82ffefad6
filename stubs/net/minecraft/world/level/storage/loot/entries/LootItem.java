// Stand-in for Minecraft's LootItem: a loot entry that gives one item, kept as JSON.
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class LootItem {
    public static Builder m_79579_(ItemLike item) {
        return new Builder(item);
    }

    /**
     * Only the item is kept, whereas Minecraft's builder also sets weight, quality, conditions and
     * functions.
     */
    public static class Builder {
        private final ItemLike item;

        Builder(ItemLike item) {
            this.item = item;
        }

        public JsonObject toJson() {
            ResourceLocation id = ForgeRegistries.ITEMS.getKey(item.m_5456_());
            if (id == null) throw new IllegalStateException("Unregistered item " + item);
            JsonObject json = new JsonObject();
            json.addProperty("type", "minecraft:item");
            json.addProperty("name", id.toString());
            return json;
        }
    }
}
