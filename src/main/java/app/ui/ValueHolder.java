package app.ui;

public final class ValueHolder extends DelegatingBase implements KeyedTraversableNode, ConverterOwner {

    public static final DataStoreProvider defaultValue;

    public boolean enabled;

    /** The value held (a reference cell's content). */
    public Object value;

    public ValueHolder() {
    }

    /** A reference cell (kotlin's Ref.ObjectRef), empty at first. */
    public ValueHolder(int kind) {
    }

    public final Object getValue() {
        return value;
    }

    static {
        DataStoreProvider systemConfig = new DataStoreProvider(22);
        defaultValue = systemConfig;
    }

    @Override
    public final Object provideValue() {
        return defaultValue;
    }
}
