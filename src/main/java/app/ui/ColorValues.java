package app.ui;

/** The base colour of scrims and overlays, and colours with another alpha. */
public final class ColorValues {
    public static final long BASE_COLOR = Color3.BASE_COLOR;

    private ColorValues() {
    }

    public static long withAlpha(float alpha, long color) {
        return Color3.withAlpha(alpha, color);
    }
}
