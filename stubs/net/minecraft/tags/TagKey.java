// Stand-in for Minecraft's TagKey: a named tag of a registry; its members are the ones this stand-in gives it.
package net.minecraft.tags;

import java.util.Map;
import java.util.Objects;
import java.util.Set;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Fluids;

public final class TagKey<T> {
    private final ResourceKey<? extends Registry<T>> registry;
    private final ResourceLocation location;

    private TagKey(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
        this.registry = registry;
        this.location = location;
    }

    public static <T> TagKey<T> m_203882_(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
        return new TagKey<>(registry, location);
    }

    public ResourceLocation f_203868_() {
        return location;
    }

    /**
     * Minecraft's TagKey has no contains; there membership comes from tag data loaded with the
     * world, not from a fixed map.
     */
    public boolean contains(T value) {
        return Members.MAP.getOrDefault(this, Set.of()).contains(value);
    }

    // The vanilla tags this stand-in fills; any other tag is empty.
    private static class Members {
        static final Map<TagKey<?>, Set<?>> MAP = Map.of(
                BlockTags.f_13047_, Set.of(Blocks.f_50126_, Blocks.f_50354_),
                BlockTags.f_13061_, Set.of(Blocks.f_50069_, Blocks.f_50122_, Blocks.f_50228_, Blocks.f_50334_, Blocks.f_152496_, Blocks.f_152550_),
                FluidTags.f_13131_, Set.of(Fluids.f_76193_),
                FluidTags.f_13132_, Set.of(Fluids.f_76195_));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TagKey<?> t && t.registry.equals(registry) && t.location.equals(location);
    }

    @Override
    public int hashCode() {
        return Objects.hash(registry, location);
    }

    @Override
    public String toString() {
        return "TagKey[" + registry.m_135782_() + " / " + location + "]";
    }
}
