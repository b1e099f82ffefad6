// Stand-in for Minecraft's MatchTool: a loot condition on the tool that broke the block.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;
import net.minecraft.advancements.critereon.ItemPredicate;

/**
 * Only writes its JSON; the real condition also tests the breaking tool's item.
 */
public class MatchTool implements LootItemCondition {
    private final ItemPredicate predicate;

    MatchTool(ItemPredicate predicate) {
        this.predicate = predicate;
    }

    public static LootItemCondition.Builder m_81997_(ItemPredicate.Builder predicate) {
        return () -> new MatchTool(predicate.m_45077_());
    }

    @Override
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("condition", "minecraft:match_tool");
        json.add("predicate", predicate.m_45048_());
        return json;
    }
}
