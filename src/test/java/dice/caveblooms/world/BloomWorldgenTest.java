/*
 * Checks the world generation pieces after a dedicated-server load: the big-room carver in one
 * chunk, the BloomPlacements table of configured features, placed features and biome modifiers,
 * and the example biome modifier decoded from JSON. fill and count walk every position in an
 * inclusive box between two corners. fill sets a state with flags 18, and count counts the blocks
 * of one kind. Each test builds its own small stone world in a fresh ServerLevel and then counts
 * what generation left behind.
 */
package dice.caveblooms.world;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParser;
import dice.caveblooms.block.BloomBlocks;
import dice.caveblooms.example.ExampleHost;
import dice.caveblooms.world.features.SpreadFeatureConfiguration;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.chunk.CarvingMask;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Aquifer;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.carver.CarvingContext;
import net.minecraft.world.level.levelgen.carver.ConfiguredWorldCarver;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.common.world.ModifiableBiomeInfo;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

// J19 big room carver, J20 placements, J21 example biome modifier.
class BloomWorldgenTest {
    static final BlockState STONE = Blocks.f_50069_.m_49966_();

    @BeforeAll
    static void load() {
        ExampleHost.load(Dist.DEDICATED_SERVER);
    }

    static void fill(ServerLevel level, BlockPos from, BlockPos to, BlockState state) {
        for (BlockPos pos : BlockPos.m_121940_(from, to)) level.m_7731_(pos, state, 18);
    }

    static long count(ServerLevel level, BlockPos from, BlockPos to, Block block) {
        long n = 0;
        for (BlockPos pos : BlockPos.m_121940_(from, to)) if (level.m_8055_(pos).m_60713_(block)) n++;
        return n;
    }

