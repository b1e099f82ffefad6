// Stand-in for Minecraft's Registry: one per kind, keeping id -> value in registration order.
package net.minecraft.core;

import com.mojang.serialization.Codec;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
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
    public static <T> Registry<T> of(ResourceKey<? extends Registry<T>> key) {
        return (Registry<T>) ALL.computeIfAbsent(key, k -> new Registry<>(key));
    }

    public static List<Registry<?>> all() {
        return new ArrayList<>(ALL.values());
    }

    public ResourceKey<? extends Registry<T>> getRegistryKey() {
        return key;
    }

    /**
     * This registry never freezes, so it accepts entries at any time; Minecraft's built-in
     * registries reject new entries once frozen.
     */
    public <V extends T> V register(ResourceLocation id, V value) {
        if (byId.containsKey(id)) throw new IllegalStateException("Duplicate id " + id + " in " + key.m_135782_());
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
        byId.forEach((id, v) -> entries.add(Map.entry(ResourceKey.m_135785_(key, id), v)));
        return entries;
    }

    /**
     * Unknown ids and unregistered values throw here; Minecraft's codec reports them as an error
     * result instead of throwing.
     */
    public Codec<T> m_194605_() {
        return ResourceLocation.CODEC.xmap(id -> {
            T value = byId.get(id);
            if (value == null) throw new IllegalArgumentException("Unknown id " + id + " in " + key.m_135782_());
            return value;
        }, value -> {
            ResourceLocation id = ids.get(value);
            if (id == null) throw new IllegalArgumentException("Not registered in " + key.m_135782_() + ": " + value);
            return id;
        });
    }
}
