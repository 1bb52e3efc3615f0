package app.ui;

public abstract class StyleDefaults {
    public static final ValueWrapper defaultStyle;

    static {
        DefaultLocal defaultLocal = DefaultLocal.nullDefaultE;
        defaultStyle = new ValueWrapper(defaultLocal);
    }

    /** {@code style} with its defaults filled in for the layout direction (Compose's resolveDefaults). */
    public static TextStyle resolve(TextStyle style, Direction direction) {
        return UiHelpers3.mergeTextStyle(style, (LayoutDirection2) direction);
    }
}
