// Stand-in for Minecraft's RegistrySetBuilder, a plain version that lets the mod's code run.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Stream;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;

public class RegistrySetBuilder {
    private final Map<ResourceKey<? extends Registry<?>>, RegistryBootstrap<?>> bootstraps = new LinkedHashMap<>();

    public interface RegistryBootstrap<T> {
        void m_254917_(BootstapContext<T> context);
    }

    public <T> RegistrySetBuilder m_254916_(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap) {
        if (bootstraps.putIfAbsent(key, bootstrap) != null) throw new IllegalStateException("Duplicate registry " + key);
        return this;
    }

    // Runs the bootstraps in the order added; each may look up the entries of those before it.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public HolderLookup.Provider build() {
        Map<ResourceKey<? extends Registry<?>>, HolderLookup> lookups = new LinkedHashMap<>();
        bootstraps.forEach((key, bootstrap) -> {
            HolderLookup own = new HolderLookup<>(false);
            lookups.put(key, own);
            ((RegistryBootstrap) bootstrap).m_254917_(new BootstapContext() {
                public Holder.Reference m_255272_(ResourceKey key, Object value) {
                    return own.add(key, value);
                }

                public HolderLookup m_255420_(ResourceKey registry) {
                    // A registry not yet built gets a fresh open lookup whose references stay
                    // unbound for good; Minecraft's builder resolves references across all its
                    // registries and fails the build on any left unbound.
                    return lookups.getOrDefault(registry, new HolderLookup<>(true));
                }
            });
        });
        return new HolderLookup.Provider() {
            public Stream<ResourceKey<? extends Registry<?>>> listRegistries() {
                return lookups.keySet().stream();
            }

            public <T> HolderLookup<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key) {
                if (!lookups.containsKey(key)) throw new IllegalStateException("Registry " + key + " not found");
                return lookups.get(key);
            }
        };
    }
}
