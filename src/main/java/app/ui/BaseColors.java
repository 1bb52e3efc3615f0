package app.ui;

/** The colour vector paths are filled with unless tinted: black. */
public final class BaseColors {
    public static final long DEFAULT = Color3.BLACK;

    private BaseColors() {
    }
}
