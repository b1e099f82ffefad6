/*
 * Generates loot tables for the mod's blocks during data generation. The provider runs a single
 * BlockLoots sub-provider, requires no particular tables and skips validation through an empty
 * validate. BlockLoots assigns each block a table in m_245660_: most through m_245724_, a few
 * through m_246481_ with m_245929_, and one through m_245644_. Its getKnownBlocks reports every
 * registered block whose key matches "caveblooms" as the set that should receive tables.
 */
package dice.caveblooms.event.gen.common.world;

import com.google.common.collect.ImmutableList;

import dice.caveblooms.block.BloomBlocks;
import dice.caveblooms.port.CommonPort;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.advancements.critereon.ItemPredicate;
import net.minecraft.data.PackOutput;
import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.ValidationContext;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.predicates.MatchTool;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraftforge.registries.ForgeRegistries;

public class LootTableDataProvider extends LootTableProvider {
    /**
     * Passed to the base class as its required-table set; nothing in this class adds to it, so no
     * table is demanded by id.
     */
    private static final Set<ResourceLocation> REQUIRED_TABLES = new HashSet<>();

    public LootTableDataProvider(PackOutput output) {
        super(output, REQUIRED_TABLES, ImmutableList.of(
                new LootTableProvider.SubProviderEntry(BlockLoots::new, LootContextParamSets.f_81421_)));
    }

    @Override
    protected void validate(Map<ResourceLocation, LootTable> lootTables, ValidationContext validationContext) { }

    static class BlockLoots extends BlockLootSubProvider {
        protected static final LootItemCondition.Builder SHOVEL = MatchTool.m_81997_(
                ItemPredicate.Builder.m_45068_().m_204145_(ItemTags.f_271138_));

        public BlockLoots() {
            // The first argument is the base class's set of explosion-resistant items, left empty
            // here.
            super(Set.of(),
                    FeatureFlags.f_244280_.m_247355_());
        }


        /**
         * Every block returned by getKnownBlocks needs a table here; a block registered under the
         * mod's namespace but left out of this list makes generation fail on the missing table.
         */
        @Override
        protected void m_245660_() {
            m_245724_(BloomBlocks.SPORES.get());
            m_245724_(BloomBlocks.CAVE_ROOT.get());
            m_245724_(BloomBlocks.CAVE_ROOT_WIDE.get());
            // This block and the others passed to m_246481_ get a table built by applying the
            // inherited m_245929_ to the block, instead of the m_245724_ table the rest use.
            m_246481_(BloomBlocks.DEAD_VINE.get(), BlockLoots::m_245929_);
            m_245724_(BloomBlocks.NIGHT_BELL.get());
            m_246481_(BloomBlocks.MOSS.get(), BlockLoots::m_245929_);
            m_246481_(BloomBlocks.INFECTED_MOSS.get(), BlockLoots::m_245929_);
            m_245724_(BloomBlocks.SUNSHINE.get());
            m_246481_(BloomBlocks.THORN_VINE.get(), BlockLoots::m_245929_);
            m_245724_(BloomBlocks.SPORER.get());
            m_246481_(BloomBlocks.INFECTED_GLOW_LICHEN.get(), BlockLoots::m_245929_);
            m_245724_(BloomBlocks.CAVE_CACTUS.get());
            m_245724_(BloomBlocks.SPORES_BLOOM.get());
            // INFECTED_SPORES is the only block given m_245644_.
            m_245644_(BloomBlocks.INFECTED_SPORES.get());
            m_245724_(BloomBlocks.INFECTED_LILY_PAD.get());
            m_246481_(BloomBlocks.BULBERRY.get(), BlockLoots::m_245929_);

            m_245724_(BloomBlocks.MOON_BLOOM.get());
            m_245724_(BloomBlocks.SUN_BLOOM.get());
            m_245724_(BloomBlocks.FIRE_BLOOM.get());
            m_245724_(BloomBlocks.ICE_BLOOM.get());
            m_245724_(BloomBlocks.VIOLET_BLOOM.get());

            m_245724_(BloomBlocks.DEAD_KELP.get());
            m_245724_(BloomBlocks.INFECTED_DEAD_KELP.get());
            m_245724_(BloomBlocks.POISONESS_DEAD_KELP.get());
            m_245724_(BloomBlocks.SWIFTY_DEAD_KELP.get());

            m_245724_(BloomBlocks.CAVE_TASSEL.get());
            m_245724_(BloomBlocks.DEAD_CAVE_TASSEL.get());
            m_245724_(BloomBlocks.INFECTED_DIRT.get());
            m_245724_(BloomBlocks.TRAVERTINE.get());
            m_245724_(BloomBlocks.CRISTOBALITE.get());
            m_245724_(BloomBlocks.TRIDYMITE.get());

            // Group members are iterated so each gets the same m_245724_ table without a line of
            // its own.
            BloomBlocks.DIVERS.forEach(b -> m_245724_(b.get()));
            BloomBlocks.SOUL_FLOWERS.forEach(b -> m_245724_(b.get()));
            BloomBlocks.PETALS.forEach(b -> m_245724_(b.get()));
        }

        /**
         * Builds a table with one pool rolled exactly once; the pool is guarded by SHOVEL, so the
         * item drops only when the tool used matches SHOVEL's item tag.
         */
        private static LootTable.Builder shovelDrop(ItemLike item) {
            return LootTable.m_79147_().m_79161_(LootPool.m_79043_()
                    .m_165133_(ConstantValue.m_165692_(1.0F))
                    .m_79080_(SHOVEL)
                    .m_79076_(LootItem.m_79579_(item)));
        }

        @Override
        protected Iterable<Block> getKnownBlocks() {
            // Keeps registry entries whose key gives the string "caveblooms", then passes them to
            // CommonPort.collect with Map.Entry::getValue to take each entry's block.
            return CommonPort.collect(ForgeRegistries.BLOCKS.getEntries()
                    .stream()
                    .filter(b -> b.getKey().m_135782_().m_135827_().equals("caveblooms"))
                    .collect(Collectors.toList()), Map.Entry::getValue);
        }
    }
}
