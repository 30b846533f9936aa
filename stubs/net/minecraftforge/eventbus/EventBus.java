// Stand-in for Forge.
package net.minecraftforge.eventbus;

import java.lang.reflect.*;
import java.util.*;
import java.util.function.*;
import net.minecraftforge.eventbus.api.*;

public class EventBus {
    private final List<Consumer<Event>> listeners = new ArrayList<>();

    public void register(Class<?> target) {
        for (Method method : target.getDeclaredMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers())) {
                addListener(method.getParameterTypes()[0].asSubclass(Event.class), event -> {
                    try {
                        method.invoke(null, event);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(method + " failed", e);
                    }
                });
            }
        }
    }

    public <T extends Event> void addListener(Class<T> type, Consumer<T> handler) {
        listeners.add(event -> {
            if (type.isInstance(event)) {
                handler.accept(type.cast(event));
            }
        });
    }

    public boolean post(Event event) {
        // Runs every listener even after cancellation, while Forge skips later ones unless they
        // opt to receive canceled events.
        List.copyOf(listeners).forEach(listener -> listener.accept(event));
        return event.isCanceled();
    }
}
