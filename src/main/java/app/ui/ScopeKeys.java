package app.ui;

/** The ripple configuration ({@link RippleColorConfig}) local; the default configuration where nothing provides it. */
public final class ScopeKeys {
    public static final LocalKey RIPPLE_KEY = new ValueWrapper((ValueProvider4) RippleColorConfig::new);

    private ScopeKeys() {
    }
}
