package app.ui;

/** The scope a saver saves in (Compose's {@code SaverScope}): the registry that tells which values a bundle can hold. */
public class LayoutTarget {
    public final SaveableRegistry registry;

    public LayoutTarget(SaveableRegistry registry) {
        this.registry = registry;
    }

    /** Whether {@code value} can be saved in the registry (anything, without one). */
    public boolean canBeSaved(Object value) {
        return registry == null || registry.canBeSaved(value);
    }
}
