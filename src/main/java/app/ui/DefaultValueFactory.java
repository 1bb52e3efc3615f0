package app.ui;

/**
 * The default of a composition local (Compose's {@code compositionLocalOf { … }} block): kind 16 is
 * {@link ColorSchemeKt#LocalThemeState}'s, the default light theme; kind 3 is the chart's label cache
 * ({@link ChartLayoutKt#cacheLocal}), none until a chart provides one.
 */
public final class DefaultValueFactory implements ValueProvider4 {
    public final int kind;

    public DefaultValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return kind == 16 ? new ThemeInfo(ThemeMode.DEFAULT, false) : null;
    }
}
