/*
 * Registers the mod's items under the "caveblooms" namespace, with one entry, "test_item". Its
 * supplier builds a TestItem from properties passed through m_41487_(1), so the item is only
 * constructed when the register invokes the supplier.
 */
package dice.caveblooms.item;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BloomItems {
    public static final DeferredRegister<Item> ITEMS
        = DeferredRegister.create(ForgeRegistries.ITEMS, "caveblooms");

    public static final RegistryObject<Item> TEST_ITEM = ITEMS.register(
        "test_item",
        () -> new TestItem(
            new Item.Properties()
                .m_41487_(1)
        )
    );
}