    @Test
    void bigRoomCarvesReplaceableBlocksAboveItsFloorInItsChunk() {
        ServerLevel level = new ServerLevel();
        // This is a 16×23×16 stone box covering the chunk's whole column from y -2 to 20.
        BlockPos from = new BlockPos(0, -2, 0), to = new BlockPos(15, 20, 15);
        fill(level, from, to, STONE);
        // A layer of cobblestone, which the configuration does not list as replaceable, crosses the room.
        fill(level, new BlockPos(0, 4, 0), new BlockPos(15, 4, 15), Blocks.f_50652_.m_49966_());
        ConfiguredWorldCarver<?> carver = BloomConfiguredCarvers.SPRING_LAND_CARVER.carver;
        RandomSource random = RandomSource.m_216335_(1);
        ChunkPos chunkPos = new ChunkPos(0, 0);
        // The mask covers 384 heights starting at -64. It is later compared with what was carved
        // at every position.
        CarvingMask mask = new CarvingMask(384, -64);
        // The chunk refuses positions outside its column, so the room stays in it.
        assertTrue(carver.m_224893_(random) && carver.m_224884_(new CarvingContext(level), new ChunkAccess(level, chunkPos), pos -> null, random, new Aquifer() {}, chunkPos, mask));
        // More than 1000 positions of Blocks.f_50627_ within the 5888-position box count as a big
        // room.
        assertTrue(count(level, from, to, Blocks.f_50627_) > 1000, "a big room");
        // All 256 cobblestone positions in the layer at y 4 survive, even though the room is
        // carved on both sides of it.
        assertEquals(256, count(level, new BlockPos(0, 4, 0), new BlockPos(15, 4, 15), Blocks.f_50652_));
        // The layers at y -2, -1 and 0 are untouched, 3 × 256 = 768 stone blocks, so the floor
        // sits at y 0.
        assertEquals(16 * 16 * 3, count(level, from, new BlockPos(15, 0, 15), Blocks.f_50069_), "the floor and below stay");
        // The top layer at y 20 keeps all 256 of its stone blocks.
        assertEquals(16 * 16, count(level, new BlockPos(0, 20, 0), to, Blocks.f_50069_), "the room ends under its top");
        // The carving mask must be set exactly where Blocks.f_50627_ now stands, and clear
        // everywhere else in the box.
        for (BlockPos pos : BlockPos.m_121940_(from, to))
            assertEquals(level.m_8055_(pos).m_60713_(Blocks.f_50627_), mask.m_187585_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()), pos.toString());
    }

    @Test
    void bloomTypesHoldEveryPlacementKeyedByItsId() throws IllegalAccessException {
        List<BloomPlacements> types = BloomPlacements.BLOOM_TYPES.get();
        // The map is keyed by the path of each placed feature key. Collectors.toMap throws on a
        // duplicate key, so two types sharing an id fail here.
        Map<String, BloomPlacements> byId = types.stream().collect(Collectors.toMap(t -> t.placedFeatureKey.m_135782_().m_135815_(), Function.identity()));
        int fixed = 0;
        // Every public field of type BloomPlacements must be one of the listed types, and fixed
        // counts those fields.
        for (Field field : BloomPlacements.class.getFields()) {
            if (field.getType() == BloomPlacements.class) {
                assertTrue(types.contains((BloomPlacements) field.get(null)), field.getName());
                fixed++;
            }
        }
        // The DIVERS, SOUL_FLOWERS and PETALS block lists supply the types not held in fields.
        // Each block's id path must appear as a key.
        List<RegistryObject<Block>> dynamic = Stream.of(BloomBlocks.DIVERS, BloomBlocks.SOUL_FLOWERS, BloomBlocks.PETALS).flatMap(List::stream).toList();
        dynamic.forEach(ro -> assertTrue(byId.containsKey(ro.getId().m_135815_()), ro.getId().toString()));
        // Fixed fields plus one per listed block must equal the number of ids, so every type is
        // accounted for. The next line ties that count to the list size as well.
        assertEquals(fixed + dynamic.size(), byId.size(), "one entry per id");
        assertEquals(types.size(), byId.size());
        for (BloomPlacements type : types) {
            // All three keys of a type must be this same caveblooms id, each in its own registry.
            ResourceLocation id = new ResourceLocation("caveblooms", type.placedFeatureKey.m_135782_().m_135815_());
            assertEquals(ResourceKey.m_135785_(Registries.f_256911_, id), type.configuredFeatureKey);
            assertEquals(ResourceKey.m_135785_(Registries.f_256988_, id), type.placedFeatureKey);
            assertEquals(ResourceKey.m_135785_(ForgeRegistries.Keys.BIOME_MODIFIERS, id), type.biomeModifierKey);
        }
    }

    @Test
    void eachPetalPlacementPlacesItsOwnPetal() {
        for (RegistryObject<Block> petal : BloomBlocks.PETALS) {
            // A petal's type is the one whose placed feature key has the petal's registry id as
            // its location.
            BloomPlacements type = BloomPlacements.BLOOM_TYPES.get().stream()
                    .filter(t -> t.placedFeatureKey.m_135782_().equals(petal.getId())).findFirst().orElseThrow();
            // That type's configured feature must be set up with this very petal block.
            assertSame(petal.get(), ((SpreadFeatureConfiguration) type.configuredFeature.m_65378_()).block);
            ServerLevel level = new ServerLevel();
            BlockPos from = new BlockPos(-3, -3, -3), to = new BlockPos(3, 3, 3);
            fill(level, from, to, STONE);
            // Air inside the 5×5×5 box leaves a one-block stone shell within the 7×7×7 box, which
            // has 343 positions.
            fill(level, new BlockPos(-2, -2, -2), new BlockPos(2, 2, 2), Blocks.f_50016_.m_49966_());
            long seed = 0;
            while (!type.configuredFeature.place(level, RandomSource.m_216335_(seed), new BlockPos(0, 0, 0))) assertTrue(++seed < 50);
            long placed = count(level, from, to, petal.get());
            assertTrue(placed > 0);
            // Each of the 343 positions must be this petal, air or stone, so the feature placed no
            // other block.
            assertEquals(343, placed + count(level, from, to, Blocks.f_50016_) + count(level, from, to, Blocks.f_50069_), "only " + petal.getId());
        }
    }

    @Test
    void exampleModifierAddsItsFeatureToVegetalDecorationForItsBiomes() {
        // The modifier targets the biome id minecraft:lush_caves and adds the feature
        // caveblooms:moss.
        String json = "{\"type\":\"caveblooms:test\",\"biomes\":[\"minecraft:lush_caves\"],\"feature\":\"caveblooms:moss\"}";
        BiomeModifier modifier = BiomeModifier.DIRECT_CODEC.decode(JsonParser.parseString(json));
        assertSame(BloomBiomeModifier.TEST_CODEC.get(), modifier.codec());
        // Encoding the decoded modifier must give back the same JSON tree.
        assertEquals(JsonParser.parseString(json), BiomeModifier.DIRECT_CODEC.encode(modifier));
        Holder<Biome> lush = biome("lush_caves"), plains = biome("plains");
        // Applied to lush caves, the modifier must leave exactly caveblooms:moss in the vegetal
        // decoration step; applied to plains, on the next lines, it must add nothing.
        var added = ModifiableBiomeInfo.applyBiomeModifiers(lush, List.of(modifier)).generationSettings().getFeatures(GenerationStep.Decoration.VEGETAL_DECORATION);
        assertEquals(List.of(new ResourceLocation("caveblooms", "moss")), added.stream().map(h -> h.m_203543_().orElseThrow().m_135782_()).toList());
        assertTrue(ModifiableBiomeInfo.applyBiomeModifiers(plains, List.of(modifier)).generationSettings().getFeatures(GenerationStep.Decoration.VEGETAL_DECORATION).isEmpty());
    }

    static Holder<Biome> biome(String name) {
        // Both holders get the same fixed climate values, 0.8 and 0.4, so only the key differs
        // between the biomes compared.
        return new Holder.Reference<>(ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation(name)), new Biome(new Biome.ClimateSettings(0.8F, 0.4F)));
    }
}
