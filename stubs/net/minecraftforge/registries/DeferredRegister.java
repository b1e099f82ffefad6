// Stand-in for Forge's DeferredRegister: names entries now, creates them when its registry's event is posted.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
    private final ResourceKey<? extends Registry<T>> registryKey;
    private final String namespace;
    private final Map<ResourceLocation, Entry<T, ?>> entries = new LinkedHashMap<>();
    private boolean attached;
    private boolean registered;

    private record Entry<T, I extends T>(RegistryObject<I> object, Supplier<? extends I> supplier) {
        void create(Registry<T> registry) {
            I value = supplier.get();
            registry.register(object.getId(), value);
            object.fill(value);
        }
    }

    private DeferredRegister(ResourceKey<? extends Registry<T>> registryKey, String namespace) {
        this.registryKey = registryKey;
        this.namespace = namespace;
    }

    public static <T> DeferredRegister<T> create(IForgeRegistry<T> registry, String namespace) {
        return new DeferredRegister<>(registry.getRegistryKey(), namespace);
    }

    public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> key, String namespace) {
        Registry.of(key);
        return new DeferredRegister<>(key, namespace);
    }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        if (registered) throw new IllegalStateException("Cannot add " + name + " after " + registryKey.location() + " was registered");
        ResourceLocation id = new ResourceLocation(namespace, name);
        if (entries.containsKey(id)) throw new IllegalArgumentException("Duplicate registration " + id);
        RegistryObject<I> object = new RegistryObject<>(id);
        entries.put(id, new Entry<T, I>(object, supplier));
        return object;
    }

    public void register(IEventBus bus) {
        if (attached) throw new IllegalStateException("DeferredRegister for " + registryKey.location() + " is already attached");
        attached = true;
        bus.addListener(RegisterEvent.class, this::onRegister);
    }

    private void onRegister(RegisterEvent event) {
        if (!event.getRegistryKey().equals(registryKey)) return;
        registered = true;
        Registry<T> registry = Registry.of(registryKey);
        entries.values().forEach(entry -> entry.create(registry));
    }

    public Collection<RegistryObject<? extends T>> getEntries() {
        List<RegistryObject<? extends T>> list = new ArrayList<>();
        entries.values().forEach(e -> list.add(e.object()));
        return list;
    }

    public ResourceKey<? extends Registry<T>> getRegistryKey() {
        return registryKey;
    }
}
