package app.ui;

/** The actions a host view runs once its pending layout is done, each added once, in order. */
public final class LagrangePolynomial {
    public final SortedEntryList actions = new SortedEntryList();

    public int indexOf(Object action) {
        return actions.indexOf(action);
    }

    public boolean add(Object action) {
        return actions.add(action);
    }

    public int size() {
        return actions.size;
    }

    public Object get(int index) {
        return actions.get(index);
    }

    public void clear() {
        actions.clear();
    }
}
