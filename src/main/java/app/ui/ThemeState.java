package app.ui;

/** Whether the app is drawn dark. */
public final class ThemeState {
    public final boolean isDark;

    public ThemeState(boolean isDark) {
        this.isDark = isDark;
    }
}
