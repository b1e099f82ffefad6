/*
 * Loads the mod once as a client, then checks the tint each block and item handler gives with and
 * without a level, that the spores tint goes through the one registered colour resolver and
 * follows the biome temperature, and which render layer each group of blocks gets.
 */
package dice.caveblooms.block;

import static org.junit.jupiter.api.Assertions.*;

import dice.caveblooms.block.bloom.DiverBlock;
import dice.caveblooms.example.ExampleHost;
import java.awt.Color;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;
import net.minecraft.client.Minecraft;
import net.minecraft.client.color.block.BlockColors;
import net.minecraft.client.color.item.ItemColors;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GrassColor;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BloomBlockColoursTest {
    /**
     * Fetched when the class initialises, before load runs, so these must be the same tables that
     * load later passes to the colour events.
     */
    static final BlockColors BLOCKS = Minecraft.m_91087_().m_91298_();
    static final ItemColors ITEMS = Minecraft.m_91087_().getItemColors();
    static final BlockPos POS = new BlockPos(3, 40, -7);

    @BeforeAll
    static void load() {
        ExampleHost.load(Dist.CLIENT);
    }

    static int block(RegistryObject<Block> block, ClientLevel level) {
        // Without a level the position is null too, so a handler gets neither a world nor a place
        // and has to fall back to a fixed colour.
        return BLOCKS.m_92577_(block.get().m_49966_(), level, level == null ? null : POS, 0);
    }

    static int item(RegistryObject<Block> block) {
        return ITEMS.m_92676_(new ItemStack(block.get()), 0);
    }

    /**
     * A level with one biome of the given temperature; its second climate value, 0.4, is the one
     * the moss check passes to GrassColor.
     */
    static ClientLevel level(float temperature) {
        ClientLevel level = new ClientLevel();
        level.setBiome(new Biome(new Biome.ClimateSettings(temperature, 0.4F)));
        return level;
    }

    // hue = 0.2 + (3 - temperature) * 0.25 * 0.6; compared per channel within 1 for float rounding
    static void assertHue(float temperature, int rgb) {
        // Saturation and brightness are fixed at 0.85; at temperature 0.8 the hue is 0.2 + 2.2 *
        // 0.15 = 0.53, at -0.5 it is 0.725 and at 2.0 it is 0.35.
        Color want = Color.getHSBColor(0.2F + (3 - temperature) * 0.15F, 0.85F, 0.85F), got = new Color(rgb, true);
        // Color(rgb, true) reads alpha from the top byte, so the handler must set it to 0xFF.
        assertEquals(255, got.getAlpha());
        assertArrayEquals(new float[] {want.getRed(), want.getGreen(), want.getBlue()},
                new float[] {got.getRed(), got.getGreen(), got.getBlue()}, 1);
    }

    @Test
    void blockAndItemColours() {
        ClientLevel level = level(0.8F);
        List<RegistryObject<Block>> spores = List.of(BloomBlocks.SPORES, BloomBlocks.SPORER, BloomBlocks.SPORES_BLOOM,
                BloomBlocks.INFECTED_SPORES, BloomBlocks.CAVE_TASSEL);
        for (RegistryObject<Block> b : spores) {
            assertHue(0.8F, block(b, level));
            // With no level the block and its item give the same fixed colour.
            assertEquals(0x19CE19, block(b, null));
            assertEquals(0x19CE19, item(b));
        }
        // Moss follows the grass colour for the biome's two climate values, and the default grass
        // colour when there is no level and for the item.
        assertEquals(GrassColor.m_46415_(0.8, 0.4), block(BloomBlocks.MOSS, level));
        assertEquals(GrassColor.m_276205_(), block(BloomBlocks.MOSS, null));
        assertEquals(GrassColor.m_276205_(), item(BloomBlocks.MOSS));
        Set<Integer> diverColours = new HashSet<>();
        for (RegistryObject<Block> b : BloomBlocks.DIVERS) {
            int rgb = ((DiverBlock) b.get()).biomeBlockColour.getRGB();
            assertEquals(rgb, block(b, level));
            assertEquals(rgb, item(b));
            diverColours.add(rgb);
        }
        // The set only reaches the list's size when no two divers share a colour.
        assertEquals(BloomBlocks.DIVERS.size(), diverColours.size());
        assertEquals(-1, block(BloomBlocks.TRAVERTINE, level), "no handler leaves the texture untinted");
        assertEquals(-1, item(BloomBlocks.TRAVERTINE));
    }

    @Test
    void sporesTintFollowsTheRegisteredResolverAndTheTemperature() {
        // Exactly one resolver is registered, which is the one read at index 0 below.
        assertEquals(1, Minecraft.m_91087_().getColorResolvers().size());
        for (float t : new float[] {-0.5F, 0.8F, 2.0F}) {
            ClientLevel level = level(t);
            // The block tint must equal what the level gives for POS with that resolver, across a
            // temperature below zero, one inside the usual range and one above it.
            assertEquals(level.m_6171_(POS, Minecraft.m_91087_().getColorResolvers().get(0)), block(BloomBlocks.SPORES, level));
            assertHue(t, block(BloomBlocks.SPORES, level));
        }
    }

    @Test
    void renderLayersAsBloomBlockColoursSetsThem() {
        // This counts only the blocks that have an explicit entry; the lookups below by state go
        // through m_109282_, while the diver, soul flower and petal checks read the map directly,
        // so those blocks must each have their own entry.
        assertEquals(33, ItemBlockRenderTypes.getRenderLayers().size());
        assertEquals(RenderType.m_110466_(), ItemBlockRenderTypes.m_109282_(BloomBlocks.SPORES.get().m_49966_()));
        assertEquals(RenderType.m_110463_(), ItemBlockRenderTypes.m_109282_(BloomBlocks.DEAD_VINE.get().m_49966_()));
        assertEquals(RenderType.m_110451_(), ItemBlockRenderTypes.m_109282_(BloomBlocks.TRAVERTINE.get().m_49966_()));
        BloomBlocks.DIVERS.forEach(b -> assertEquals(RenderType.m_110466_(), ItemBlockRenderTypes.getRenderLayers().get(b.get())));
        Stream.concat(BloomBlocks.SOUL_FLOWERS.stream(), BloomBlocks.PETALS.stream())
                .forEach(b -> assertEquals(RenderType.m_110463_(), ItemBlockRenderTypes.getRenderLayers().get(b.get())));
    }
}
