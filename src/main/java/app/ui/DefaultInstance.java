package app.ui;

/** A marker shared by the map iterators, and the value of a composition local's empty default. */
public final class DefaultInstance {
    public static DefaultInstance instance;
    public static final Object value = new Object();

    public DefaultInstance() {
    }
}
