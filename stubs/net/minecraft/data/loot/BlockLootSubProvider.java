// Stand-in for Minecraft's BlockLootSubProvider: block loot tables, one per known block, or the run fails.
package net.minecraft.data.loot;

import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;
import net.minecraft.advancements.critereon.ItemPredicate;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.predicates.MatchTool;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class BlockLootSubProvider implements LootTableSubProvider {
    private static final LootItemCondition.Builder SURVIVES_EXPLOSION = () -> () -> {
        JsonObject json = new JsonObject();
        json.addProperty("condition", "minecraft:survives_explosion");
        return json;
    };
    private final Set<Item> explosionResistant;
    private final Map<ResourceLocation, LootTable.Builder> tables = new LinkedHashMap<>();

    /**
     * The enabled features are ignored here; Minecraft keeps them and skips blocks whose features
     * are off.
     */
    protected BlockLootSubProvider(Set<Item> explosionResistant, FeatureFlagSet enabledFeatures) {
        this.explosionResistant = explosionResistant;
    }

    protected abstract void m_245660_();

    protected Iterable<Block> getKnownBlocks() {
        return ForgeRegistries.BLOCKS.getValues();
    }

    @Override
    public void generate(BiConsumer<ResourceLocation, LootTable.Builder> output) {
        m_245660_();
        // A block with no table gets a null builder here with no check, unlike Minecraft, which
        // throws IllegalStateException for a missing table and for tables made for no known block.
        for (Block block : getKnownBlocks()) output.accept(tableId(block), tables.get(tableId(block)));
    }

    private static ResourceLocation tableId(Block block) {
        ResourceLocation id = ForgeRegistries.BLOCKS.getKey(block);
        return new ResourceLocation(id.m_135827_(), "blocks/" + id.m_135815_());
    }

    protected void m_247577_(Block block, LootTable.Builder table) {
        tables.put(tableId(block), table);
    }

    protected void m_246481_(Block block, Function<Block, LootTable.Builder> factory) {
        m_247577_(block, factory.apply(block));
    }

    protected void m_245724_(Block block) {
        m_247577_(block, m_247033_(block));
    }

    protected void m_245644_(Block block) {
        m_247577_(block, toolOnly(block, ItemPredicate.Builder.m_45068_().enchantment(new ResourceLocation("silk_touch"), 1)));
    }

    protected LootTable.Builder m_247033_(ItemLike item) {
        LootPool.Builder pool = LootPool.m_79043_().m_79076_(LootItem.m_79579_(item));
        if (!explosionResistant.contains(item.m_5456_())) pool.m_79080_(SURVIVES_EXPLOSION);
        return LootTable.m_79147_().m_79161_(pool);
    }

    public static LootTable.Builder m_245929_(ItemLike item) {
        return toolOnly(item, ItemPredicate.Builder.m_45068_().items(new ResourceLocation("shears")));
    }

    private static LootTable.Builder toolOnly(ItemLike item, ItemPredicate.Builder tool) {
        return LootTable.m_79147_().m_79161_(LootPool.m_79043_().m_79080_(MatchTool.m_81997_(tool)).m_79076_(LootItem.m_79579_(item)));
    }
}
