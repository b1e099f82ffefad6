// Stand-in for Forge's EventBus: calls the @SubscribeEvent methods and listeners whose type takes the event.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private record Listener<E extends Event>(Class<E> type, Consumer<E> handler) {
        void deliver(Event event) {
            if (type.isInstance(event)) handler.accept(type.cast(event));
        }
    }

    private final List<Listener<?>> listeners = new ArrayList<>();
    private final List<Class<?>> registered = new ArrayList<>();

    // The mod registers handler classes, whose static @SubscribeEvent methods take one event each.
    @Override
    public void register(Object target) {
        // Only a Class works here, so an object fails the cast; Forge's bus also registers an
        // object's instance methods.
        Class<?> type = (Class<?>) target;
        int found = 0;
        for (Method method : type.getDeclaredMethods()) {
            if (!method.isAnnotationPresent(SubscribeEvent.class)) continue;
            method.setAccessible(true);
            addListener(method.getParameterTypes()[0].asSubclass(Event.class), event -> invoke(method, event));
            found++;
        }
        if (found == 0) throw new IllegalArgumentException(type.getName() + " has no @SubscribeEvent methods");
        registered.add(type);
    }

    private static void invoke(Method method, Event event) {
        try {
            method.invoke(null, event);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException r) throw r;
            if (e.getCause() instanceof Error r) throw r;
            throw new RuntimeException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public <E extends Event> void addListener(Class<E> type, Consumer<E> listener) {
        listeners.add(new Listener<>(type, listener));
    }

    @Override
    public void post(Event event) {
        // No priority order or cancellation, and post returns nothing; Forge's post returns
        // whether the event was cancelled.
        for (Listener<?> listener : new ArrayList<>(listeners)) listener.deliver(event);
    }

    @Override
    public List<Class<?>> getRegistered() {
        return List.copyOf(registered);
    }
}
