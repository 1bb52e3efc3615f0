package app.ui;

/**
 * Supplies the position that the captured source reports for the captured flag.
 */
public final class ValueSupplier implements LongSource {
    public final SelectionCallback source;

    public final boolean enabled;

    public ValueSupplier(SelectionCallback source, boolean enabled) {
        this.source = source;
        this.enabled = enabled;
    }

    @Override
    public final long asLong() {
        return source.getPosition(enabled);
    }
}
