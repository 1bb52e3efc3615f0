package app.ui;

/** The text colour that is not set (Compose's {@code TextForegroundStyle.Unspecified}). */
public final class UnsetValue {
    public static final Measurable INSTANCE = new ColorStyle(16L);

    private UnsetValue() {
    }
}
