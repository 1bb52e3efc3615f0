package app.ui;

/** The ripple configuration local as the ripple node reads it: none provided, no ripple is drawn. */
public final class ConfigurationKeys {
    public static final LocalKey CURRENT = ScopeKeys.RIPPLE_KEY;

    private ConfigurationKeys() {
    }
}
