// Stand-in for Forge's DeferredRegister: names entries now, creates them when its registry's event is posted.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
    private final Registry<T> registry;
    private final String namespace;
    private final List<RegistryObject<? extends T>> objects = new ArrayList<>();
    private final List<Runnable> creators = new ArrayList<>();

    // Looking the registry up here makes it exist, so the host posts its RegisterEvent.
    private DeferredRegister(ResourceKey<? extends Registry<T>> key, String namespace) {
        this.registry = Registry.of(key);
        this.namespace = namespace;
    }

    public static <T> DeferredRegister<T> create(IForgeRegistry<T> registry, String namespace) {
        return new DeferredRegister<>(registry.getRegistryKey(), namespace);
    }

    public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> key, String namespace) {
        return new DeferredRegister<>(key, namespace);
    }

    /**
     * A repeated name, or a call after the RegisterEvent, is not rejected here, whereas Forge's
     * register throws for both.
     */
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        ResourceLocation id = new ResourceLocation(namespace, name);
        RegistryObject<I> object = new RegistryObject<>(id);
        objects.add(object);
        creators.add(() -> object.fill(registry.register(id, supplier.get())));
        return object;
    }

    public void register(IEventBus bus) {
        bus.addListener(RegisterEvent.class, this::onRegister);
    }

    private void onRegister(RegisterEvent event) {
        if (!event.getRegistryKey().equals(registry.getRegistryKey())) return;
        creators.forEach(Runnable::run);
    }

    public Collection<RegistryObject<? extends T>> getEntries() {
        return List.copyOf(objects);
    }
}
