package app.ui;

public abstract class ColorDefaults {
    public static final FontWeight enabledColor = FontWeight.W500;
    public static final FontWeight disabledColor = FontWeight.Normal;
}
