package app.ui;

public abstract class TextStyles {
    public static final TextStyle primary = new TextStyle(PrimaryStyleDefault.INSTANCE);
    public static final TextStyle secondary = new TextStyle(SecondaryStyleDefault.INSTANCE);
}
