/*
 * Registers an item-model provider for the caveblooms namespace whose registerModels adds nothing;
 * block items get their models from the block-state provider instead.
 */
package dice.caveblooms.events.gen.client.models;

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
