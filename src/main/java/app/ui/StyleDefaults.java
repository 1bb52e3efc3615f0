package app.ui;

public abstract class StyleDefaults {
    public static final ValueWrapper defaultStyle;

    static {
        DefaultLocal defaultLocal = DefaultLocal.nullDefaultE;
        defaultStyle = new ValueWrapper(defaultLocal);
    }
}
