// Stand-in for Forge's ModelBuilder: a generated model (parent, textures, gui light) written as JSON.
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import net.minecraft.client.renderer.block.model.BlockModel;
import net.minecraft.resources.ResourceLocation;

public class ModelBuilder<T extends ModelBuilder<T>> extends ModelFile {
    private ModelFile parent;
    private final Map<String, String> textures = new LinkedHashMap<>();
    private String guiLight;

    protected ModelBuilder(ResourceLocation location) {
        super(location);
    }

    @Override
    protected boolean exists() {
        return true;
    }

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    /**
     * The parent is stored without any check, so a missing model only fails later, when toJson
     * reads its location; Forge's parent() asserts that it exists right away.
     */
    public T parent(ModelFile parent) {
        this.parent = parent;
        return self();
    }

    /**
     * Takes any texture string, while Forge's texture() throws when a texture that is not a "#"
     * reference is absent from every known resource pack.
     */
    public T texture(String key, String texture) {
        textures.put(key, texture);
        return self();
    }

    public T guiLight(BlockModel.GuiLight light) {
        guiLight = light.name().toLowerCase(Locale.ROOT);
        return self();
    }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        if (parent != null) json.addProperty("parent", parent.getLocation().toString());
        if (guiLight != null) json.addProperty("gui_light", guiLight);
        if (!textures.isEmpty()) {
            JsonObject tex = new JsonObject();
            textures.forEach(tex::addProperty);
            json.add("textures", tex);
        }
        return json;
    }
}
