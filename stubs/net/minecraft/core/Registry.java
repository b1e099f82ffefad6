// Stand-in for Minecraft's Registry: one per kind, keeping id -> value in registration order.
package net.minecraft.core;

import com.mojang.serialization.Codec;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistry;

public class Registry<T> implements IForgeRegistry<T> {
    private static final Map<ResourceKey<?>, Registry<?>> ALL = new LinkedHashMap<>();
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> ids = new IdentityHashMap<>();

    private Registry(ResourceKey<? extends Registry<T>> key) {
        this.key = key;
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> Registry<T> of(ResourceKey<? extends Registry<T>> key) {
        return (Registry<T>) ALL.computeIfAbsent(key, k -> new Registry<>(key));
    }

    public static synchronized List<Registry<?>> all() {
        return new ArrayList<>(ALL.values());
    }

    public ResourceKey<? extends Registry<T>> key() {
        return key;
    }

    public ResourceKey<? extends Registry<T>> getRegistryKey() {
        return key;
    }

    public synchronized T register(ResourceLocation id, T value) {
        if (byId.containsKey(id)) throw new IllegalStateException("Duplicate id " + id + " in " + key.location());
        byId.put(id, value);
        ids.put(value, id);
        return value;
    }

    public ResourceLocation m_7981_(T value) {
        return ids.get(value);
    }

    public ResourceLocation getKey(T value) {
        return ids.get(value);
    }

    public Optional<ResourceKey<T>> getResourceKey(T value) {
        return Optional.ofNullable(ids.get(value)).map(id -> ResourceKey.m_135785_(key, id));
    }

    public T getValue(ResourceLocation id) {
        return byId.get(id);
    }

    public T m_7745_(ResourceLocation id) {
        return byId.get(id);
    }

    public boolean containsKey(ResourceLocation id) {
        return byId.containsKey(id);
    }

    public Set<ResourceLocation> getKeys() {
        return Collections.unmodifiableSet(byId.keySet());
    }

    public Collection<T> getValues() {
        return Collections.unmodifiableCollection(byId.values());
    }

    public Set<Map.Entry<ResourceKey<T>, T>> getEntries() {
        Set<Map.Entry<ResourceKey<T>, T>> entries = new LinkedHashSet<>();
        byId.forEach((id, v) -> entries.add(new AbstractMap.SimpleImmutableEntry<>(ResourceKey.m_135785_(key, id), v)));
        return entries;
    }

    public Codec<T> m_194605_() {
        return Codec.STRING.xmap(name -> {
            T value = byId.get(new ResourceLocation(name));
            if (value == null) throw new IllegalArgumentException("Unknown id " + name + " in " + key.location());
            return value;
        }, value -> {
            ResourceLocation id = ids.get(value);
            if (id == null) throw new IllegalArgumentException("Not registered in " + key.location() + ": " + value);
            return id.toString();
        });
    }

    @Override
    public Iterator<T> iterator() {
        return getValues().iterator();
    }
}
