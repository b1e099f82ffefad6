/*
 * Loads the mod once as a dedicated server and checks that registration still happens in full
 * while nothing client-only is set up: just the two common classes sit on the mod bus, and the
 * render layer, colour and particle tables stay empty.
 */
package dice.caveblooms;

import static org.junit.jupiter.api.Assertions.*;

import dice.caveblooms.event.CommonModEvents;
import dice.caveblooms.example.ExampleHost;
import dice.caveblooms.item.BloomItemGroups;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CaveBloomsServerTest {
    static IEventBus modBus;

    @BeforeAll
    static void load() {
        modBus = ExampleHost.load(Dist.DEDICATED_SERVER);
    }

    @Test
    void serverLoadRegistersEverythingButNoClientHandler() {
        // Same count as the client test, so item registration does not depend on the side.
        assertEquals(40, ForgeRegistries.ITEMS.getKeys().stream().filter(id -> id.m_135827_().equals("caveblooms")).count());
        assertEquals(List.of(BloomItemGroups.class, CommonModEvents.class), modBus.getRegistered());
        assertTrue(ItemBlockRenderTypes.getRenderLayers().isEmpty());
        assertTrue(Minecraft.m_91087_().m_91298_().getHandlers().isEmpty());
        assertTrue(Minecraft.m_91087_().getItemColors().getHandlers().isEmpty());
        assertTrue(Minecraft.m_91087_().getParticleEngine().getProviders().isEmpty());
    }
}
