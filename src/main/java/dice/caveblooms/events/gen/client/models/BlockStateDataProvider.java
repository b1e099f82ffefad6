/*
 * Generates the block-state files and block-item models for the caveblooms blocks during data
 * generation. registerStatesAndModels sends each block to one helper picked by how it is placed: a
 * single model, a cross, a floor/wall/ceiling mount, a horizontal facing, or one part per face.
 * Every helper except simpleSixSide then calls blockItem, whose overloads all end in the
 * four-argument form. That form names the item model after the block's id string and parents it to
 * a model under block/. crossInner and simpleSixSide have their block models generated here, while
 * the other helpers point at hand-made models among the mod's resources.
 */
package dice.caveblooms.events.gen.client.models;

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
import net.minecraftforge.client.model.generators.MultiPartBlockStateBuilder;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.RegistryObject;

public class BlockStateDataProvider extends BlockStateProvider {
    /**
     * The "caveblooms" string is the namespace modLoc uses for every model and texture location
     * built below.
     */
    public BlockStateDataProvider(PackOutput gen, ExistingFileHelper exFileHelper)
    {
        super(gen, "caveblooms", exFileHelper);
    }

    @Override
    protected void registerStatesAndModels() {

        wallPlant(BloomBlocks.SPORES);
        simple(BloomBlocks.CAVE_ROOT);
        cross(BloomBlocks.CAVE_ROOT_WIDE);
        multiface(BloomBlocks.DEAD_VINE);
        horizontal(BloomBlocks.NIGHT_BELL);
        multiface(BloomBlocks.MOSS);
        multiface(BloomBlocks.INFECTED_MOSS);
        horizontal(BloomBlocks.SUNSHINE);
        multiface(BloomBlocks.THORN_VINE);
        horizontal(BloomBlocks.SPORER);
        multiface(BloomBlocks.INFECTED_GLOW_LICHEN);
        horizontal(BloomBlocks.CAVE_CACTUS);
        wallPlant(BloomBlocks.SPORES_BLOOM);
        wallPlant(BloomBlocks.INFECTED_SPORES);
        horizontal(BloomBlocks.INFECTED_LILY_PAD);
        horizontal(BloomBlocks.BULBERRY);

        simple(BloomBlocks.MOON_BLOOM);
        simple(BloomBlocks.SUN_BLOOM);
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

        // All DIVERS share the single diver model, and each SOUL_FLOWERS entry is set up as a
        // cross; the ConfiguredModel that cross returns is dropped here.
        BloomBlocks.DIVERS.forEach(this::diver);

        BloomBlocks.SOUL_FLOWERS.forEach(this::cross);
    }

    /**
     * simpleBlock with no model lets the provider write the block model itself, and
     * UncheckedModelFile points the item at it without an existence check, since that model only
     * appears in this same run.
     */
    private void simpleSixSide(RegistryObject<Block> block) {
        simpleBlock(block.get());
        simpleBlockItem(block.get(), new ModelFile.UncheckedModelFile(modLoc("block/" + block.getId().m_135815_())));
    }

    //like 'simple()', but always uses the shared 'diver' model
    private void diver(RegistryObject<Block> block) {
        simpleBlock(block.get(), models().getExistingFile(modLoc("diver")));
        // The function ignores its argument and returns "diver", so every diver's item parents
        // block/diver.
        blockItem(block, b -> "diver").guiLight(BlockModel.GuiLight.FRONT);
    }

    private void simple(RegistryObject<Block> block) {
        simpleBlock(block.get(), models().getExistingFile(modLoc(block.getId().m_135815_())));
        blockItem(block).guiLight(BlockModel.GuiLight.FRONT);
    }

    private void wallCross(RegistryObject<Block> block) {
        ConfiguredModel cfModel = crossInner(block);

        // One variant per state: rotationX is 0 for FLOOR, 90 for WALL and 180 for CEILING, and
        // rotationY is taken from dir on the ceiling but from dir.m_122424_() otherwise.
        getVariantBuilder(block.get()).forAllStates(s -> {
            Direction dir = s.m_61143_(ButtonBlock.f_54117_);
            AttachFace face = s.m_61143_(ButtonBlock.f_53179_);
            return ConfiguredModel.builder().modelFile(cfModel.model)
                    .rotationX((face == AttachFace.FLOOR ? 0 : (face == AttachFace.WALL ? 90 : 180)))
                    .rotationY((int) (face == AttachFace.CEILING ? dir : dir.m_122424_()).m_122435_())
                    .build();
        });
        blockItem(block).guiLight(BlockModel.GuiLight.FRONT);
    }

