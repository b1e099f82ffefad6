/*
 * Builds a fixed catalogue of cave world-generation entries and exposes all of them as one list.
 * Each public static constant pairs a configured feature (a feature plus its configuration) with a
 * list of placement modifiers and a step, via the two private of(...) factories. Those factories
 * also derive three resource keys from one "caveblooms:" id. The modifier lists are assembled from
 * small helpers: cavePlacement always comes first and sets count, spread, biome and depth, and an
 * optional scan list then snaps each position to a ceiling, floor or fluid. BLOOM_TYPES lazily
 * gathers the static constants by reflection and appends one entry per block from three block
 * lists.
 */
package dice.caveblooms.world;

import com.google.common.collect.ImmutableList;

import dice.caveblooms.block.BloomBlocks;
import dice.caveblooms.port.CommonPort;
import dice.caveblooms.world.features.BloomLakeFeature;
import dice.caveblooms.world.features.CupFeature;
import dice.caveblooms.world.features.GroupedFeatureConfiguration;
import dice.caveblooms.world.features.SpreadFeatureConfiguration;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Direction;
import net.minecraft.core.HolderSet;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BiomeTags;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.util.valueproviders.ClampedNormalInt;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.MultifaceBlock;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.MultifaceGrowthConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.EnvironmentScanPlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
import net.minecraft.world.level.levelgen.placement.RandomOffsetPlacement;
import net.minecraft.world.level.levelgen.placement.SurfaceRelativeThresholdFilter;
import net.minecraft.world.level.levelgen.structure.templatesystem.TagMatchTest;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.common.util.Lazy;
import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BloomPlacements {

    /**
     * Built on first get() as a direct holder set of the listed blocks, each turned into a holder
     * by Block::m_204297_. It is declared above DEAD_VINE because static initializers run in
     * textual order and DEAD_VINE calls get() on it.
     */
    public static final Lazy<HolderSet.Direct<Block>> CAVE_WALL_MATS = Lazy.of(() -> HolderSet.m_205806_(Block::m_204297_,
            Blocks.f_49994_, Blocks.f_50493_, Blocks.f_49992_, Blocks.f_50069_, Blocks.f_50334_, Blocks.f_50228_,
            Blocks.f_50122_, Blocks.f_152537_, Blocks.f_152497_, Blocks.f_152496_, Blocks.f_152550_));

    /**
     * Every constant calls get() on BloomFeatures and BloomBlocks entries while this class
     * initializes, so those values must be available before the class is first touched. Here
     * cavePlacement takes a count drawn from UniformInt 5..20 and keeps only positions at least 10
     * blocks below the ocean-floor heightmap.
     */
    public static final BloomPlacements SPORES = of("spores", GenerationStep.Decoration.UNDERGROUND_DECORATION, BloomFeatures.WALL_ATTACHED.get(),
            new SpreadFeatureConfiguration(BloomBlocks.SPORES.get(), 1, 4, 0.85F),
            cavePlacement(CountPlacement.m_191630_(UniformInt.m_146622_(5, 20)), 10));
    /**
     * Feature.f_65741_ with a simple() configuration places the block's default state.
     * ceilPlacement is passed after the cave list, so its upward scan only runs on positions that
     * already passed the depth filter.
     */
    public static final BloomPlacements CAVE_ROOT = of("cave_root", GenerationStep.Decoration.UNDERGROUND_DECORATION, Feature.f_65741_,
            simple(BloomBlocks.CAVE_ROOT),
            cavePlacement(CountPlacement.m_191628_(150), 6), ceilPlacement());
    public static final BloomPlacements CAVE_ROOT_WIDE = of("cave_root_wide", GenerationStep.Decoration.UNDERGROUND_DECORATION, Feature.f_65741_,
            simple(BloomBlocks.CAVE_ROOT_WIDE),
            cavePlacement(CountPlacement.m_191628_(150), 6), ceilPlacement());
    /**
     * The cast throws ClassCastException if the DEAD_VINE block is not a MultifaceBlock. The last
     * argument hands over CAVE_WALL_MATS as the holder set of blocks this growth may be placed on.
     */
    public static final BloomPlacements DEAD_VINE = of("dead_vine", GenerationStep.Decoration.UNDERGROUND_DECORATION, Feature.f_225026_,
            new MultifaceGrowthConfiguration((MultifaceBlock) BloomBlocks.DEAD_VINE.get(), 20, false, true, true, 0.75F, CAVE_WALL_MATS.get()),
            cavePlacement(CountPlacement.m_191628_(200), 10));
    public static final BloomPlacements NIGHT_BELL = of("night_bell", GenerationStep.Decoration.UNDERGROUND_DECORATION, BloomFeatures.HORIZONTAL_FACING_SIMPLE.get(),
            simple(BloomBlocks.NIGHT_BELL),
            cavePlacement(CountPlacement.m_191628_(50), 15));
    public static final BloomPlacements MOSS = of("moss", GenerationStep.Decoration.UNDERGROUND_DECORATION, BloomFeatures.MULTI_WALL_ATTACHED.get(),
            new SpreadFeatureConfiguration(BloomBlocks.MOSS.get(), 1, 6, 0.9F),
            cavePlacement(CountPlacement.m_191628_(90), 10));
    public static final BloomPlacements INFECTED_MOSS = of("infected_moss", GenerationStep.Decoration.UNDERGROUND_DECORATION, BloomFeatures.MULTI_WALL_ATTACHED.get(),
            new SpreadFeatureConfiguration(BloomBlocks.INFECTED_MOSS.get(), 1, 4, 0.75F),
            cavePlacement(CountPlacement.m_191630_(UniformInt.m_146622_(1, 2)), 10));
    /**
     * floorPlacement replaces the ceiling scan with a downward one, and the depth threshold of 20
     * keeps this entry deeper than most, for example at surface 64 only y ≤ 44 passes.
     */
    public static final BloomPlacements SUNSHINE = of("sunshine", GenerationStep.Decoration.UNDERGROUND_DECORATION, BloomFeatures.HORIZONTAL_FACING_SIMPLE.get(),
            simple(BloomBlocks.SUNSHINE),
            cavePlacement(CountPlacement.m_191628_(10), 20), floorPlacement());
    public static final BloomPlacements THORN_VINE = of("thorn_vine", GenerationStep.Decoration.UNDERGROUND_DECORATION, BloomFeatures.MULTI_WALL_ATTACHED.get(),
            new SpreadFeatureConfiguration(BloomBlocks.THORN_VINE.get(), 1, 4, 0.85F),
            cavePlacement(CountPlacement.m_191630_(UniformInt.m_146622_(6, 10)), 7));
    public static final BloomPlacements SPORER = of("sporer", GenerationStep.Decoration.UNDERGROUND_DECORATION, BloomFeatures.HORIZONTAL_FACING_SIMPLE.get(),
            simple(BloomBlocks.SPORER),
            cavePlacement(CountPlacement.m_191628_(6), 10), floorPlacement());
    public static final BloomPlacements INFECTED_GLOW_LICHEN = of("infected_glow_lichen", GenerationStep.Decoration.UNDERGROUND_DECORATION,
            BloomFeatures.MULTI_WALL_ATTACHED.get(),
            new SpreadFeatureConfiguration(BloomBlocks.INFECTED_GLOW_LICHEN.get(), 1, 3, 0.9F),
            cavePlacement(CountPlacement.m_191628_(4), 13));
    public static final BloomPlacements CAVE_CACTUS = of("cave_cactus", GenerationStep.Decoration.UNDERGROUND_DECORATION, BloomFeatures.HORIZONTAL_FACING_SIMPLE.get(),
            simple(BloomBlocks.CAVE_CACTUS),
            cavePlacement(CountPlacement.m_191630_(UniformInt.m_146622_(10, 20)), 8), floorPlacement());
    public static final BloomPlacements SPORES_BLOOM = of("spores_bloom", GenerationStep.Decoration.UNDERGROUND_DECORATION, BloomFeatures.WALL_ATTACHED.get(),
            new SpreadFeatureConfiguration(BloomBlocks.SPORES_BLOOM.get()),
            cavePlacement(CountPlacement.m_191630_(UniformInt.m_146622_(20, 50)), 10));
    public static final BloomPlacements INFECTED_SPORES = of("infected_spores", GenerationStep.Decoration.UNDERGROUND_DECORATION, BloomFeatures.WALL_ATTACHED.get(),
            new SpreadFeatureConfiguration(BloomBlocks.INFECTED_SPORES.get(), 0, 1, 0.5F),
            cavePlacement(CountPlacement.m_191630_(UniformInt.m_146622_(4, 8)), 10));
    /**
     * fluidPlacement scans down for either of the two fluids that waterPlacement and lavaPlacement
     * each test on their own, and 25 keeps it at least 25 blocks under the ocean-floor heightmap.
     */
    public static final BloomPlacements INFECTED_LILY_PAD = of("infected_lily_pad", GenerationStep.Decoration.UNDERGROUND_DECORATION, BloomFeatures.HORIZONTAL_FACING_SIMPLE.get(),
            simple(BloomBlocks.INFECTED_LILY_PAD),
            cavePlacement(CountPlacement.m_191628_(70), 25), fluidPlacement());
    public static final BloomPlacements BULBERRY = of("bulberry", GenerationStep.Decoration.UNDERGROUND_DECORATION, BloomFeatures.HORIZONTAL_FACING_SIMPLE.get(),
            simple(BloomBlocks.BULBERRY),
            cavePlacement(CountPlacement.m_191630_(UniformInt.m_146622_(10, 20)), 10), floorPlacement());
    public static final BloomPlacements MOON_BLOOM = of("moon_bloom", GenerationStep.Decoration.UNDERGROUND_DECORATION, Feature.f_65741_,
            simple(BloomBlocks.MOON_BLOOM),
            cavePlacement(CountPlacement.m_191630_(UniformInt.m_146622_(2, 8)), 14), ceilPlacement());
    public static final BloomPlacements SUN_BLOOM = of("sun_bloom", GenerationStep.Decoration.UNDERGROUND_DECORATION, Feature.f_65741_,
            simple(BloomBlocks.SUN_BLOOM),
            cavePlacement(CountPlacement.m_191630_(UniformInt.m_146622_(2, 8)), 14), ceilPlacement());
    /**
     * FIRE_BLOOM and ICE_BLOOM share the same feature, count and depth; they differ only in the
     * block and in scanning down for the lava fluid versus the water fluid.
     */
    public static final BloomPlacements FIRE_BLOOM = of("fire_bloom", GenerationStep.Decoration.UNDERGROUND_DECORATION, BloomFeatures.FLOOR_ATTACHED.get(),
            new SpreadFeatureConfiguration(BloomBlocks.FIRE_BLOOM.get()),
            cavePlacement(CountPlacement.m_191630_(UniformInt.m_146622_(20, 60)), 10), lavaPlacement());
    public static final BloomPlacements ICE_BLOOM = of("ice_bloom", GenerationStep.Decoration.UNDERGROUND_DECORATION, BloomFeatures.FLOOR_ATTACHED.get(),
            new SpreadFeatureConfiguration(BloomBlocks.ICE_BLOOM.get()),
            cavePlacement(CountPlacement.m_191630_(UniformInt.m_146622_(20, 60)), 10), waterPlacement());
    public static final BloomPlacements VIOLET_BLOOM = of("violet_bloom", GenerationStep.Decoration.UNDERGROUND_DECORATION, BloomFeatures.WALL_ATTACHED.get(),
            new SpreadFeatureConfiguration(BloomBlocks.VIOLET_BLOOM.get()),
            cavePlacement(CountPlacement.m_191628_(256), 10));
    public static final BloomPlacements DEAD_KELP = of("dead_kelp", GenerationStep.Decoration.UNDERGROUND_DECORATION, BloomFeatures.WALL_ATTACHED.get(),
            new SpreadFeatureConfiguration(BloomBlocks.DEAD_KELP.get()),
            cavePlacement(CountPlacement.m_191628_(120), 10));
    public static final BloomPlacements INFECTED_DEAD_KELP = of("infected_dead_kelp", GenerationStep.Decoration.UNDERGROUND_DECORATION, BloomFeatures.WALL_ATTACHED.get(),
            new SpreadFeatureConfiguration(BloomBlocks.INFECTED_DEAD_KELP.get(), 0, 2, 0.65F),
            cavePlacement(CountPlacement.m_191628_(30), 10));
    public static final BloomPlacements POISONESS_DEAD_KELP = of("poisoness_dead_kelp", GenerationStep.Decoration.UNDERGROUND_DECORATION, BloomFeatures.WALL_ATTACHED.get(),
            new SpreadFeatureConfiguration(BloomBlocks.POISONESS_DEAD_KELP.get(), 0, 2, 0.65F),
            cavePlacement(CountPlacement.m_191628_(20), 10));
    public static final BloomPlacements SWIFTY_DEAD_KELP = of("swifty_dead_kelp", GenerationStep.Decoration.UNDERGROUND_DECORATION, BloomFeatures.WALL_ATTACHED.get(),
            new SpreadFeatureConfiguration(BloomBlocks.SWIFTY_DEAD_KELP.get()),
            cavePlacement(CountPlacement.m_191628_(120), 10));
    /**
     * Uses the CEIL feature with a GroupedFeatureConfiguration; DEAD_CAVE_TASSEL below differs in
     * block, the float 0.5F versus 0.85F, the last int 15 versus 10, and a count of 5 versus 25.
     */
    public static final BloomPlacements CAVE_TASSEL = of("cave_tassel", GenerationStep.Decoration.UNDERGROUND_DECORATION, BloomFeatures.CEIL.get(),
            new GroupedFeatureConfiguration(BloomBlocks.CAVE_TASSEL.get(), 1, 4, 0.85F, 10),
            cavePlacement(CountPlacement.m_191628_(25), 8), ceilPlacement());
    public static final BloomPlacements DEAD_CAVE_TASSEL = of("dead_cave_tassel", GenerationStep.Decoration.UNDERGROUND_DECORATION, BloomFeatures.CEIL.get(),
            new GroupedFeatureConfiguration(BloomBlocks.DEAD_CAVE_TASSEL.get(), 1, 4, 0.5F, 15),
            cavePlacement(CountPlacement.m_191628_(5), 8), ceilPlacement());
    /**
     * Runs in the LAKES step rather than underground decoration. The three providers each give one
     * fixed default block state; only the second provider and the two ints differ from
     * FULLY_INFECTED_SPRING.
     */
    public static final BloomPlacements INFECTED_SPRING = of("infected_spring", GenerationStep.Decoration.LAKES, BloomFeatures.LAKE.get(),
            new BloomLakeFeature.Configuration(BlockStateProvider.m_191384_(Blocks.f_49990_.m_49966_()),
                    BlockStateProvider.m_191384_(Blocks.f_50062_.m_49966_()),
                    BlockStateProvider.m_191384_(BloomBlocks.INFECTED_DIRT.get().m_49966_()),
                    8, 4),
            cavePlacement(CountPlacement.m_191630_(ClampedNormalInt.m_185879_(0.0F, 1.0F, 0, 0)), 10));
    /**
     * Same lake feature with the second provider also set to the infected dirt state, larger ints
     * 16 and 4 doubled to 8, and a depth threshold of 30 blocks below the ocean-floor heightmap.
     */
    public static final BloomPlacements FULLY_INFECTED_SPRING = of("fully_infected_spring", GenerationStep.Decoration.LAKES, BloomFeatures.LAKE.get(),
            new BloomLakeFeature.Configuration(BlockStateProvider.m_191384_(Blocks.f_49990_.m_49966_()),
                    BlockStateProvider.m_191384_(BloomBlocks.INFECTED_DIRT.get().m_49966_()),
                    BlockStateProvider.m_191384_(BloomBlocks.INFECTED_DIRT.get().m_49966_()),
                    16, 8),
            cavePlacement(CountPlacement.m_191630_(ClampedNormalInt.m_185879_(0.0F, 1.0F, 0, 0)), 30));
    /**
     * The four cup entries run in LOCAL_MODIFICATIONS and share count 0..5, depth 10 and
     * floorPlacement; they differ only in the block used for the first and third providers and in
     * the two size ints, 3,3 versus 2,2.
     */
    public static final BloomPlacements STONE_CUP = of("stone_cup", GenerationStep.Decoration.LOCAL_MODIFICATIONS, BloomFeatures.CUP.get(),
            new CupFeature.Configuration(BlockStateProvider.m_191384_(Blocks.f_50069_.m_49966_()),
                    BlockStateProvider.m_191384_(Blocks.f_49990_.m_49966_()),
                    BlockStateProvider.m_191384_(Blocks.f_50069_.m_49966_()),
                    3, 3),
            cavePlacement(CountPlacement.m_191630_(UniformInt.m_146622_(0, 5)), 10), floorPlacement());
    public static final BloomPlacements SMALL_STONE_CUP = of("small_stone_cup", GenerationStep.Decoration.LOCAL_MODIFICATIONS, BloomFeatures.CUP.get(),
            new CupFeature.Configuration(BlockStateProvider.m_191384_(Blocks.f_50069_.m_49966_()),
                    BlockStateProvider.m_191384_(Blocks.f_49990_.m_49966_()),
                    BlockStateProvider.m_191384_(Blocks.f_50069_.m_49966_()),
                    2, 2),
            cavePlacement(CountPlacement.m_191630_(UniformInt.m_146622_(0, 5)), 10), floorPlacement());
    public static final BloomPlacements DEEPSLATE_CUP = of("deepslate_cup", GenerationStep.Decoration.LOCAL_MODIFICATIONS, BloomFeatures.CUP.get(),
            new CupFeature.Configuration(BlockStateProvider.m_191384_(Blocks.f_152550_.m_49966_()),
                    BlockStateProvider.m_191384_(Blocks.f_49990_.m_49966_()),
                    BlockStateProvider.m_191384_(Blocks.f_152550_.m_49966_()),
                    3, 3),
            cavePlacement(CountPlacement.m_191630_(UniformInt.m_146622_(0, 5)), 10), floorPlacement());
    public static final BloomPlacements SMALL_DEEPSLATE_CUP = of("small_deepslate_cup", GenerationStep.Decoration.LOCAL_MODIFICATIONS, BloomFeatures.CUP.get(),
            new CupFeature.Configuration(BlockStateProvider.m_191384_(Blocks.f_152550_.m_49966_()),
                    BlockStateProvider.m_191384_(Blocks.f_49990_.m_49966_()),
                    BlockStateProvider.m_191384_(Blocks.f_152550_.m_49966_()),
                    2, 2),
            cavePlacement(CountPlacement.m_191630_(UniformInt.m_146622_(0, 5)), 10), floorPlacement());
    /**
     * CORRODED_HOLE takes no configuration values, so all its shape comes from the feature itself;
     * only count 40..70 and floor snapping are set here.
     */
    public static final BloomPlacements CORRODED_HOLE = of("corroded_hole", GenerationStep.Decoration.LOCAL_MODIFICATIONS,
            BloomFeatures.CORRODED_HOLE.get(), new NoneFeatureConfiguration(),
            cavePlacement(CountPlacement.m_191630_(UniformInt.m_146622_(40, 70)), 10), floorPlacement());
    /**
     * Registered in the UNDERGROUND_ORES step as an ore configuration that replaces blocks
     * matching BlockTags.f_13061_ with the default travertine state, with 35 as the
     * configuration's size argument.
     */
    public static final BloomPlacements TRAVERTINE = of("travertine", GenerationStep.Decoration.UNDERGROUND_ORES, Feature.f_65731_,
            new OreConfiguration(new TagMatchTest(BlockTags.f_13061_), BloomBlocks.TRAVERTINE.get().m_49966_(), 35),
            cavePlacement(CountPlacement.m_191630_(UniformInt.m_146622_(0, 20)), 10));
    /**
     * Both scatter entries use count 0..50 and a 30-block depth threshold, so a chunk can roll
     * zero attempts and place nothing.
     */
    public static final BloomPlacements CRISTOBALITE_SCATTER = of("cristobalite_scatter", GenerationStep.Decoration.UNDERGROUND_DECORATION, Feature.f_65741_,
            simple(BloomBlocks.CRISTOBALITE),
            cavePlacement(CountPlacement.m_191630_(UniformInt.m_146622_(0, 50)), 30), floorPlacement());
    public static final BloomPlacements TRIDYMITE_SCATTER = of("tridymite_scatter", GenerationStep.Decoration.UNDERGROUND_DECORATION, Feature.f_65741_,
            simple(BloomBlocks.TRIDYMITE),
            cavePlacement(CountPlacement.m_191630_(UniformInt.m_146622_(0, 50)), 30), floorPlacement());

    /**
     * Produces one entry per block in three BloomBlocks lists, using each block's registry id
     * through m_135815_() as the entry id. Each call builds fresh objects; it is only invoked from
     * the BLOOM_TYPES supplier, which Lazy runs once. Ids must not repeat across these lists or
     * the static constants, or the derived keys collide.
     */
    private static List<BloomPlacements> registerDynamic() {
        List<BloomPlacements> list = new ArrayList<>();
        // Blocks in DIVERS hang from ceilings: count 4..10, at least 10 blocks below the
        // ocean-floor heightmap, then the upward scan.
        for (RegistryObject<Block> ro : BloomBlocks.DIVERS) {
            list.add(of(ro.getId().m_135815_(), GenerationStep.Decoration.UNDERGROUND_DECORATION, Feature.f_65741_, simple(ro),
                    cavePlacement(CountPlacement.m_191630_(UniformInt.m_146622_(4, 10)), 10), ceilPlacement()));
        }
        // SOUL_FLOWERS entries go on floors with count 0..7 and a deeper threshold of 20.
        for (RegistryObject<Block> ro : BloomBlocks.SOUL_FLOWERS) {
            list.add(of(ro.getId().m_135815_(), GenerationStep.Decoration.UNDERGROUND_DECORATION, Feature.f_65741_, simple(ro),
                    cavePlacement(CountPlacement.m_191630_(UniformInt.m_146622_(0, 7)), 20), floorPlacement()));
        }
        // PETALS use the wall-attached feature with a spread configuration per block and no scan
        // list, so only the cave modifiers apply.
        for (RegistryObject<Block> ro : BloomBlocks.PETALS) {
            list.add(of(ro.getId().m_135815_(), GenerationStep.Decoration.UNDERGROUND_DECORATION, BloomFeatures.WALL_ATTACHED.get(),
                    new SpreadFeatureConfiguration(ro.get(), 1, 2, 0.1F),
                    cavePlacement(CountPlacement.m_191630_(UniformInt.m_146622_(2, 10)), 10)));
        }
        return list;
    }

    /**
     * Wraps the registry object's block in a provider via BlockStateProvider.m_191382_; ro.get()
     * runs immediately, so the block must already be resolved when this is called.
     */
    private static SimpleBlockConfiguration simple(RegistryObject<Block> ro) {
        return new SimpleBlockConfiguration(BlockStateProvider.m_191382_(ro.get()));
    }

    /**
     * Fixed modifier order: count repeats the origin, InSquarePlacement spreads each copy
     * horizontally, then the biome filter and PlacementUtils.f_195360_, and finally a
     * surface-relative filter. That filter reads the OCEAN_FLOOR_WG heightmap with the lower bound
     * set as low as an int goes and an upper bound of -belowOcean. Example: belowOcean 10 and a
     * heightmap of 64 keep only y ≤ 54. A negative argument would move the limit above the
     * heightmap instead.
     */
    private static List<PlacementModifier> cavePlacement(CountPlacement count, int belowOcean) {
        return ImmutableList.of(count, InSquarePlacement.m_191715_(), BiomeFilter.m_191561_(), PlacementUtils.f_195360_,
                SurfaceRelativeThresholdFilter.m_191930_(Heightmap.Types.OCEAN_FLOOR_WG, Integer.MIN_VALUE, -belowOcean));
    }

    /**
     * Scans upward for up to 15 steps using the two predicates, then offsets the found position by
     * a constant -1, the opposite sign of the floor helpers' +1.
     */
    private static List<PlacementModifier> ceilPlacement() {
        return ImmutableList.of(EnvironmentScanPlacement.m_191657_(Direction.UP, BlockPredicate.m_190432_(), BlockPredicate.f_190393_, 15),
                RandomOffsetPlacement.m_191877_(ConstantInt.m_146483_(-1)));
    }

    /**
     * Mirror of ceilPlacement: scans down up to 15 steps and offsets by a constant +1.
     */
    private static List<PlacementModifier> floorPlacement() {
        return ImmutableList.of(EnvironmentScanPlacement.m_191657_(Direction.DOWN, BlockPredicate.m_190432_(), BlockPredicate.f_190393_, 15),
                RandomOffsetPlacement.m_191877_(ConstantInt.m_146483_(1)));
    }

    /**
     * Variant of floorPlacement whose scan target is a predicate built from the given blocks by
     * BlockPredicate.m_224780_; with no arguments the array is empty.
     */
    private static List<PlacementModifier> floorPlacement(Block... blocks) {
        return ImmutableList.of(EnvironmentScanPlacement.m_191657_(Direction.DOWN, BlockPredicate.m_224780_(blocks),
                        BlockPredicate.f_190393_, 15),
                RandomOffsetPlacement.m_191877_(ConstantInt.m_146483_(1)));
    }

    /**
     * Scan target is a predicate over both fluids passed to m_224782_; the 15-step limit and +1
     * offset match floorPlacement.
     */
    private static List<PlacementModifier> fluidPlacement() {
        return ImmutableList.of(EnvironmentScanPlacement.m_191657_(Direction.DOWN, BlockPredicate.m_224782_(
                        Fluids.f_76193_, Fluids.f_76195_), BlockPredicate.f_190393_, 15),
                RandomOffsetPlacement.m_191877_(ConstantInt.m_146483_(1)));
    }

    /**
     * Same as fluidPlacement but with only Fluids.f_76193_ as the target, which ICE_BLOOM relies
     * on.
     */
    private static List<PlacementModifier> waterPlacement() {
        return ImmutableList.of(EnvironmentScanPlacement.m_191657_(Direction.DOWN, BlockPredicate.m_224782_(
                        Fluids.f_76193_), BlockPredicate.f_190393_, 15),
                RandomOffsetPlacement.m_191877_(ConstantInt.m_146483_(1)));
    }

    /**
     * Same as fluidPlacement but with only Fluids.f_76195_ as the target, which FIRE_BLOOM relies
     * on.
     */
    private static List<PlacementModifier> lavaPlacement() {
        return ImmutableList.of(EnvironmentScanPlacement.m_191657_(Direction.DOWN, BlockPredicate.m_224782_(
                        Fluids.f_76195_), BlockPredicate.f_190393_, 15),
                RandomOffsetPlacement.m_191877_(ConstantInt.m_146483_(1)));
    }

    /**
     * Floor scan whose target predicate matches Blocks.f_152490_, with the usual 15-step limit and
     * +1 offset.
     */
    private static List<PlacementModifier> amethystPlacement() {
        return ImmutableList.of(EnvironmentScanPlacement.m_191657_(Direction.DOWN, BlockPredicate.m_224780_(
                        Blocks.f_152490_), BlockPredicate.f_190393_, 15),
                RandomOffsetPlacement.m_191877_(ConstantInt.m_146483_(1)));
    }


    @SafeVarargs
    private static <FC extends FeatureConfiguration> BloomPlacements of(
            String id, GenerationStep.Decoration step, Feature<FC> feature, FC config, List<PlacementModifier>... placementModifiers
    ) {
        return of(id, new ConfiguredFeature<>(feature, config), BiomeTags.f_215817_, step, placementModifiers);
    }

    /**
     * Turns one id into the configured-feature key, the placed-feature key and the biome-modifier
     * key, and merges the modifier lists through CommonPort.combine in argument order.
     */
    @SafeVarargs
    private static BloomPlacements of(
            String id, ConfiguredFeature<?, ?> feature, TagKey<Biome> affectedBiomes, GenerationStep.Decoration step,
            List<PlacementModifier>... placementModifiers
    ) {
        // One string serves all three keys; they live in different registries, so sharing it is
        // fine, but two entries with the same id would clash in each. The ResourceLocation
        // constructor splits it at the colon, so id must be a valid path.
        String key = "caveblooms:" + id;
        // Argument order must match the private constructor: configured key, feature, placed key,
        // modifiers, biome-modifier key, tag, step.
        return new BloomPlacements(
                FeatureUtils.m_255087_(key),
                feature,
                PlacementUtils.m_255070_(key),
                CommonPort.combine(placementModifiers),
                ResourceKey.m_135785_(ForgeRegistries.Keys.BIOME_MODIFIERS, new ResourceLocation(key)),
                affectedBiomes, step
        );
    }


    /**
     * Prints only the placed-feature and biome-modifier keys, which is enough to tell entries
     * apart since both derive from the unique id.
     */
    @Override
    public String toString() {
        return "BloomPlacements{" +
                "placedFeatureKey=" + placedFeatureKey +
                ", biomeModifierKey=" + biomeModifierKey +
                '}';
    }

    /**
     * Key under which configuredFeature is expected to be registered, built from the same id as
     * the other two keys.
     */
    public final ResourceKey<ConfiguredFeature<?, ?>> configuredFeatureKey;
    /**
     * Feature paired with its configuration, created directly in of(...) rather than looked up
     * from a registry.
     */
    public final ConfiguredFeature<?, ?> configuredFeature;
    /**
     * Key for the placed feature that combines configuredFeature with placementModifiers.
     */
    public final ResourceKey<PlacedFeature> placedFeatureKey;
    /**
     * Combined modifiers with the cavePlacement entries first, so count and depth filtering happen
     * before any scan.
     */
    public final List<PlacementModifier> placementModifiers;
    /**
     * Key in Forge's biome-modifier registry, built from the same id.
     */
    public final ResourceKey<BiomeModifier> biomeModifierKey;
    /**
     * Biome tag this entry targets; every entry made through the first of(...) uses
     * BiomeTags.f_215817_.
     */
    public final TagKey<Biome> affectedBiomes;
    /**
     * Generation step, for example LAKES for springs, LOCAL_MODIFICATIONS for cups and holes,
     * UNDERGROUND_ORES for travertine.
     */
    public final GenerationStep.Decoration step;

    /**
     * Only reachable through of(...), so every instance has keys that agree with its id; the
     * values are stored as given, without checks.
     */
    private BloomPlacements(
            ResourceKey<ConfiguredFeature<?, ?>> configuredFeatureKey,
            ConfiguredFeature<?, ?> configuredFeature,
            ResourceKey<PlacedFeature> placedFeatureKey,
            List<PlacementModifier> placementModifiers,
            ResourceKey<BiomeModifier> biomeModifierKey,
            TagKey<Biome> affectedBiomes, GenerationStep.Decoration step) {
        this.placedFeatureKey = placedFeatureKey;
        this.placementModifiers = placementModifiers;
        this.biomeModifierKey = biomeModifierKey;
        this.affectedBiomes = affectedBiomes;
        this.step = step;
        this.configuredFeatureKey = configuredFeatureKey;
        this.configuredFeature = configuredFeature;
    }

    // Collects every public static placement field, then appends the ones generated per block list.
    public static final Lazy<List<BloomPlacements>> BLOOM_TYPES = Lazy.of(() -> {
        // Filled in getFields() order, which the JDK does not specify, so callers should not
        // depend on the order of the static entries; the dynamic ones always follow them.
        List<BloomPlacements> list = new ArrayList<>();
        // getFields() returns only public fields, instance ones included, so private helpers are
        // skipped.
        for (Field field : BloomPlacements.class.getFields()) {
            // Keeps fields whose declared type can hold a BloomPlacements; the Lazy fields and the
            // instance fields have other types and drop out, which is why get(null) never sees an
            // instance field.
            if (field.getType().isAssignableFrom(BloomPlacements.class)) {
                try {
                    // A null receiver works because every field that passes the check is static,
                    // and by this point class initialization has already set it.
                    list.add((BloomPlacements) field.get(null));
                } catch (IllegalAccessException e) {
                    // Wraps the checked exception in an unchecked one, since the supplier passed
                    // to Lazy.of cannot throw it.
                    throw new RuntimeException(e);
                }
            }
        }
        // Dynamic entries are made here, at the first get() of BLOOM_TYPES, so their block lists
        // must be filled by then.
        list.addAll(registerDynamic());
        return list;
    });
}
