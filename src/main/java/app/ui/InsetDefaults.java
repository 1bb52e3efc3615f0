package app.ui;

/** Insets of the text field layouts, in dp. */
public final class InsetDefaults {
    /** How far a text field's label reaches above and below its box. */
    public static final float VerticalInset = 8.0f;

    private InsetDefaults() {
    }
}
