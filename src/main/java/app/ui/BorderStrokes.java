package app.ui;

/** Border strokes (compact layout files). */
public final class BorderStrokes {
    private BorderStrokes() {
    }

    public static ha oo(float width, long color) {
        return new ha(width, color);
    }
}
