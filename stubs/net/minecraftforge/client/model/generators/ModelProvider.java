// Stand-in for Forge's ModelProvider: builds models under assets/<ns>/models/<folder>/ and writes them.
package net.minecraftforge.client.model.generators;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class ModelProvider<T extends ModelBuilder<T>> implements DataProvider {
    public static final String BLOCK_FOLDER = "block";
    public static final String ITEM_FOLDER = "item";
    public static final ExistingFileHelper.ResourceType MODEL = new ExistingFileHelper.ResourceType("assets", ".json", "models");
    protected final String modid;
    protected final String folder;
    public final ExistingFileHelper existingFileHelper;
    private final Function<ResourceLocation, T> factory;
    private final PackOutput.PathProvider paths;
    private final Map<ResourceLocation, T> generatedModels = new LinkedHashMap<>();

    protected ModelProvider(PackOutput output, String modid, String folder, Function<ResourceLocation, T> factory, ExistingFileHelper helper) {
        this.modid = modid;
        this.folder = folder;
        this.factory = factory;
        this.existingFileHelper = helper;
        this.paths = output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "models");
    }

    protected abstract void registerModels();

    private ResourceLocation extendWithFolder(ResourceLocation loc) {
        return loc.m_135815_().contains("/") ? loc : new ResourceLocation(loc.m_135827_(), folder + "/" + loc.m_135815_());
    }

    public T getBuilder(String path) {
        ResourceLocation loc = extendWithFolder(path.contains(":") ? new ResourceLocation(path) : new ResourceLocation(modid, path));
        existingFileHelper.trackGenerated(loc, MODEL);
        return generatedModels.computeIfAbsent(loc, factory);
    }

    public T withExistingParent(String name, String parent) {
        return getBuilder(name).parent(getExistingFile(new ResourceLocation(parent)));
    }

    public T cubeAll(String name, ResourceLocation texture) {
        return withExistingParent(name, BLOCK_FOLDER + "/cube_all").texture("all", texture.toString());
    }

    public ModelFile.ExistingModelFile getExistingFile(ResourceLocation path) {
        return new ModelFile.ExistingModelFile(extendWithFolder(path), existingFileHelper);
    }

    void generateAll(CachedOutput cache) {
        generatedModels.forEach((loc, model) -> cache.writeJson(paths.json(loc), model.toJson()));
    }

    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        // The models built by an earlier run are kept; Forge's run clears them before it calls
        // registerModels.
        registerModels();
        generateAll(cache);
        // Returns a future that is already complete, without waiting for the writes, unlike Forge,
        // which returns a future joining all of them.
        return CompletableFuture.completedFuture(null);
    }

    @Override
    public String getName() {
        return "Models: " + modid + " " + folder;
    }
}
