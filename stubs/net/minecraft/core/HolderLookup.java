// Stand-in for Minecraft's HolderLookup, a plain version that lets the mod's code run.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public interface HolderLookup<T> {
    Optional<Holder.Reference<T>> get(ResourceKey<T> key);

    HolderSet.Named<T> m_254956_(TagKey<T> tag);

    Stream<Holder.Reference<T>> listElements();

    default Holder.Reference<T> m_255043_(ResourceKey<T> key) {
        return get(key).orElseThrow(() -> new IllegalStateException("Missing element " + key));
    }

    interface Provider {
        Stream<ResourceKey<? extends Registry<?>>> listRegistries();

        <T> Optional<HolderLookup<T>> lookup(ResourceKey<? extends Registry<? extends T>> key);

        default <T> HolderLookup<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key) {
            return this.<T>lookup(key).orElseThrow(() -> new IllegalStateException("Registry " + key + " not found"));
        }
    }

    // Entries in registration order; an open lookup (a registry built elsewhere) hands out unbound references to any key.
    class Simple<T> implements HolderLookup<T> {
        private final Map<ResourceKey<T>, Holder.Reference<T>> elements = new LinkedHashMap<>();
        private final boolean open;

        public Simple(boolean open) {
            this.open = open;
        }

        public Holder.Reference<T> add(ResourceKey<T> key, T value) {
            if (elements.containsKey(key)) throw new IllegalStateException("Duplicate registration for " + key);
            Holder.Reference<T> ref = new Holder.Reference<>(key, value);
            elements.put(key, ref);
            return ref;
        }

        public Optional<Holder.Reference<T>> get(ResourceKey<T> key) {
            return Optional.ofNullable(elements.get(key)).or(() -> open ? Optional.of(new Holder.Reference<>(key, null)) : Optional.empty());
        }

        public HolderSet.Named<T> m_254956_(TagKey<T> tag) {
            return new HolderSet.Named<>(tag, listElements().filter(h -> h.m_203656_(tag)).<Holder<T>>map(h -> h).toList());
        }

        public Stream<Holder.Reference<T>> listElements() {
            return elements.values().stream();
        }
    }
}
