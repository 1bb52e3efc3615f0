package app.ui;

/** The text foreground that is not set, see {@link UnsetValue}. */
public final class UnspecifiedForeground {
    public static final Measurable INSTANCE = UnsetValue.INSTANCE;

    private UnspecifiedForeground() {
    }
}
