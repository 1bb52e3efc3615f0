package app.ui;

/**
 * The composition local of the pinnable container an item is composed in (Compose's
 * {@code LocalPinnableContainer}; none outside a lazy list): a focused node reads it while its reads
 * are observed (TaskDispatcher kind 10) and pins the container it finds.
 */
public final class SharedKeys extends SlotFactory implements ContextKey {
    public static final SharedKeys DEFAULT_KEY = new SharedKeys();

    private SharedKeys() {
        super(DefaultLocal.nullDefaultA);
    }
}
