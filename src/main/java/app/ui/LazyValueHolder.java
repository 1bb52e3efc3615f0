package app.ui;

/** A value made on first use by its factory, kept after. */
public final class LazyValueHolder {
    public final ValueFactory factory;
    public Object value;

    public LazyValueHolder(ValueFactory factory) {
        this.factory = factory;
    }
}
