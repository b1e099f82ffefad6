/*
 * Loads the mod once as a client and checks what every register holds and which classes sit on
 * each bus. List comparisons check order as well as content, so both the registration order of the
 * entries and the order of the handlers are part of what is asserted.
 */
package dice.caveblooms;

import static org.junit.jupiter.api.Assertions.*;

import dice.caveblooms.block.BloomBlockColours;
import dice.caveblooms.block.BloomBlocks;
import dice.caveblooms.event.ClientModEvents;
import dice.caveblooms.event.CommonForgeEvents;
import dice.caveblooms.event.CommonModEvents;
import dice.caveblooms.events.CommonForgeEventBus;
import dice.caveblooms.example.ExampleHost;
import dice.caveblooms.item.BloomItemGroups;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CaveBloomsTest {
    static IEventBus modBus;

    @BeforeAll
    static void load() {
        modBus = ExampleHost.load(Dist.CLIENT);
    }

    /**
     * Paths of the ids in the given registry whose m_135827_ is caveblooms, in the order getKeys
     * returns them.
     */
    static <T> List<String> ids(ResourceKey<? extends Registry<T>> key) {
        return Registry.of(key).getKeys().stream().filter(id -> id.m_135827_().equals("caveblooms")).map(ResourceLocation::m_135815_).toList();
    }

    @Test
    void clientLoadFillsEveryRegisterAndRegistersAllHandlers() {
        assertEquals(39, ids(Registries.f_256747_).size());
        List<String> items = ids(Registries.ITEM);
        assertEquals(40, items.size());
        // Every id of the f_256747_ registry also names an item, and test_item is one more, which
        // gives the 39 + 1 = 40 items counted above.
        assertTrue(items.containsAll(ids(Registries.f_256747_)) && items.contains("test_item"));
        assertEquals(List.of("main"), ids(Registries.f_279569_));
        assertEquals(List.of("flashing_colour", "butterfly"), ids(Registries.PARTICLE_TYPE));
        assertEquals(9, ids(Registries.FEATURE).size());
        assertEquals(List.of("big_room"), ids(Registries.CARVER));
        assertEquals(List.of("test"), ids(ForgeRegistries.Keys.BIOME_MODIFIER_SERIALIZERS));
        // The first two classes are also the only ones in the server test; the last two come in
        // only on the client side.
        assertEquals(List.of(BloomItemGroups.class, CommonModEvents.class, BloomBlockColours.class, ClientModEvents.class), modBus.getRegistered());
        assertEquals(List.of(CommonForgeEvents.class, CommonForgeEventBus.class), MinecraftForge.EVENT_BUS.getRegistered());
        assertEquals(2, Minecraft.m_91087_().getParticleEngine().getProviders().size());
    }

    @Test
    void blockItemsShareTheirBlocksNames() {
        // The message names the item id that has no matching entry in the block registry.
        BloomBlocks.ITEMS.getEntries().forEach(item -> assertTrue(ForgeRegistries.BLOCKS.containsKey(item.getId()), item.getId().toString()));
    }
}
