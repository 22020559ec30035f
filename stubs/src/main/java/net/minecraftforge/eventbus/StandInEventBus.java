// Stand-in of Forge's event bus for this mod: only what the mod and the loader call.
package net.minecraftforge.eventbus;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Consumer;

/**
 * Plain bus: listeners run by priority, then in registration order. Once an event is cancelled
 * the later listeners are skipped (none of the mod's listeners asks to receive cancelled events).
 */
public class StandInEventBus implements IEventBus {
    /** type == null: a lambda whose event type is found by calling it (see dispatch). */
    private record Listener(EventPriority priority, Class<?> type, Consumer<Event> call) {}

    private final List<Listener> listeners = new ArrayList<>();

    @Override
    public void register(Object target) {
        boolean statics = target instanceof Class<?>;
        for (Class<?> c = statics ? (Class<?>) target : target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                SubscribeEvent sub = m.getAnnotation(SubscribeEvent.class);
                if (sub == null || Modifier.isStatic(m.getModifiers()) != statics) continue;
                if (m.getParameterCount() != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0]))
                    throw new IllegalArgumentException("@SubscribeEvent method needs one Event parameter: " + m);
                m.setAccessible(true);
                Object receiver = statics ? null : target;
                add(new Listener(sub.priority(), m.getParameterTypes()[0], e -> invoke(m, receiver, e)));
            }
        }
    }

    private static void invoke(Method m, Object receiver, Event e) {
        try {
            m.invoke(receiver, e);
        } catch (InvocationTargetException ex) {
            if (ex.getCause() instanceof RuntimeException r) throw r;
            if (ex.getCause() instanceof Error err) throw err;
            throw new RuntimeException(ex.getCause());
        } catch (IllegalAccessException ex) {
            throw new IllegalStateException(ex);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> listener) {
        add(new Listener(EventPriority.NORMAL, null, (Consumer<Event>) listener));
    }

    private void add(Listener l) {
        listeners.add(l);
        listeners.sort(Comparator.comparing(Listener::priority)); // stable: keeps registration order
    }

    @Override
    public boolean post(Event event) {
        for (Listener l : List.copyOf(listeners)) {
            if (event.isCanceled()) break;
            // Forge finds a lambda's event type up front; here every such listener gets every
            // event.
            if (l.type() == null) dispatch(l.call(), event);
            else if (l.type().isInstance(event)) l.call().accept(event);
        }
        return event.isCanceled();
    }

    /**
     * A lambda or method reference is called with every event; a ClassCastException raised by its
     * own synthetic cast (top frame is this method, or the lambda class when hidden frames are
     * shown) means "not this listener's event type".
     */
    private static void dispatch(Consumer<Event> call, Event event) {
        try {
            call.accept(event);
        } catch (ClassCastException e) {
            StackTraceElement[] st = e.getStackTrace();
            boolean ownCast = st.length > 0 && (st[0].getClassName().contains("$$Lambda")
                    || (st[0].getClassName().equals(StandInEventBus.class.getName()) && st[0].getMethodName().equals("dispatch")));
            if (!ownCast) throw e;
        }
    }
}
