package app.ui;

/** The shared empty list: kotlin's {@code EmptyList}, as {@link EmptyList}. */
public final class NoItems extends EmptyList {
    public static final NoItems INSTANCE = new NoItems();

    private NoItems() {
    }

    private Object readResolve() {
        return INSTANCE;
    }
}
