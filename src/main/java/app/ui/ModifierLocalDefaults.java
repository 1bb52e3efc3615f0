package app.ui;

/**
 * The modifier local through which a lazy list hands its beyond-bounds layout to the modifiers
 * below it; its value where no node provides it is null.
 */
public final class ModifierLocalDefaults implements LocalKey {
    public static final ModifierLocalDefaults INSTANCE = new ModifierLocalDefaults();

    private ModifierLocalDefaults() {
    }

    /** A modifier local is provided by a node ({@link ModifierLocalValue}), not by a composition provider. */
    @Override
    public ProvidedValue provides(Object value) {
        throw new UnsupportedOperationException("a modifier local is provided by a modifier node");
    }
}
