package app.ui;

/** A run of lazy list items: their keys and content types by index, and the composable of one item. */
public final class LazyInterval {
    public final Object key;
    public final Object type;
    public final FourArgFunction item;

    public LazyInterval(Object key, Object type, FourArgFunction item) {
        this.key = key;
        this.type = type;
        this.item = item;
    }
}
