// Stand-in for Forge's EventBus: calls the @SubscribeEvent methods and listeners whose type takes the event.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private record Listener<E extends Event>(Class<E> type, Consumer<E> handler) {
    }

    private final List<Listener<?>> listeners = new ArrayList<>();
    private final List<Object> registered = new ArrayList<>();

    @Override
    public void register(Object target) {
        boolean statics = target instanceof Class<?>;
        Class<?> type = statics ? (Class<?>) target : target.getClass();
        int found = 0;
        for (Method method : type.getDeclaredMethods()) {
            if (!method.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(method.getModifiers()) != statics) continue;
            Class<?>[] params = method.getParameterTypes();
            if (params.length != 1 || !Event.class.isAssignableFrom(params[0]))
                throw new IllegalArgumentException("Handler " + method + " must take one Event");
            method.setAccessible(true);
            addListener(params[0].asSubclass(Event.class), event -> invoke(method, statics ? null : target, event));
            found++;
        }
        if (found == 0) throw new IllegalArgumentException(type.getName() + " has no " + (statics ? "static " : "") + "@SubscribeEvent methods");
        registered.add(target);
    }

    private static void invoke(Method method, Object target, Event event) {
        try {
            method.invoke(target, event);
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
        for (Listener<?> listener : new ArrayList<>(listeners)) deliver(listener, event);
    }

    private static <E extends Event> void deliver(Listener<E> listener, Event event) {
        if (listener.type().isInstance(event)) listener.handler().accept(listener.type().cast(event));
    }

    @Override
    public List<Object> getRegistered() {
        return List.copyOf(registered);
    }
}
