package app.ui;

/** An ordered set kept as links: its first and last element and the links between elements. */
public final class StateValue {
    public final Object first;
    public final Object second;
    public final MapFactory map;

    public StateValue(Object first, Object second, MapFactory map) {
        this.first = first;
        this.second = second;
        this.map = map;
    }
}
