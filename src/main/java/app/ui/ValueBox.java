package app.ui;

public class ValueBox extends UiHelpers4 implements DefaultsKey {
    /** The default factory: what a reader gets where no modifier provides a value (Compose's {@code modifierLocalOf}). */
    public final ValueProvider4 wrapped;

    public ValueBox(ValueProvider4 source) {
        this.wrapped = source;
    }

    /** A map of provided modifier locals (Compose's {@code ModifierLocalMap}); see {@link #isSupported}. */
    protected ValueBox() {
        this.wrapped = null;
    }

    /**
     * Whether this map provides {@code key}. The modifier locals a node provides are a map of this
     * kind ({@link ModifierLocalValue} for one local); a key on its own provides none.
     */
    public boolean isSupported(Object key) {
        return false;
    }

    public boolean contains(Object key) {
        return isSupported(key);
    }

    /** {@link #isSupported(Object)} as a {@link UiHelpers4} map is asked (a node's provided modifier locals). */
    @Override
    public boolean isSupported(ValueBox key) {
        return isSupported((Object) key);
    }

    /** {@link #resolve(Object)} as a {@link UiHelpers4} map is asked. */
    @Override
    public Object resolve(ValueBox key) {
        return resolve((Object) key);
    }

    /** The value this map provides for {@code key}; only for a key it provides. */
    public Object resolve(Object key) {
        throw new IllegalStateException("Check failed.");
    }
}
