package app.ui;

/** Dimensions of labelled items, in dp. */
public final class LabelDefaults {
    public static final float IconPadding = 8.0f;

    private LabelDefaults() {
    }
}
