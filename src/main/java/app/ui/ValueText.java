package app.ui;

/** A value's label (see {@link AnimatedLabel#show}). */
public final class ValueText {
    private ValueText() {
    }

    public static void show(String text, Object modifier, double value, long color, long fontSize, Object fontWeight, Object style, int overflow,
            long letterSpacing, Object a, Object b, Composer composer, int changed, int changed1, int defaults) {
        AnimatedLabel.show(text, modifier, value, color, fontSize, fontWeight, style, overflow, letterSpacing, a, b, composer, changed, changed1, defaults);
    }
}
