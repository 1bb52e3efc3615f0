package app.ui;

public final class ValueHolder extends DelegatingBase implements ValueProvider6 {

    public static final DataStoreProvider defaultValue;

    public boolean enabled;

    /** The value held (a reference cell's content). */
    public Object value;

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
