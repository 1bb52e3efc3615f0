/*
 * Groups observer handler methods by lifecycle event and calls them by reflection. The constructor
 * turns a handler-to-event map into one handler list per event. invokeHandlers walks one such list
 * from its last entry to its first and calls each method with zero, one or two arguments,
 * according to the handler's kind.
 */
package app.ui;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class EventObserverRegistry {
    public final HashMap handlers;
    public final HashMap handlersByEvent;

    public EventObserverRegistry(HashMap hashMap) {
        this.handlers = hashMap;
        this.handlersByEvent = new HashMap<>();
        // Example: the map {h1→A, h2→A, h3→B} becomes {A→[h1, h2], B→[h3]}. Order within a list
        // follows the map's iteration order.
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            LifecycleEvent lifecycleEvent = (LifecycleEvent) entry.getValue();
            List arrayList = (List) this.handlersByEvent.get(lifecycleEvent);
            if (arrayList == null) {
                arrayList = new ArrayList<>();
                this.handlersByEvent.put(lifecycleEvent, arrayList);
            }
            arrayList.add((HandlerInfo) entry.getKey());
        }
    }

    public static void invokeHandlers(List list, NodeProvider owner, LifecycleEvent event, EventBase observer) {
        // A null list means the event has no handlers, so the method returns without calling
        // anything.
        if (list != null) {
            // Walks backwards, so handlers run in the reverse of their list order.
            for (int i = list.size() - 1; i >= 0; i--) {
                HandlerInfo handlerInfo = (HandlerInfo) list.get(i);
                try {
                    // kind is the number of arguments the observer method takes
                    int kind = handlerInfo.kind;
                    Method method = handlerInfo.method;
                    if (kind != 0) {
                        if (kind != 1) {
                            // A kind outside 0 to 2 invokes nothing and is skipped silently.
                            if (kind == 2) {
                                method.invoke(observer, owner, event);
                            }
                        } else {
                            method.invoke(observer, owner);
                        }
                    } else {
                        method.invoke(observer);
                    }
                } catch (IllegalAccessException e) {
                    // An access failure is rethrown unchecked and stops the rest of the list.
                    throw new RuntimeException(e);
                } catch (InvocationTargetException e2) {
                    // Passes on the observer method's own exception as the cause instead of the
                    // reflective wrapper.
                    throw new RuntimeException("Failed to call observer method", e2.getCause());
                }
            }
        }
    }
}
