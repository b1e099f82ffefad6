// Stand-in for Minecraft's HolderLookup, a plain version that lets the mod's code run.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Stream;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

// Entries in registration order; an open lookup (a registry built elsewhere) hands out unbound references to any key.
public class HolderLookup<T> {
    private final Map<ResourceKey<T>, Holder.Reference<T>> elements = new LinkedHashMap<>();
    private final boolean open;

    public HolderLookup(boolean open) {
        this.open = open;
    }

    public Holder.Reference<T> add(ResourceKey<T> key, T value) {
        if (elements.putIfAbsent(key, new Holder.Reference<>(key, value)) != null) throw new IllegalStateException("Duplicate registration for " + key);
        return elements.get(key);
    }

    public Holder.Reference<T> m_255043_(ResourceKey<T> key) {
        if (!open && !elements.containsKey(key)) throw new IllegalStateException("Missing element " + key);
        return elements.getOrDefault(key, new Holder.Reference<>(key, null));
    }

    public HolderSet.Named<T> m_254956_(TagKey<T> tag) {
        return new HolderSet.Named<>(tag, listElements().filter(h -> h.m_203656_(tag)).<Holder<T>>map(h -> h).toList());
    }

    public Stream<Holder.Reference<T>> listElements() {
        return elements.values().stream();
    }

    public interface Provider {
        Stream<ResourceKey<? extends Registry<?>>> listRegistries();

        <T> HolderLookup<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key);
    }
}
