// Stand-in for Forge's ParticleDescriptionProvider: writes assets/<ns>/particles/<id>.json naming each type's sprite.
package net.minecraftforge.common.data;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class ParticleDescriptionProvider implements DataProvider {
    private final PackOutput.PathProvider paths;
    private final Map<ResourceLocation, ResourceLocation> descriptions = new LinkedHashMap<>();

    /**
     * The file helper is ignored, so no sprite texture is ever checked; Forge uses it to reject
     * textures that are not in any known resource pack.
     */
    protected ParticleDescriptionProvider(PackOutput output, ExistingFileHelper fileHelper) {
        this.paths = output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "particles");
    }

    protected abstract void addDescriptions();

    protected void sprite(ParticleType<?> type, ResourceLocation texture) {
        // A second sprite for the same particle type replaces the first here, whereas Forge
        // refuses a second description for a type.
        descriptions.put(ForgeRegistries.PARTICLE_TYPES.getKey(type), texture);
    }

    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        addDescriptions();
        descriptions.forEach((id, texture) -> {
            JsonArray array = new JsonArray();
            array.add(texture.toString());
            JsonObject json = new JsonObject();
            json.add("textures", array);
            cache.writeJson(paths.json(id), json);
        });
        return CompletableFuture.completedFuture(null);
    }

    @Override
    public String getName() {
        return "Particle Descriptions";
    }
}
