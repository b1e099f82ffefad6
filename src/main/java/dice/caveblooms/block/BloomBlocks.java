/*
 * Declares every block of the caveblooms namespace in one DeferredRegister and, on demand, a
 * matching item for each block in a second one. Loading the class runs the static initializers in
 * order, so every block supplier is queued once BLOCKS is first touched. Three private helpers
 * (soulFlower, diver, petal) register a block and also add it to a public list. registerAllItems
 * later turns each block, listed by hand or found in those lists, into a BlockItem, food item or
 * on-water item through inner, which also hands the item to BloomItemGroups.
 */
package dice.caveblooms.block;

import com.google.common.collect.ImmutableMap;

import dice.caveblooms.block.base.WallAttachedBlock;
import dice.caveblooms.block.bloom.BottomSupportBlock;
import dice.caveblooms.block.bloom.BulberriesBlock;
import dice.caveblooms.block.bloom.CaveCactusBlock;
import dice.caveblooms.block.bloom.CaveRootBlock;
import dice.caveblooms.block.bloom.CeilHangBlock;
import dice.caveblooms.block.bloom.DiverBlock;
import dice.caveblooms.block.bloom.ElementBloomBlock;
import dice.caveblooms.block.bloom.InfectedDeadKelpBlock;
import dice.caveblooms.block.bloom.InfectedDirtBlock;
import dice.caveblooms.block.bloom.InfectedLilyBlock;
import dice.caveblooms.block.bloom.InfectedSporesBlock;
import dice.caveblooms.block.bloom.NightBellBlock;
import dice.caveblooms.block.bloom.PetalBlock;
import dice.caveblooms.block.bloom.PlanetBloomBlock;
import dice.caveblooms.block.bloom.ScatteredOreBlock;
import dice.caveblooms.block.bloom.SporerBlock;
import dice.caveblooms.block.bloom.SporesBlock;
import dice.caveblooms.block.bloom.SunshineBlock;
import dice.caveblooms.block.bloom.ThornVineBlock;
import dice.caveblooms.block.bloom.WallCarpetBlock;
import dice.caveblooms.item.BloomItemGroups;
import dice.caveblooms.port.CommonPort;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;

