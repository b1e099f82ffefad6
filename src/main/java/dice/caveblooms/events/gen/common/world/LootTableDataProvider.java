/*
 * Produces block loot tables during data generation through a single BlockLoots sub-provider. The
 * outer provider passes an empty REQUIRED_TABLES set and replaces validate with a no-op, so tables
 * are written without the base cross-checks. BlockLoots gives each block a table in m_245660_,
 * following the same block list, in the same order, as the block-state provider. getKnownBlocks
 * narrows the blocks the base class checks to those registered under the caveblooms namespace.
 */
package dice.caveblooms.events.gen.common.world;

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
     * Nothing in this file adds to this set, so no table is demanded by name.
     */
    private static final Set<ResourceLocation> REQUIRED_TABLES = new HashSet<>();

    public LootTableDataProvider(PackOutput output) {
        super(output, REQUIRED_TABLES,
                ImmutableList.of(
                        new SubProviderEntry(BlockLoots::new, LootContextParamSets.f_81421_)
                ));
    }

    @Override
    protected void validate(Map<ResourceLocation, LootTable> map, ValidationContext validationTracker) {
        //do nothing
    }

    static class BlockLoots extends BlockLootSubProvider {
        protected static final LootItemCondition.Builder SHOVEL = MatchTool.m_81997_(ItemPredicate.Builder.m_45068_().m_204145_(ItemTags.f_271138_));

        public BlockLoots() {
            super(Set.of(), FeatureFlags.f_244280_.m_247355_());
        }

        /**
         * Most blocks go through m_245724_. The five blocks modelled as multiface in the
         * block-state provider, plus BULBERRY, go through m_246481_ with
         * BlockLootSubProvider::m_245929_, and only INFECTED_SPORES uses m_245644_. A block added
         * to BloomBlocks needs a line here as well as in the block-state provider.
         */
        protected void m_245660_() {
            this.m_245724_(BloomBlocks.SPORES.get());
            this.m_245724_(BloomBlocks.CAVE_ROOT.get());
            this.m_245724_(BloomBlocks.CAVE_ROOT_WIDE.get());
            this.m_246481_(BloomBlocks.DEAD_VINE.get(), BlockLootSubProvider::m_245929_);
            this.m_245724_(BloomBlocks.NIGHT_BELL.get());
            this.m_246481_(BloomBlocks.MOSS.get(), BlockLootSubProvider::m_245929_);
            this.m_246481_(BloomBlocks.INFECTED_MOSS.get(), BlockLootSubProvider::m_245929_);
            this.m_245724_(BloomBlocks.SUNSHINE.get());
            this.m_246481_(BloomBlocks.THORN_VINE.get(), BlockLootSubProvider::m_245929_);
            this.m_245724_(BloomBlocks.SPORER.get());
            this.m_246481_(BloomBlocks.INFECTED_GLOW_LICHEN.get(), BlockLootSubProvider::m_245929_);
            this.m_245724_(BloomBlocks.CAVE_CACTUS.get());
            this.m_245724_(BloomBlocks.SPORES_BLOOM.get());
            this.m_245644_(BloomBlocks.INFECTED_SPORES.get());
            this.m_245724_(BloomBlocks.INFECTED_LILY_PAD.get());
            this.m_246481_(BloomBlocks.BULBERRY.get(), BlockLootSubProvider::m_245929_);

            this.m_245724_(BloomBlocks.MOON_BLOOM.get());
            this.m_245724_(BloomBlocks.SUN_BLOOM.get());
            this.m_245724_(BloomBlocks.FIRE_BLOOM.get());
            this.m_245724_(BloomBlocks.ICE_BLOOM.get());
            this.m_245724_(BloomBlocks.VIOLET_BLOOM.get());

            this.m_245724_(BloomBlocks.DEAD_KELP.get());
            this.m_245724_(BloomBlocks.INFECTED_DEAD_KELP.get());
            this.m_245724_(BloomBlocks.POISONESS_DEAD_KELP.get());
            this.m_245724_(BloomBlocks.SWIFTY_DEAD_KELP.get());

            this.m_245724_(BloomBlocks.CAVE_TASSEL.get());
            this.m_245724_(BloomBlocks.DEAD_CAVE_TASSEL.get());

            this.m_245724_(BloomBlocks.INFECTED_DIRT.get());

            this.m_245724_(BloomBlocks.TRAVERTINE.get());
            this.m_245724_(BloomBlocks.CRISTOBALITE.get());
            this.m_245724_(BloomBlocks.TRIDYMITE.get());

            // Every DIVERS and SOUL_FLOWERS entry gets the same m_245724_ table, resolved from its
            // RegistryObject with get().
            BloomBlocks.DIVERS.forEach((b) -> this.m_245724_(b.get()));

            BloomBlocks.SOUL_FLOWERS.forEach((b) -> this.m_245724_(b.get()));
        }

        //drops the item only when mined with a shovel
        private static LootTable.Builder shovelDrop(ItemLike item) {
            return LootTable.m_79147_().m_79161_(LootPool.m_79043_()
                    .m_165133_(ConstantValue.m_165692_(1.0F)).m_79080_(SHOVEL).m_79076_(LootItem.m_79579_(item)));
        }

        /**
         * Keeps the registry entries that pass the namespace test below, then hands that list and
         * Map.Entry::getValue to CommonPort.collect to turn the entries into blocks. The base
         * class uses this set when checking that each known block was given a table.
         */
        protected Iterable<Block> getKnownBlocks() {
            return CommonPort.collect(
                    ForgeRegistries.BLOCKS.getEntries().stream()
                    .filter((b) -> {
                        // Blocks from other namespaces, such as vanilla ones, are left out, so
                        // they are not expected to have tables from this provider.
                        return b.getKey().m_135782_().m_135827_().equals("caveblooms");
                    }).collect(Collectors.toList()),
                    Map.Entry::getValue
            );
        }
    }
}
