package app.ui;

/** Indications remembered in a composition. */
public final class InteractionSources {
    private InteractionSources() {
    }

    /** The ripple indication of a surface ({@link Animations#rememberAnimatable}), kept across recompositions. */
    public static MutableInteractionSource remember(boolean bounded, float radius, Composer composer, int changed, int defaults) {
        return (MutableInteractionSource) Animations.rememberAnimatable(bounded, radius, composer, changed, defaults);
    }
}
