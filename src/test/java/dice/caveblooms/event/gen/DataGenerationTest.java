/*
 * Runs data generation once for the class into a temporary directory, then checks the written
 * files. It checks counts per folder, sample JSON values, and that every bloom placement type has
 * its three worldgen files. The @TempDir field is static, so the out folder, the failed output and
 * the copied resources all sit under one directory shared by the tests. Two more tests exercise
 * the language provider's helpers and a blockstate provider run that must fail when a model is
 * missing.
 */
package dice.caveblooms.event.gen;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import dice.caveblooms.event.gen.client.BlockStateDataProvider;
import dice.caveblooms.event.gen.client.lang.LangDataProviderENUS;
import dice.caveblooms.example.ExampleHost;
import dice.caveblooms.item.BloomItems;
import dice.caveblooms.world.BloomPlacements;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DataGenerationTest {
    @TempDir
    static Path dir;
    /**
     * Every path written by the generation run, used by the counting test.
     */
    static List<Path> files;

    @BeforeAll
    static void generate() {
        files = ExampleHost.data(dir.resolve("out"));
    }

    /**
     * Takes a path relative to out and parses that generated file as one JSON object.
     */
    static JsonObject read(String file) throws IOException {
        return JsonParser.parseString(Files.readString(dir.resolve("out").resolve(file))).getAsJsonObject();
    }

    /**
     * Runs one provider alone in its own generator under failed and returns the message of the
     * IllegalStateException the run must throw; if nothing is thrown the test fails at this point.
     */
    static String failure(Function<PackOutput, DataProvider> provider) {
        DataGenerator generator = new DataGenerator(dir.resolve("failed"));
        generator.addProvider(true, provider.apply(generator.getPackOutput()));
        return assertThrows(IllegalStateException.class, generator::run).getMessage();
    }

    @Test
    void dataModeWritesEveryKindOfResource() throws IOException {
        // Groups files by parent folder relative to out; Map.equals ignores the TreeMap's order,
        // and any extra or missing folder fails the check.
        Map<String, Long> counts = files.stream().collect(Collectors.groupingBy(
                f -> dir.resolve("out").relativize(f.getParent()).toString(), TreeMap::new, Collectors.counting()));
        assertEquals(Map.of("assets/caveblooms/blockstates", 39L, "assets/caveblooms/models/block", 16L, "assets/caveblooms/models/item", 39L,
                "assets/caveblooms/lang", 1L, "assets/caveblooms/particles", 2L, "data/caveblooms/loot_tables/blocks", 39L,
                "data/caveblooms/worldgen/configured_carver", 1L, "data/caveblooms/worldgen/configured_feature", 45L,
                "data/caveblooms/worldgen/placed_feature", 45L, "data/caveblooms/forge/biome_modifier", 45L), counts);
        JsonObject lang = read("assets/caveblooms/lang/en_us.json");
        assertEquals("Cave Spores", lang.get("block.caveblooms.spores").getAsString());
        assertEquals("Violet Diver", lang.get("block.caveblooms.violet_diver").getAsString());
        // The moss blockstate has six multipart entries, and spores has twelve variants.
        assertEquals(6, read("assets/caveblooms/blockstates/moss.json").getAsJsonArray("multipart").size());
        assertEquals(12, read("assets/caveblooms/blockstates/spores.json").getAsJsonObject("variants").size());
        assertEquals("caveblooms:block/diver", read("assets/caveblooms/models/item/aqua_diver.json").get("parent").getAsString());
        assertEquals("caveblooms:butterfly", read("assets/caveblooms/particles/butterfly.json").getAsJsonArray("textures").get(0).getAsString());
        assertEquals("caveblooms:moss", read("data/caveblooms/loot_tables/blocks/moss.json").getAsJsonArray("pools").get(0)
                .getAsJsonObject().getAsJsonArray("entries").get(0).getAsJsonObject().get("name").getAsString());
        JsonObject spores = read("data/caveblooms/worldgen/configured_feature/spores.json");
        assertEquals("caveblooms:wall_attached", spores.get("type").getAsString());
        JsonObject config = spores.getAsJsonObject("config");
        assertEquals("caveblooms:spores", config.get("block").getAsString());
        assertEquals(1, config.get("minRange").getAsInt());
        assertEquals(4, config.get("maxRange").getAsInt());
        assertEquals(0.85F, config.get("chance").getAsFloat());
        // Each type's configured feature key path names one file in each of the three folders; a
        // missing one fails with the folder and id as the message.
        for (BloomPlacements type : BloomPlacements.BLOOM_TYPES.get()) {
            String id = type.configuredFeatureKey.m_135782_().m_135815_();
            for (String folder : List.of("worldgen/configured_feature/", "worldgen/placed_feature/", "forge/biome_modifier/"))
                assertTrue(Files.exists(dir.resolve("out/data/caveblooms/" + folder + id + ".json")), folder + id);
        }
        assertEquals("caveblooms:spores", read("data/caveblooms/forge/biome_modifier/spores.json").getAsJsonArray("features").get(0).getAsString());
    }

    @Test
    void languageHelperTurnsRegistryPathsIntoDisplayText() {
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream out = System.out;
        // System.out is swapped for a buffer so printForTranslate's output can be read, and it is
        // put back in finally even if an assertion inside throws.
        System.setOut(new PrintStream(printed, true));
        try {
            // An anonymous subclass calls the helpers from its instance initializer, which lets
            // the test reach them.
            new LangDataProviderENUS(new PackOutput(dir)) {
                {
                    assertEquals("Violet Diver", getName("violet_diver"));
                    assertEquals("Peaceful Soul Flower", getName(new ResourceLocation("caveblooms", "peaceful_soul_flower")));
                    printForTranslate(BloomItems.TEST_ITEM);
                }
            };
        } finally {
            System.setOut(out);
        }
        // The printed line is an add call with the item's translation key and the display name
        // built from its path.
        assertEquals("add(\"item.caveblooms.test_item\", \"Test Item\");", printed.toString().trim());
    }

    @Test
    void runFailsOnMissingModel() throws IOException {
        Path resources = dir.resolve("resources");
        // Copies src/main/resources, resolved from the working directory, file by file into a
        // private tree, so one model can be deleted without touching the real one.
        try (Stream<Path> models = Files.walk(Path.of("src/main/resources"))) {
            for (Path from : models.filter(Files::isRegularFile).toList()) {
                Path to = resources.resolve(Path.of("src/main/resources").relativize(from));
                Files.createDirectories(to.getParent());
                Files.copy(from, to);
            }
        }
        Files.delete(resources.resolve("assets/caveblooms/models/block/sporer.json"));
        // With the sporer block model gone, the blockstate provider's run must fail and name that
        // model.
        assertTrue(failure(out -> new BlockStateDataProvider(out, new ExistingFileHelper(List.of(resources))))
                .contains("Model caveblooms:block/sporer does not exist"));
    }
}
