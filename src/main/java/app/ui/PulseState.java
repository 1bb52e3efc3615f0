package app.ui;

import java.util.LinkedHashSet;

/** A pulse that runs while someone wants it: a key is registered for each, removed when done. */
public final class PulseState {
    final LinkedHashSet<Object> keys = new LinkedHashSet<>();
    public final MutableValue active = new BooleanState(Boolean.FALSE, DefaultValues.POLICY);

    public void register(Object key, boolean wanted) {
        if (wanted) {
            keys.add(key);
        } else {
            keys.remove(key);
        }
        active.setValue(!keys.isEmpty());
    }
}
