// Stand-in for Forge's EventBus: dispatches each posted event to the listeners of its type.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus {
    private final List<Listener<?>> listeners = new ArrayList<>();

    private record Listener<T extends Event>(Class<T> type, Consumer<T> handler) {
        void accept(Event event) {
            if (type.isInstance(event)) {
                handler.accept(type.cast(event));
            }
        }
    }

    public void register(Class<?> target) {
        for (Method method : target.getDeclaredMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers())) {
                addListener(method.getParameterTypes()[0].asSubclass(Event.class), event -> invoke(method, event));
            }
        }
    }

    private static void invoke(Method method, Event event) {
        try {
            method.invoke(null, event);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException(method + " failed", e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public <T extends Event> void addListener(Class<T> type, Consumer<T> handler) {
        listeners.add(new Listener<>(type, handler));
    }

    public boolean post(Event event) {
        for (Listener<?> listener : List.copyOf(listeners)) {
            listener.accept(event);
        }
        return event.isCanceled();
    }
}
