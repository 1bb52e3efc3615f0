package app.ui;

/** Reads composition locals where a modifier node stands. */
public final class LocalValues {
    private LocalValues() {
    }

    /** The value of {@code local} at the layout node of {@code node}. */
    public static Object read(Object node, LocalKey local) {
        return LayoutNodes.currentValueOf(node, local);
    }
}
