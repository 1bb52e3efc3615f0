package app.ui;

/** Linear interpolation (see {@link StringFormatter#lerp}). */
public final class Interpolation {
    private Interpolation() {
    }

    public static float interpolate(float stop, float start, float fraction, float startAgain) {
        return StringFormatter.lerp(stop, start, fraction, startAgain);
    }
}
