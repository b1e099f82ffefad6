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

    interface RegistryLookup<T> extends HolderLookup<T> {
        ResourceKey<? extends Registry<? extends T>> key();
    }

    interface Provider {
        Stream<ResourceKey<? extends Registry<?>>> listRegistries();

        <T> Optional<RegistryLookup<T>> lookup(ResourceKey<? extends Registry<? extends T>> key);

        default <T> RegistryLookup<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key) {
            return this.<T>lookup(key).orElseThrow(() -> new IllegalStateException("Registry " + key + " not found"));
        }
    }

    class Simple<T> implements RegistryLookup<T> {
        private final ResourceKey<? extends Registry<? extends T>> key;
        private final boolean open;
        private final Map<ResourceKey<T>, Holder.Reference<T>> elements = new LinkedHashMap<>();

        public Simple(ResourceKey<? extends Registry<? extends T>> key, boolean open) {
            this.key = key;
            this.open = open;
        }

        public ResourceKey<? extends Registry<? extends T>> key() {
            return key;
        }

        public Holder.Reference<T> add(ResourceKey<T> id, T value) {
            Holder.Reference<T> ref = elements.computeIfAbsent(id, k -> new Holder.Reference<>(k, null));
            if (ref.isBound()) {
                throw new IllegalStateException("Duplicate registration for " + id);
            }
            ref.bindValue(value);
            return ref;
        }

        public Optional<Holder.Reference<T>> get(ResourceKey<T> id) {
            Holder.Reference<T> ref = elements.get(id);
            return ref != null && ref.isBound() ? Optional.of(ref) : open ? Optional.of(new Holder.Reference<>(id, null)) : Optional.empty();
        }

        public HolderSet.Named<T> m_254956_(TagKey<T> tag) {
            return new HolderSet.Named<>(tag, elements.values().stream().filter(h -> h.m_203656_(tag)).map(h -> (Holder<T>) h).toList());
        }

        public Stream<Holder.Reference<T>> listElements() {
            return elements.values().stream().filter(Holder.Reference::isBound);
        }
    }
}
