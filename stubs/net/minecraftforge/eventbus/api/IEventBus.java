// Stand-in for Forge 47.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.util.LinkedHashSet;
import java.util.Set;

public class IEventBus {
    private final Set<Object> listeners = new LinkedHashSet<>();

    /** A class is registered with its static @SubscribeEvent methods, an object with its instance ones. */
    public void register(Object target) { listeners.add(target); }

    /** Calls each registered @SubscribeEvent method whose parameter takes the event. */
    public void post(Object event) {
        for (Object target : listeners) {
            Class<?> type = target instanceof Class<?> c ? c : target.getClass();
            for (Method method : type.getMethods()) {
                if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterCount() == 1 && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.invoke(target, event);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }
}
