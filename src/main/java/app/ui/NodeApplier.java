package app.ui;

public interface NodeApplier {
    Object getCurrent();

    void insertBottomUp(int index, Object instance);

    void insertTopDown(int index, Object instance);

    void move(int from, int to);

    void remove(int index, int start, int count);

    void clear2();

    default void onEndChanges() {
        Object c = getCurrent();
        Forgettable forget = (c instanceof Forgettable) ? (Forgettable) c : null;
        if (forget != null) {
            forget.forget();
        }
    }

    void pushNode(Object node);
}
