package dice.caveblooms.item;

import dice.caveblooms.block.BloomBlocks;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds the mod's creative tabs and the items each one lists. TABS must be attached to the mod
 * event bus for the tabs to exist, and this class registered on it for the tabs to get their items.
 */
public class BloomItemGroups {
    public static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(Registries.f_279569_, "caveblooms");

    /**
     * Items recorded for each tab, in the order putItem was called; that order is the order the
     * tab shows them in.
     */
    private static final Map<RegistryObject<CreativeModeTab>, List<RegistryObject<Item>>> TAB_ITEMS = new LinkedHashMap<>();

    /**
     * The title is a translation key, filled by LangDataProviderENUS. The icon supplier runs only
     * when the game draws the tab, after the items exist.
     */
    public static final RegistryObject<CreativeModeTab> MAIN = TABS.register("main", () -> CreativeModeTab.builder()
            .m_257941_(Component.m_237115_("caveblooms.creative_tab.main"))
            .m_257737_(() -> new ItemStack(BloomBlocks.SPORES.get()))
            .m_257652_());

    /**
     * Records the item for the tab and hands it back, so a registration can be wrapped in place.
     */
    public static RegistryObject<Item> putItem(RegistryObject<CreativeModeTab> tab, RegistryObject<Item> item) {
        TAB_ITEMS.computeIfAbsent(tab, key -> new ArrayList<>()).add(item);
        return item;
    }

    @SubscribeEvent
    public static void onBuildTabContents(BuildCreativeModeTabContentsEvent event) {
        // The event is posted once per tab, vanilla ones included; only the tab being built gets
        // its recorded items.
        TAB_ITEMS.forEach((tab, items) -> {
            if (tab.get() == event.getTab()) items.forEach(event::accept);
        });
    }
}
