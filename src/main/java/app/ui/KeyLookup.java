package app.ui;

/** The value of a composition local where a modifier node's layout node was composed. */
public final class KeyLookup {
    private KeyLookup() {
    }

    public static Object lookup(KeyScope node, ContextKey local) {
        return LayoutNodes.currentValueOf(node, local);
    }
}
