package app.ui;

public abstract class TextStyles {
    public static final AlignmentKey primary = new AlignmentKey(PrimaryStyleDefault.INSTANCE);
    public static final AlignmentKey secondary = new AlignmentKey(SecondaryStyleDefault.INSTANCE);
}
