/*
 * Registers an item model provider for the caveblooms namespace whose registerModels adds nothing,
 * so it writes no item models of its own.
 */
package dice.caveblooms.event.gen.client;

import net.minecraft.data.PackOutput;
import net.minecraftforge.client.model.generators.ItemModelProvider;
import net.minecraftforge.common.data.ExistingFileHelper;

public class ItemModelDataProvider extends ItemModelProvider {

    public ItemModelDataProvider(PackOutput generator, ExistingFileHelper existingFileHelper) {
        super(generator, "caveblooms", existingFileHelper);
    }

    @Override
    protected void registerModels() {
    }

}
