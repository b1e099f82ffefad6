// Stand-in for Minecraft's LootItemCondition: a condition in a loot table, written as JSON.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;

public interface LootItemCondition {
    JsonObject toJson();

    interface Builder {
        LootItemCondition m_6409_();
    }
}
