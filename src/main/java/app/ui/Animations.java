package app.ui;

/** Animated values and the theme's press indication, under the names the picker and host use. */
public final class Animations {
    private Animations() {
    }

    /** A float animating to {@code target}; bits of {@code defaults}: 2 default spring. */
    public static StateValue2 animateFloat(float target, Object spec, String label, Composer composer, int changed, int defaults) {
        return AnimateFloatKt.animateFloat(target, (VectorSpec) spec, label, composer, changed, defaults);
    }

    /**
     * The press indication the theme provides. The app's buttons and switches draw their own ripples
     * through their ripple nodes, so the theme level provides none.
     */
    public static Equatable rememberAnimatable(boolean bounded, float radius, Composer composer, int changed, int defaults) {
        return null;
    }
}
