package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * A value that what reads it depends on, or a growing list of things registered with an owner
 * (text layout callbacks, child providers, animated values). {@link #getValue} reads it: derived
 * states override it; as a list it reads the list itself.
 */
public class State {
    private final List<Object> items = new ArrayList<>();

    public Object getValue() {
        return items;
    }

    public final void add(Object item) {
        items.add(item);
    }

    public final boolean remove(Object item) {
        return items.remove(item);
    }

    public final int size() {
        return items.size();
    }

    public final Object get(int index) {
        return items.get(index);
    }

    public final boolean isEmpty() {
        return items.isEmpty();
    }

    public final void clear() {
        items.clear();
    }
}
