package app.ui;

/** Border strokes (compact layout files). */
public final class BorderStrokes {
    private BorderStrokes() {
    }

    public static SolidBorder oo(float width, long color) {
        return new SolidBorder(width, color);
    }
}
