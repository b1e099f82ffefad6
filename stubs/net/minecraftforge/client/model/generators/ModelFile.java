// Stand-in for Forge's ModelFile: a model named by location; an existing one must be found or the run fails.
package net.minecraftforge.client.model.generators;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class ModelFile {
    protected final ResourceLocation location;

    protected ModelFile(ResourceLocation location) {
        this.location = location;
    }

    protected abstract boolean exists();

    public ResourceLocation getLocation() {
        if (!exists()) throw new IllegalStateException("Model " + location + " does not exist");
        return location;
    }

    public static class UncheckedModelFile extends ModelFile {
        public UncheckedModelFile(ResourceLocation location) {
            super(location);
        }

        @Override
        protected boolean exists() {
            return true;
        }
    }

    public static class ExistingModelFile extends ModelFile {
        private final ExistingFileHelper helper;

        public ExistingModelFile(ResourceLocation location, ExistingFileHelper helper) {
            super(location);
            this.helper = helper;
        }

        @Override
        protected boolean exists() {
            // Only ModelProvider.MODEL is checked here; Forge's ExistingModelFile checks a
            // location whose path contains a dot against the resource type that keeps the
            // extension.
            return helper.exists(location, ModelProvider.MODEL);
        }
    }
}
