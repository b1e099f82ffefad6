// Stand-in for Minecraft's PackOutput: the output folder of a data run and its pack layout.
package net.minecraft.data;

import java.nio.file.Path;
import net.minecraft.resources.ResourceLocation;

public class PackOutput {
    private final Path root;

    public PackOutput(Path root) {
        this.root = root;
    }

    public PathProvider createPathProvider(Target target, String kind) {
        return new PathProvider(root.resolve(target.directory), kind);
    }

    public enum Target {
        /**
         * Lacks the REPORTS target that Minecraft's PackOutput.Target also has.
         */
        DATA_PACK("data"), RESOURCE_PACK("assets");

        final String directory;

        Target(String directory) {
            this.directory = directory;
        }
    }

    public static class PathProvider {
        private final Path root;
        private final String kind;

        PathProvider(Path root, String kind) {
            this.root = root;
            this.kind = kind;
        }

        public Path json(ResourceLocation id) {
            return root.resolve(id.m_135827_()).resolve(kind).resolve(id.m_135815_() + ".json");
        }
    }
}
