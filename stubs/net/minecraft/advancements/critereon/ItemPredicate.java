// Stand-in for Minecraft's ItemPredicate: a test on an item stack (tag, items, enchantments), kept as JSON.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public class ItemPredicate {
    private final JsonObject json;

    ItemPredicate(JsonObject json) {
        this.json = json;
    }

    public JsonElement m_45048_() {
        return json.deepCopy();
    }

    public static class Builder {
        private final JsonObject json = new JsonObject();

        public static Builder m_45068_() {
            return new Builder();
        }

        public Builder m_204145_(TagKey<Item> tag) {
            json.addProperty("tag", tag.f_203868_().toString());
            return this;
        }

        public Builder items(ResourceLocation... items) {
            JsonArray array = new JsonArray();
            for (ResourceLocation item : items) array.add(item.toString());
            json.add("items", array);
            return this;
        }

        public Builder enchantment(ResourceLocation enchantment, int minLevel) {
            // Each call replaces the enchantments array with a single entry, whereas Minecraft's
            // builder adds every enchantment predicate it is given to a list.
            json.add("enchantments", JsonParser.parseString("[{\"enchantment\": \"" + enchantment + "\", \"levels\": {\"min\": " + minLevel + "}}]"));
            return this;
        }

        public ItemPredicate m_45077_() {
            return new ItemPredicate(json.deepCopy());
        }
    }
}
