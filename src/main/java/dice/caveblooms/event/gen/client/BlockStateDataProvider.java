/*
 * Generates blockstate and item model JSON, plus a few block models, for the caveblooms namespace
 * during data generation. registerStatesAndModels sends each block from BloomBlocks to a helper
 * chosen by its shape, and each helper writes the blockstate and then the item model through item
 * or the blockItem overloads. Most helpers point at hand-written models fetched with
 * getExistingFile, so those model files must already exist. crossInner instead builds a new model
 * whose parent is the mod's own block/cross.
 */
package dice.caveblooms.event.gen.client;

import dice.caveblooms.block.BloomBlocks;

import java.util.function.Function;

import net.minecraft.client.renderer.block.model.BlockModel;
import net.minecraft.core.Direction;
import net.minecraft.data.PackOutput;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.state.properties.AttachFace;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraftforge.client.model.generators.BlockStateProvider;
import net.minecraftforge.client.model.generators.ConfiguredModel;
import net.minecraftforge.client.model.generators.ItemModelBuilder;
import net.minecraftforge.client.model.generators.ModelFile;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.RegistryObject;

public class BlockStateDataProvider extends BlockStateProvider {

    public BlockStateDataProvider(PackOutput gen, ExistingFileHelper exFileHelper) {
        super(gen, "caveblooms", exFileHelper);
    }

    @Override
    protected void registerStatesAndModels() {
        // The boolean given to simple and horizontal picks the item model: true gives a flat item
        // from an item texture, and false makes the item use the block model.
        wallPlant(BloomBlocks.SPORES);
        simple(BloomBlocks.CAVE_ROOT, false);
        cross(BloomBlocks.CAVE_ROOT_WIDE);
        multiface(BloomBlocks.DEAD_VINE);
        horizontal(BloomBlocks.NIGHT_BELL, false);
        multiface(BloomBlocks.MOSS);
        multiface(BloomBlocks.INFECTED_MOSS);
        horizontal(BloomBlocks.SUNSHINE, false);
        multiface(BloomBlocks.THORN_VINE);
        horizontal(BloomBlocks.SPORER, false);
        multiface(BloomBlocks.INFECTED_GLOW_LICHEN);
        horizontal(BloomBlocks.CAVE_CACTUS, false);
        wallPlant(BloomBlocks.SPORES_BLOOM);
        wallPlant(BloomBlocks.INFECTED_SPORES);
        horizontal(BloomBlocks.INFECTED_LILY_PAD, false);
        horizontal(BloomBlocks.BULBERRY, true);
        simple(BloomBlocks.MOON_BLOOM, true);
        simple(BloomBlocks.SUN_BLOOM, true);
        wallPlant(BloomBlocks.FIRE_BLOOM);
        wallPlant(BloomBlocks.ICE_BLOOM);
        wallPlant(BloomBlocks.VIOLET_BLOOM);
        wallCross(BloomBlocks.DEAD_KELP);
        wallCross(BloomBlocks.INFECTED_DEAD_KELP);
        wallCross(BloomBlocks.POISONESS_DEAD_KELP);
        wallCross(BloomBlocks.SWIFTY_DEAD_KELP);
        cross(BloomBlocks.CAVE_TASSEL);
        cross(BloomBlocks.DEAD_CAVE_TASSEL);
        simpleSixSide(BloomBlocks.INFECTED_DIRT);
        simpleSixSide(BloomBlocks.TRAVERTINE);
        cross(BloomBlocks.CRISTOBALITE);
        cross(BloomBlocks.TRIDYMITE);
        // Every DIVERS entry shares the single existing "diver" model. SOUL_FLOWERS and PETALS
        // each get their own cross model, and the model that cross returns is discarded here.
        BloomBlocks.DIVERS.forEach(this::diver);
        BloomBlocks.SOUL_FLOWERS.forEach(this::cross);
        BloomBlocks.PETALS.forEach(this::cross);
    }

    /**
     * simpleBlock with no model argument writes a cube model named after the block that uses the
     * texture block/<path> on all six faces.
     */
    private void simpleSixSide(RegistryObject<Block> block) {
        simpleBlock(block.get());
        // The item uses an UncheckedModelFile because getExistingFile would check the disk. The
        // block model it points to is only written by simpleBlock in this same run.
        simpleBlockItem(block.get(), new ModelFile.UncheckedModelFile(modLoc("block/" + block.getId().m_135815_())));
    }

    private void diver(RegistryObject<Block> block) {
        simpleBlock(block.get(), models().getExistingFile(modLoc("diver")));
        // The fileName function ignores the block, so every diver item inherits block/diver and
        // the GUI is lit from the front.
        blockItem(block, path -> "diver").guiLight(BlockModel.GuiLight.FRONT);
    }

    private void simple(RegistryObject<Block> block, boolean flatItem) {
        simpleBlock(block.get(), models().getExistingFile(modLoc(block.getId().m_135815_())));
        item(block, flatItem);
    }

