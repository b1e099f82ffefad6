// Stand-in for Minecraft's LootTable: a table of pools, kept as the JSON the game reads.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

/**
 * Only pools and the context type are kept, as JSON, whereas Minecraft's table can be rolled for
 * items and takes functions.
 */
public class LootTable {
    private final JsonObject json;

    LootTable(JsonObject json) {
        this.json = json;
    }

    public static Builder m_79147_() {
        return new Builder();
    }

    public JsonObject toJson() {
        return json.deepCopy();
    }

    public static class Builder {
        private final JsonArray pools = new JsonArray();
        private LootContextParamSet paramSet;

        public Builder m_79161_(LootPool.Builder pool) {
            pools.add(pool.toJson());
            return this;
        }

        public Builder m_79165_(LootContextParamSet paramSet) {
            this.paramSet = paramSet;
            return this;
        }

        public LootTable m_79167_() {
            JsonObject json = new JsonObject();
            if (paramSet != null) json.addProperty("type", paramSet.getName().toString());
            json.add("pools", pools.deepCopy());
            return new LootTable(json);
        }
    }
}
