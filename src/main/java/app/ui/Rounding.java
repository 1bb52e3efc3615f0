package app.ui;

/** Rounding of pixel sizes (Compose's {@code ceilToIntPx}). */
public final class Rounding {
    private Rounding() {
    }

    public static int ceilToInt(float value) {
        return (int) Math.ceil(value);
    }
}
