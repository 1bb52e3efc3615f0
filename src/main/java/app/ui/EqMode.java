package app.ui;

/** How the equalizer curve is edited: a graphic curve of fixed bands, or free parametric bands. */
public enum EqMode {
    GRAPHIC("Graphic"),
    PARAMETRIC("Parametric");

    public final String label;

    EqMode(String label) {
        this.label = label;
    }

    public final String displayName() {
        return label;
    }
}
