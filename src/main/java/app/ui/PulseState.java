package app.ui;

/**
 * A pulse that runs while someone wants it: a key is registered for each, removed when done. The elevation
 * pulse's state is the {@link SelectionSet} the shadow local provides.
 */
public abstract class PulseState {
    public abstract void register(Object key, boolean wanted);
}
