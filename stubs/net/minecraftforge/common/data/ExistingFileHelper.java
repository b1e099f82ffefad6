// Stand-in for Forge's ExistingFileHelper: whether a resource is in the given roots (else the classpath), the game or this run.
package net.minecraftforge.common.data;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import net.minecraft.resources.ResourceLocation;

public class ExistingFileHelper {
    private final List<Path> roots;
    private final Set<String> generated = new HashSet<>();

    public ExistingFileHelper() {
        this(List.of());
    }

    public ExistingFileHelper(Collection<Path> roots) {
        this.roots = List.copyOf(roots);
    }

    public boolean exists(ResourceLocation loc, ResourceType type) {
        String file = type.file(loc);
        // Any location in the minecraft namespace counts as existing here, without the lookup in
        // the game's own resources that Forge makes.
        if (loc.m_135827_().equals("minecraft") || generated.contains(file)) return true;
        if (roots.isEmpty()) return ExistingFileHelper.class.getClassLoader().getResource(file) != null;
        return roots.stream().anyMatch(root -> Files.isRegularFile(root.resolve(file)));
    }

    public void trackGenerated(ResourceLocation loc, ResourceType type) {
        generated.add(type.file(loc));
    }

    public record ResourceType(String packFolder, String suffix, String prefix) {
        String file(ResourceLocation loc) {
            return packFolder + "/" + loc.m_135827_() + "/" + prefix + "/" + loc.m_135815_() + suffix;
        }
    }
}
