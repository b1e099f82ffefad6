// Stand-in for Forge's IEventBus: handlers registered on it are called with the events posted.
package net.minecraftforge.eventbus.api;

import java.util.List;
import java.util.function.Consumer;

public interface IEventBus {
    void register(Object target);

    <E extends Event> void addListener(Class<E> type, Consumer<E> listener);

    void post(Event event);

    List<Class<?>> getRegistered();
}
