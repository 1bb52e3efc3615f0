package app.ui;

/**
 * The default factory that several composition locals were built with, and itself a composition
 * local (the window info, as {@link UiTheme#windowInfoKey()} hands it out). {@link #DEFAULT} gives
 * a zero size (the default of the absolute tonal elevation and of content sizes); {@link #DEFAULT_KEY}
 * gives nothing: its locals need a provider (the theme provides the typography).
 */
public final class ConfigKey extends StateResolver implements ValueProvider4 {
    public static final ConfigKey DEFAULT = new ConfigKey(0);
    public static final ConfigKey DEFAULT_KEY = new ConfigKey(1);
    /** The text style local's default: the default text style. */
    public static final ConfigKey TEXT_STYLE = new ConfigKey(2);
    public final int kind;

    private ConfigKey(int kind) {
        super((ValueProvider4) () -> {
            throw new IllegalStateException("CompositionLocal LocalWindowInfo not present");
        });
        this.kind = kind;
    }

    /** As a default factory. */
    @Override
    public Object invoke() {
        return kind == 0 ? new Dp(0.0f) : kind == 2 ? TextStyle.DEFAULT : null;
    }

    @Override
    public ProvidedValue createRequest(Object value) {
        return new ProvidedValue(this, value, value == null, null, false);
    }
}
