// Stand-in for Minecraft's RegistrySetBuilder, a plain version that lets the mod's code run.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;

public class RegistrySetBuilder {
    private final Map<ResourceKey<?>, RegistryBootstrap<?>> bootstraps = new LinkedHashMap<>();

    public interface RegistryBootstrap<T> {
        void m_254917_(BootstapContext<T> context);
    }

    public <T> RegistrySetBuilder m_254916_(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap) {
        if (bootstraps.putIfAbsent(key, bootstrap) != null) {
            throw new IllegalStateException("Duplicate registry " + key);
        }
        return this;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public HolderLookup.Provider build() {
        Map<ResourceKey<?>, HolderLookup.Simple<?>> lookups = new LinkedHashMap<>();
        bootstraps.keySet().forEach(k -> lookups.put(k, new HolderLookup.Simple<>((ResourceKey) k, false)));
        bootstraps.forEach((k, bootstrap) -> {
            HolderLookup.Simple own = lookups.get(k);
            ((RegistryBootstrap) bootstrap).m_254917_(new BootstapContext<Object>() {
                public Holder.Reference<Object> m_255272_(ResourceKey<Object> key, Object value) {
                    return own.add(key, value);
                }

                public <S> HolderLookup<S> m_255420_(ResourceKey<? extends Registry<? extends S>> registry) {
                    HolderLookup<S> found = (HolderLookup<S>) lookups.get(registry);
                    return found != null ? found : new HolderLookup.Simple<>(registry, true);
                }
            });
        });
        return new HolderLookup.Provider() {
            public Stream<ResourceKey<? extends Registry<?>>> listRegistries() {
                return lookups.keySet().stream().map(k -> (ResourceKey<? extends Registry<?>>) k);
            }

            public <T> Optional<HolderLookup.RegistryLookup<T>> lookup(ResourceKey<? extends Registry<? extends T>> key) {
                return Optional.ofNullable((HolderLookup.RegistryLookup<T>) lookups.get(key));
            }
        };
    }
}
