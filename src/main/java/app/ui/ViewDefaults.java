package app.ui;

public final class ViewDefaults {
    public static final DataStoreProvider DEFAULT_SPACING = new DataStoreProvider(28);
}