    private void wallCross(RegistryObject<Block> block) {
        ConfiguredModel model = crossInner(block);
        // The cross model is built once and shared by every state, and only the rotation varies.
        // For example, face WALL gives rotationX 90, and face CEILING gives rotationX 180 with
        // rotationY taken from facing itself. FLOOR and WALL take rotationY from
        // facing.m_122424_(), and m_122435_ converts that value to the int angle.
        getVariantBuilder(block.get()).forAllStates(state -> {
            Direction facing = state.m_61143_(ButtonBlock.f_54117_);
            AttachFace face = state.m_61143_(ButtonBlock.f_53179_);
            return ConfiguredModel.builder().modelFile(model.model)
                    .rotationX(face == AttachFace.FLOOR ? 0 : (face == AttachFace.WALL ? 90 : 180))
                    .rotationY((int) (face == AttachFace.CEILING ? facing : facing.m_122424_()).m_122435_())
                    .build();
        });
        item(block, false);
    }

    private ConfiguredModel cross(RegistryObject<Block> block) {
        ConfiguredModel model = crossInner(block);
        // partialState with no properties set gives this one model to every state of the block.
        getVariantBuilder(block.get()).partialState().setModels(model);
        blockItem(block).guiLight(BlockModel.GuiLight.FRONT);
        return model;
    }

    /**
     * Both the new model and its "cross" texture are named caveblooms:block/<path>, so a block at
     * path p needs a texture file at block/p and gets a model of the same name.
     */
    private ConfiguredModel crossInner(RegistryObject<Block> block) {
        String path = block.getId().m_135815_();
        String texture = "caveblooms:block/" + path;
        return new ConfiguredModel(models()
            .withExistingParent(texture, modLoc("block/cross").toString())
            .texture("cross", texture));
    }

    private void horizontal(RegistryObject<Block> block, boolean flatItem) {
        horizontalBlock(block.get(), models().getExistingFile(modLoc(block.getId().m_135815_())));
        item(block, flatItem);
    }

    /**
     * The multipart has six parts, and each is drawn only while its boolean property is true. The
     * first part is unrotated, the next three turn 90, 180 and 270 degrees on Y, and the last two
     * turn 270 and 90 degrees on X. uvLock keeps the textures on the rotated parts aligned to the
     * world.
     */
    private void multiface(RegistryObject<Block> block) {
        ModelFile.ExistingModelFile model = models().getExistingFile(modLoc("block/" + block.getId().m_135815_()));
        this.getMultipartBuilder(block.get())
                .part().modelFile(model).addModel()
                .condition(BlockStateProperties.f_61368_, true)
                .end().part().uvLock(true).rotationY(90).modelFile(model).addModel()
                .condition(BlockStateProperties.f_61369_, true)
                .end().part().uvLock(true).rotationY(180).modelFile(model).addModel()
                .condition(BlockStateProperties.f_61370_, true)
                .end().part().uvLock(true).rotationY(270).modelFile(model).addModel()
                .condition(BlockStateProperties.f_61371_, true)
                .end().part().uvLock(true).rotationX(270).modelFile(model).addModel()
                .condition(BlockStateProperties.f_61366_, true)
                .end().part().uvLock(true).rotationX(90).modelFile(model).addModel()
                .condition(BlockStateProperties.f_61367_, true)
                .end();
        item(block, false);
    }

    private void wallPlant(RegistryObject<Block> block) {
        // Uses the same face and facing rotation as wallCross but takes the hand-written model
        // block/<path>. A fresh ExistingModelFile is built for each state.
        getVariantBuilder(block.get()).forAllStates(state -> {
            Direction facing = state.m_61143_(ButtonBlock.f_54117_);
            AttachFace face = state.m_61143_(ButtonBlock.f_53179_);
            return ConfiguredModel.builder().modelFile(new ModelFile.ExistingModelFile(modLoc("block/" + block.getId().m_135815_()), models().existingFileHelper))
                    .rotationX(face == AttachFace.FLOOR ? 0 : (face == AttachFace.WALL ? 90 : 180))
                    .rotationY((int) (face == AttachFace.CEILING ? facing : facing.m_122424_()).m_122435_())
                    .build();
        });
        item(block, false);
    }

    /**
     * basicItem writes an item with the texture item/<path>, so a flat item needs its own item
     * texture. The non-flat branch reuses the block model and lights it from the front in the GUI.
     */
    private void item(RegistryObject<Block> block, boolean flat) {
        if (flat) {
            itemModels().basicItem(block.get().m_5456_());
        } else {
            blockItem(block).guiLight(BlockModel.GuiLight.FRONT);
        }
    }

    private ItemModelBuilder blockItem(RegistryObject<Block> block) {
        return blockItem(block, "");
    }

    private ItemModelBuilder blockItem(RegistryObject<Block> block, String folder) {
        return blockItem(block, folder, b -> block.getId().m_135815_());
    }

    private ItemModelBuilder blockItem(RegistryObject<Block> block, Function<Block, String> fileName) {
        return blockItem(block, "", fileName);
    }

    /**
     * An empty folder becomes "/", so blockItem(block) resolves to block/<path>. A non-empty
     * folder is inserted verbatim between "block" and the file name, so it must carry its own
     * slashes; for example, "/x/" gives block/x/<path>. The item model itself is always named
     * after the block's registry path.
     */
    private ItemModelBuilder blockItem(RegistryObject<Block> block, String folder, Function<Block, String> fileName) {
        if (folder.isEmpty()) folder = "/";
        return itemModels().getBuilder(block.getId().m_135815_()).parent(itemModels().getExistingFile(modLoc("block" + folder + fileName.apply(block.get()))));
    }

}
