// Stand-in for Forge's ItemModelProvider: item models of a mod, with the flat generated item model.
package net.minecraftforge.client.model.generators;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class ItemModelProvider extends ModelProvider<ItemModelBuilder> {
    public ItemModelProvider(PackOutput output, String modid, ExistingFileHelper helper) {
        super(output, modid, ITEM_FOLDER, ItemModelBuilder::new, helper);
    }

    public ItemModelBuilder basicItem(Item item) {
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(item);
        return getBuilder(id.toString()).parent(new ModelFile.UncheckedModelFile(new ResourceLocation("item/generated")))
                .texture("layer0", id.m_135827_() + ":item/" + id.m_135815_());
    }
}