import net.minecraft.core.Direction;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.PlaceOnWaterBlockItem;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BloomBlocks {
    /**
     * Both registers use the same namespace, and inner names each item after its block's registry
     * id, so a block and its item share an id.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "caveblooms");
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "caveblooms");

    /**
     * These lists must stay above the first field that calls diver, soulFlower or petal: static
     * fields initialize top to bottom, and a list declared lower would still be null when the
     * helper adds to it.
     */
    public static final List<RegistryObject<Block>> DIVERS = new ArrayList<>();
    public static final List<RegistryObject<Block>> SOUL_FLOWERS = new ArrayList<>();
    public static final List<RegistryObject<Block>> PETALS = new ArrayList<>();

    /**
     * Each register call stores only a supplier; the block object is built later, when the
     * registry event runs it, and the RegistryObject resolves after that.
     */
    public static final RegistryObject<Block> SPORES = BLOCKS.register("spores", SporesBlock::new);
    public static final RegistryObject<Block> CAVE_ROOT = BLOCKS.register("cave_root", CaveRootBlock::new);
    public static final RegistryObject<Block> CAVE_ROOT_WIDE = BLOCKS.register("cave_root_wide", CaveRootBlock.Wide::new);
    public static final RegistryObject<Block> DEAD_VINE = BLOCKS.register("dead_vine", WallCarpetBlock::new);
    public static final RegistryObject<Block> NIGHT_BELL = BLOCKS.register("night_bell", NightBellBlock::new);
    public static final RegistryObject<Block> MOSS = BLOCKS.register("moss", WallCarpetBlock::new);
    /**
     * This WallCarpetBlock constructor takes a function that adjusts its properties;
     * INFECTED_GLOW_LICHEN below passes an identical function, so the two differ only by registry
     * name.
     */
    public static final RegistryObject<Block> INFECTED_MOSS = BLOCKS.register("infected_moss", () -> new WallCarpetBlock(p -> p.m_60953_(state -> 12).m_284268_(DyeColor.CYAN)));
    public static final RegistryObject<Block> SUNSHINE = BLOCKS.register("sunshine", SunshineBlock::new);
    public static final RegistryObject<Block> THORN_VINE = BLOCKS.register("thorn_vine", ThornVineBlock::new);
    public static final RegistryObject<Block> SPORER = BLOCKS.register("sporer", SporerBlock::new);
    public static final RegistryObject<Block> INFECTED_GLOW_LICHEN = BLOCKS.register("infected_glow_lichen", () -> new WallCarpetBlock(p -> p.m_60953_(state -> 12).m_284268_(DyeColor.CYAN)));
    public static final RegistryObject<Block> CAVE_CACTUS = BLOCKS.register("cave_cactus", CaveCactusBlock::new);
    /**
     * Shapes are picked per attached direction: DOWN gets a box over heights 0 to 6, UP a box over
     * 10 to 16, and the four horizontal directions come from putDirectionalShapes applied to one
     * box that spans 0 to 6 on the z axis; CommonPort.combine joins both maps.
     */
    public static final RegistryObject<Block> SPORES_BLOOM = BLOCKS.register("spores_bloom", () -> new WallAttachedBlock(
            BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283824_).m_60910_().m_60918_(SoundType.f_56740_).m_60953_(state -> 6)
                    .m_278166_(PushReaction.DESTROY),
            CommonPort.combine(
                    ImmutableMap.of(
                            Direction.DOWN, Block.m_49796_(0.0, 0.0, 0.0, 16.0, 6.0, 16.0),
                            Direction.UP, Block.m_49796_(0.0, 10.0, 0.0, 16.0, 16.0, 16.0)
                    ),
                    CommonPort.putDirectionalShapes(Shapes.m_83048_(0.0, 0.0, 0.0, 16.0, 16.0, 6.0))
            )
    ));
    public static final RegistryObject<Block> INFECTED_SPORES = BLOCKS.register("infected_spores", InfectedSporesBlock::new);
    public static final RegistryObject<Block> INFECTED_LILY_PAD = BLOCKS.register("infected_lily_pad", InfectedLilyBlock::new);
    public static final RegistryObject<Block> BULBERRY = BLOCKS.register("bulberry", BulberriesBlock::new);
    public static final RegistryObject<Block> MOON_BLOOM = BLOCKS.register("moon_bloom", PlanetBloomBlock::new);
    public static final RegistryObject<Block> SUN_BLOOM = BLOCKS.register("sun_bloom", PlanetBloomBlock::new);
    /**
     * Each ElementBloomBlock gets a (state, fluid) predicate. Fire and ice accept either a
     * fluid-tag match or a block check on the state, while violet tests only the block state and
     * ignores the fluid.
     */
    public static final RegistryObject<Block> FIRE_BLOOM = BLOCKS.register("fire_bloom", () -> new ElementBloomBlock((state, fluid) -> fluid.m_205070_(FluidTags.f_13132_) || state.m_60713_(Blocks.f_50450_)));
    public static final RegistryObject<Block> ICE_BLOOM = BLOCKS.register("ice_bloom", () -> new ElementBloomBlock((state, fluid) -> fluid.m_205070_(FluidTags.f_13131_) || state.m_204336_(BlockTags.f_13047_)));
    public static final RegistryObject<Block> VIOLET_BLOOM = BLOCKS.register("violet_bloom", () -> new ElementBloomBlock((state, fluid) -> state.m_60713_(Blocks.f_152490_)));
    public static final RegistryObject<Block> DEAD_KELP = BLOCKS.register("dead_kelp", () -> new WallAttachedBlock(
            BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283769_).m_60918_(SoundType.f_56753_).m_60910_(),
            CommonPort.allSameShape(Shapes.m_83144_())));
    /**
     * The third argument is a (world, entity) callback given to InfectedDeadKelpBlock. This
     * variant calls m_6469_ with an amount of 1.25F, while the two below apply a MobEffectInstance
     * instead.
     */
    public static final RegistryObject<Block> INFECTED_DEAD_KELP = BLOCKS.register("infected_dead_kelp", () -> new InfectedDeadKelpBlock(
            BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283784_).m_60918_(SoundType.f_56753_).m_60910_().m_60953_(state -> 4),
            CommonPort.allSameShape(Shapes.m_83144_()),
            (world, entity) -> entity.m_6469_(world.m_269111_().m_269374_(null), 1.25F)
    ));
    /**
     * 3 * 20 gives a duration of 60 ticks, which is 3 seconds at 20 ticks per second, with
     * amplifier 1. SWIFTY_DEAD_KELP uses the same numbers with a different effect.
     */
    public static final RegistryObject<Block> POISONESS_DEAD_KELP = BLOCKS.register("poisoness_dead_kelp", () -> new InfectedDeadKelpBlock(
            BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283889_).m_60918_(SoundType.f_56753_).m_60910_().m_60953_(state -> 4),
            CommonPort.allSameShape(Shapes.m_83144_()),
            (world, entity) -> entity.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 3 * 20, 1))
    ));
    public static final RegistryObject<Block> SWIFTY_DEAD_KELP = BLOCKS.register("swifty_dead_kelp", () -> new InfectedDeadKelpBlock(
            BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283772_).m_60918_(SoundType.f_56753_).m_60910_().m_60953_(state -> 4),
            CommonPort.allSameShape(Shapes.m_83144_()),
            (world, entity) -> entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 3 * 20, 1))
    ));
    /**
     * CAVE_TASSEL and DEAD_CAVE_TASSEL are built from identical properties and the same full
     * shape, so only the registry name tells them apart.
     */
    public static final RegistryObject<Block> CAVE_TASSEL = BLOCKS.register("cave_tassel", () -> new CeilHangBlock(
            BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283824_).m_60918_(SoundType.f_154664_).m_60910_(), Shapes.m_83144_()));
    public static final RegistryObject<Block> DEAD_CAVE_TASSEL = BLOCKS.register("dead_cave_tassel", () -> new CeilHangBlock(
            BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283824_).m_60918_(SoundType.f_154664_).m_60910_(), Shapes.m_83144_()));

    /**
     * Each call registers "<colour>_diver", adds it to DIVERS, and passes three 0–255 integers to
     * DiverBlock. For example, ("violet", …, 128, 0, 255) becomes the id violet_diver.
     */
    public static final RegistryObject<Block> VIOLET_DIVER = diver("violet", MapColor.f_283889_, 128, 0, 255);
    public static final RegistryObject<Block> AQUA_DIVER = diver("aqua", MapColor.f_283869_, 85, 225, 225);
    public static final RegistryObject<Block> PADDY_DIVER = diver("paddy", MapColor.f_283832_, 255, 225, 170);

    public static final RegistryObject<Block> INFECTED_DIRT = BLOCKS.register("infected_dirt", () -> new InfectedDirtBlock(
            BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283762_).m_60978_(0.5F).m_60953_(state -> 6).m_60918_(SoundType.f_56739_)
    ));
    public static final RegistryObject<Block> TRAVERTINE = BLOCKS.register("travertine", () -> new Block(
            BlockBehaviour.Properties.m_284310_().m_60911_(1.02F).m_284180_(MapColor.f_283750_).m_60978_(1.0F).m_60918_(SoundType.f_56742_)
    ));

    /**
     * CRISTOBALITE and TRIDYMITE share every property and the first integer (4). They differ only
     * in the second integer, 3 or 8.
     */
    public static final RegistryObject<Block> CRISTOBALITE = BLOCKS.register("cristobalite", () -> new ScatteredOreBlock(
            BlockBehaviour.Properties.m_284310_().m_60988_().m_222979_(BlockBehaviour.OffsetType.XZ).m_284180_(MapColor.f_283811_).m_60978_(0.1F).m_60918_(SoundType.f_154655_),
            4, 3
    ));
    public static final RegistryObject<Block> TRIDYMITE = BLOCKS.register("tridymite", () -> new ScatteredOreBlock(
            BlockBehaviour.Properties.m_284310_().m_60988_().m_222979_(BlockBehaviour.OffsetType.XZ).m_284180_(MapColor.f_283811_).m_60978_(0.1F).m_60918_(SoundType.f_154655_),
            4, 8
    ));

    /**
     * Names expand to "<name>_soul_flower", for example peaceful_soul_flower, and every entry also
     * lands in SOUL_FLOWERS.
     */
    public static final RegistryObject<Block> PEACEFUL_SOUL_FLOWER = soulFlower("peaceful");
    public static final RegistryObject<Block> TIPSY_SOUL_FLOWER = soulFlower("tipsy");
    public static final RegistryObject<Block> WARNING_SOUL_FLOWER = soulFlower("warning");

    public static final RegistryObject<Block> EUPLOEA_PETAL = petal("euploea", MapColor.f_283743_, 45, 30, 200);
    public static final RegistryObject<Block> HISTIA_PETAL = petal("histia", MapColor.f_283772_, 50, 30, 25);

    private static RegistryObject<Block> soulFlower(String name) {
        RegistryObject<Block> block;
        // The assignment inside add both stores the RegistryObject for the return value and
        // appends it to the list in one expression. The 10 and 13 go to BottomSupportBlock
        // unchanged for every soul flower.
        SOUL_FLOWERS.add(block = BLOCKS.register(name + "_soul_flower", () -> new BottomSupportBlock(
                BlockBehaviour.Properties.m_284310_().m_60953_(state -> 9).m_284180_(MapColor.f_283915_).m_60910_().m_60966_().m_60918_(SoundType.f_56740_)
                        .m_222979_(BlockBehaviour.OffsetType.XZ).m_278166_(PushReaction.DESTROY), 10, 13
        )));
        return block;
    }

    private static RegistryObject<Block> diver(String colour, MapColor mapColour, int r, int g, int b) {
        RegistryObject<Block> block;
        // mapColour and r, g, b are captured by the supplier, so they are read only when the
        // registry builds the block, not at the time diver runs.
        DIVERS.add(block = BLOCKS.register(colour + "_diver", () -> new DiverBlock(BlockBehaviour.Properties.m_284310_().m_284180_(mapColour).m_60966_().m_60910_().m_60918_(SoundType.f_56740_)
                .m_222979_(BlockBehaviour.OffsetType.XZ).m_278166_(PushReaction.DESTROY).m_60953_(state -> 10), r, g, b)));
        return block;
    }

    private static RegistryObject<Block> petal(String colour, MapColor mapColour, int r, int g, int b) {
        RegistryObject<Block> block;
        // The same pattern as diver, but the block is a PetalBlock, the id ends in "_petal", and
        // the entry goes into PETALS.
        PETALS.add(block = BLOCKS.register(colour + "_petal", () -> new PetalBlock(BlockBehaviour.Properties.m_284310_().m_284180_(mapColour).m_60966_().m_60910_().m_60918_(SoundType.f_56753_)
                .m_278166_(PushReaction.DESTROY).m_60953_(state -> 6), r, g, b)));
        return block;
    }

    /**
     * Only queues item suppliers into ITEMS, so it must run before the item registry event fires.
     * Each call registers every name again, so it is meant to run once. Entries reach
     * BloomItemGroups.putItem in the order written here.
     */
    public static void registerAllItems() {
        itemBlock(SPORES);
        itemBlock(CAVE_ROOT);
        itemBlock(CAVE_ROOT_WIDE);
        itemBlock(DEAD_VINE);
        itemBlock(NIGHT_BELL);
        itemBlock(MOSS);
        itemBlock(INFECTED_MOSS);
        itemBlock(SUNSHINE);
        itemBlock(THORN_VINE);
        itemBlock(SPORER);
        itemBlock(INFECTED_GLOW_LICHEN);
        itemBlock(CAVE_CACTUS);
        itemBlock(SPORES_BLOOM);
        itemBlock(INFECTED_SPORES);
        // These three blocks go through onWaterItemBlock instead of itemBlock, and each one passes
        // true for fireResistant.
        onWaterItemBlock(INFECTED_LILY_PAD, true);
        // The builder is passed unbuilt; foodBlock calls its build method inside the item
        // supplier, which takes the nutrition 3 and saturation 0.25F set here.
        foodBlock(BULBERRY, new FoodProperties.Builder().m_38760_(3).m_38758_(0.25F));
        itemBlock(MOON_BLOOM);
        itemBlock(SUN_BLOOM);
        onWaterItemBlock(FIRE_BLOOM, true);
        onWaterItemBlock(ICE_BLOOM, true);
        itemBlock(VIOLET_BLOOM);
        itemBlock(DEAD_KELP);
        itemBlock(INFECTED_DEAD_KELP);
        itemBlock(POISONESS_DEAD_KELP);
        itemBlock(SWIFTY_DEAD_KELP);
        itemBlock(CAVE_TASSEL);
        itemBlock(DEAD_CAVE_TASSEL);

        itemBlock(INFECTED_DIRT);
        itemBlock(TRAVERTINE);
        itemBlock(CRISTOBALITE);
        itemBlock(TRIDYMITE);

        // Blocks made by the helpers are never listed by hand; walking these lists gives each of
        // them an item, in the order the fields were declared.
        DIVERS.forEach(BloomBlocks::itemBlock);
        SOUL_FLOWERS.forEach(BloomBlocks::itemBlock);
        PETALS.forEach(BloomBlocks::itemBlock);
    }

    private static RegistryObject<Item> itemBlock(RegistryObject<Block> block) {
        // BlockItem::new fits the (Block, Item.Properties) constructor shape that inner expects.
        return inner(block, BlockItem::new);
    }

    private static RegistryObject<Item> foodBlock(RegistryObject<Block> block, FoodProperties.Builder food) {
        // The FoodProperties are built and attached to the item properties only when the item
        // supplier runs, so the builder must not be changed after this call.
        return inner(block, (b, p) -> new BlockItem(b, p.m_41489_(food.m_38767_())));
    }

    private static RegistryObject<Item> onWaterItemBlock(RegistryObject<Block> block, boolean fireResistant) {
        return inner(block, (b, p) -> {
            // When the flag is set, the properties get one extra call before the item is built;
            // with false, the item uses the plain properties.
            if (fireResistant) p.m_41486_();
            return new PlaceOnWaterBlockItem(b, p);
        });
    }

    private static RegistryObject<Item> inner(RegistryObject<Block> block, BiFunction<Block, Item.Properties, Item> constructor) {
        // block.get() is called inside the item supplier, so it only works once blocks are already
        // registered. It runs when ITEMS is processed, after BLOCKS, not at the time inner is
        // called. A fresh Item.Properties is made for each item, so customizations in the
        // constructor lambdas never leak between items. The item is handed to putItem with the
        // MAIN group, and its result is returned.
        return BloomItemGroups.putItem(BloomItemGroups.MAIN, ITEMS.register(block.getId().m_135815_(), () -> constructor.apply(block.get(), new Item.Properties())));
    }


}
