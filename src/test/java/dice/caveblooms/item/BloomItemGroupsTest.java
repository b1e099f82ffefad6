/*
 * Checks, after a client-side load, what the mod's main creative tab shows. The stacks ExampleHost
 * records for the tab id caveblooms:main must be exactly the 39 block items of BloomBlocks.ITEMS,
 * in registration order and without the test item. The tab's icon must be the spores block item,
 * and its title must be a translatable component.
 */
package dice.caveblooms.item;

import static org.junit.jupiter.api.Assertions.*;

import dice.caveblooms.block.BloomBlocks;
import dice.caveblooms.example.ExampleHost;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BloomItemGroupsTest {
    @BeforeAll
    static void load() {
        ExampleHost.load(Dist.CLIENT);
    }

    @Test
    void mainTabListsTheBlockItemsInRegistrationOrder() {
        List<Item> shown = ExampleHost.TAB_CONTENTS.get(new ResourceLocation("caveblooms", "main")).stream().map(ItemStack::m_41720_).toList();
        List<Item> blockItems = BloomBlocks.ITEMS.getEntries().stream().map(RegistryObject::get).map(Item.class::cast).toList();
        // The size check runs first so that a count mismatch is reported plainly; the list
        // equality that follows also fixes the order.
        assertEquals(39, shown.size());
        assertEquals(blockItems, shown);
        assertFalse(shown.contains(BloomItems.TEST_ITEM.get()));
        assertSame(BloomBlocks.SPORES.get().m_5456_(), BloomItemGroups.MAIN.get().getIcon().m_41720_());
        Component title = BloomItemGroups.MAIN.get().m_40786_();
        assertTrue(title.isTranslatable());
        // The assertion expects getString to give back the key itself, so this pins the key that
        // the title uses.
        assertEquals("caveblooms.creative_tab.main", title.getString());
    }
}
