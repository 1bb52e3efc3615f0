package app.ui;

/** A colour at another alpha (compact layout files). */
public final class hd {
    private hd() {
    }

    public static long l(float alpha, long color) {
        return Color3.withAlpha(alpha, color);
    }
}
