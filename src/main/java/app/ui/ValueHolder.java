package app.ui;

public final class ValueHolder extends DelegatingBase implements ValueProvider6 {

    public static final SettingsStore defaultValue;

    public boolean enabled;

    static {
        SettingsStore systemConfig = new SettingsStore(22);
        defaultValue = systemConfig;
    }

    @Override
    public final Object provideValue() {
        return defaultValue;
    }
}
