package app.ui;

/**
 * Applies the node changes of a composition to a tree of nodes: the composer walks down into a
 * node with {@link #pushNode}, back up with {@link #up}, and inserts, removes and moves the
 * children of the current node.
 */
public interface NodeApplier {
    Object getCurrent();

    void insertBottomUp(int index, Object instance);

    void insertTopDown(int index, Object instance);

    void move(int from, int to, int count);

    void remove(int index, int count);

    void clear2();

    default void onBeginChanges() {
    }

    default void onEndChanges() {
        Object c = getCurrent();
        Forgettable forget = (c instanceof Forgettable) ? (Forgettable) c : null;
        if (forget != null) {
            forget.forget();
        }
    }

    void pushNode(Object node);

    void up();

    /** {@link #pushNode} under Compose's name. */
    default void down(Object node) {
        pushNode(node);
    }

    /** {@link #getCurrent} under Compose's name. */
    default Object current() {
        return getCurrent();
    }
}
