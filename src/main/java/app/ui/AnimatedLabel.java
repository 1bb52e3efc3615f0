package app.ui;

/** A value label: the text of the value in the given colour, size and weight. */
public final class AnimatedLabel {
    private AnimatedLabel() {
    }

    public static void show(String text, Object modifier, double value, long color, long fontSize, Object fontWeight, Object style, int overflow,
                            long letterSpacing, Object a, Object b, Composer composer, int changed, int changed1, int defaults) {
        ComposeFunctions.Text(text, (ChainedElement) modifier, color, fontSize, (FontWeight) fontWeight, null, letterSpacing, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 122704);
    }
}
