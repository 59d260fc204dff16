// Stands in for the host (FML/Forge): an event bus (FML's and Forge's are both of this class).
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class EventBus {
    /** One registered handler method and the object it belongs to. */
    public static class Listener {
        public final Object owner;
        public final Method method;
        public final EventPriority priority;

        Listener(Object owner, Method method, EventPriority priority) {
            this.owner = owner; this.method = method; this.priority = priority;
        }
    }

    /** Handlers in calling order: by priority, then by registration. */
    public final List<Listener> listeners = new ArrayList<Listener>();

    /** Registers every public method of the object marked @SubscribeEvent with one event parameter (once per object). */
    public void register(Object target) {
        for (Listener l : listeners) if (l.owner == target) return;
        for (Method m : target.getClass().getMethods()) {
            SubscribeEvent s = m.getAnnotation(SubscribeEvent.class);
            if (s == null) continue;
            if (m.getParameterTypes().length != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0]))
                throw new IllegalArgumentException("Method " + m + " has @SubscribeEvent but does not take one Event");
            m.setAccessible(true);
            listeners.add(new Listener(target, m, s.priority()));
        }
        Collections.sort(listeners, new Comparator<Listener>() {
            public int compare(Listener a, Listener b) { return a.priority.compareTo(b.priority); }
        });
    }

    /** Calls each handler that takes the event; a cancelled event reaches no further handler. Returns whether it was cancelled. */
    public boolean post(Event event) {
        for (Listener l : new ArrayList<Listener>(listeners)) {
            // FML still calls handlers whose SubscribeEvent sets receiveCanceled; this stub has no
            // such option.
            if (event.isCanceled()) break;
            if (!l.method.getParameterTypes()[0].isInstance(event)) continue;
            try {
                l.method.invoke(l.owner, event);
            } catch (InvocationTargetException e) {
                Throwable t = e.getCause();
                if (t instanceof RuntimeException) throw (RuntimeException) t;
                if (t instanceof Error) throw (Error) t;
                throw new RuntimeException(t);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return event.isCanceled();
    }
}
