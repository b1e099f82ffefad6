// Stand-in for Forge's BlockModelProvider: block models of a mod.
package net.minecraftforge.client.model.generators;

import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class BlockModelProvider extends ModelProvider<BlockModelBuilder> {
    public BlockModelProvider(PackOutput output, String modid, ExistingFileHelper helper) {
        super(output, modid, BLOCK_FOLDER, BlockModelBuilder::new, helper);
    }
}
