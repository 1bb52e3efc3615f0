package app.ui;

/** The ripple configuration ({@link RippleColorConfig}) local; null where nothing provides it. */
public final class ScopeKeys {
    public static final LocalKey RIPPLE_KEY = new ValueWrapper(DefaultLocal.nullDefaultA);

    private ScopeKeys() {
    }
}