    /**
     * partialState() with no property fixed matches every state, so one unrotated cross model
     * covers them all.
     */
    private ConfiguredModel cross(RegistryObject<Block> block) {
        ConfiguredModel cfModel = crossInner(block);

        getVariantBuilder(block.get()).partialState().setModels(cfModel);
        blockItem(block).guiLight(BlockModel.GuiLight.FRONT);
        return cfModel;
    }

    /**
     * Example: for id string "x" this writes model caveblooms:block/x with parent
     * caveblooms:block/cross and its "cross" texture at caveblooms:block/x, so model and texture
     * share one path.
     */
    private ConfiguredModel crossInner(RegistryObject<Block> block) {
        String name = block.getId().m_135815_();
        String loc = "caveblooms:block/" + name;
        return new ConfiguredModel(
                models().withExistingParent(loc, modLoc("block/cross").toString())
                        .texture("cross", loc)
        );
    }

    private void directional(RegistryObject<Block> block) {
        directionalBlock(block.get(), models().getExistingFile(modLoc(block.getId().m_135815_())), 180);
        blockItem(block).guiLight(BlockModel.GuiLight.FRONT);
    }

    private void horizontal(RegistryObject<Block> block) {
        horizontalBlock(block.get(), models().getExistingFile(modLoc(block.getId().m_135815_())));
        blockItem(block).guiLight(BlockModel.GuiLight.FRONT);
    }

    private void multiface(RegistryObject<Block> block)
    {
        // One model serves all six faces: unrotated for f_61368_, turned 90, 180 and 270 degrees
        // about Y, then tilted 270 and 90 about X, each part shown only while its boolean property
        // is true, so faces combine freely.
        ModelFile.ExistingModelFile model = models().getExistingFile(modLoc("block/" + block.getId().m_135815_()));

        MultiPartBlockStateBuilder.PartBuilder variantBuilder = getMultipartBuilder(block.get())
                .part().modelFile(model).addModel()
                .condition(BlockStateProperties.f_61368_, true);

        // variantBuilder.end() returns to the enclosing multipart builder, so each statement adds
        // a sibling part; uvLock is set on these rotated parts but not on the first.
        variantBuilder.end().part().uvLock(true).rotationY(90).modelFile(model).addModel()
                .condition(BlockStateProperties.f_61369_, true)
                .end();

        variantBuilder.end().part().uvLock(true).rotationY(180).modelFile(model).addModel()
                .condition(BlockStateProperties.f_61370_, true)
                .end();

        variantBuilder.end().part().uvLock(true).rotationY(270).modelFile(model).addModel()
                .condition(BlockStateProperties.f_61371_, true)
                .end();

        variantBuilder.end().part().uvLock(true).rotationX(270).modelFile(model).addModel()
                .condition(BlockStateProperties.f_61366_, true)
                .end();

        variantBuilder.end().part().uvLock(true).rotationX(90).modelFile(model).addModel()
                .condition(BlockStateProperties.f_61367_, true)
                .end();

        blockItem(block).guiLight(BlockModel.GuiLight.FRONT);
    }

    private void wallPlant(RegistryObject<Block> block) {
        // Same rotations as wallCross, but with the block's existing model block/<id>, built
        // afresh for each state.
        getVariantBuilder(block.get()).forAllStates(s -> {
            Direction dir = s.m_61143_(ButtonBlock.f_54117_);
            AttachFace face = s.m_61143_(ButtonBlock.f_53179_);
            return ConfiguredModel.builder()
                    .modelFile(new ModelFile.ExistingModelFile(modLoc("block/" + block.getId().m_135815_()), models().existingFileHelper))
                    .rotationX((face == AttachFace.FLOOR ? 0 : (face == AttachFace.WALL ? 90 : 180)))
                    .rotationY((int) (face == AttachFace.CEILING ? dir : dir.m_122424_()).m_122435_())
                    .build();
        });
        blockItem(block).guiLight(BlockModel.GuiLight.FRONT);
    }

    private ItemModelBuilder blockItem(RegistryObject<Block> block) {
        return blockItem(block, "");
    }

    private ItemModelBuilder blockItem(RegistryObject<Block> block, String path) {
        return blockItem(block, path, b -> block.getId().m_135815_());
    }

    private ItemModelBuilder blockItem(RegistryObject<Block> block, Function<Block, String> fileName) {
        return blockItem(block, "", fileName);
    }

    /**
     * An empty path becomes "/", giving block/ plus the file name; a non-empty path is inserted as
     * given and must carry its own slashes, e.g. "/a/" with "x" gives block/a/x.
     */
    private ItemModelBuilder blockItem(RegistryObject<Block> block, String path, Function<Block, String> fileName) {
        if (path.isEmpty()) {
            path = "/";
        }
        return itemModels()
                .getBuilder(block.getId().m_135815_())
                .parent(itemModels()
                        .getExistingFile(modLoc("block" + path + fileName.apply(block.get()))));
    }
}
