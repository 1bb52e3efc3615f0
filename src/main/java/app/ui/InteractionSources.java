package app.ui;

/** Interaction sources remembered in a composition. */
public final class InteractionSources {
    private InteractionSources() {
    }

    /** A source kept across recompositions; a new one when {@code bounded} or {@code radius} change. */
    public static MutableInteractionSource remember(boolean bounded, float radius, Composer composer, int changed, int defaults) {
        if ((defaults & 1) != 0) {
            bounded = true;
        }
        if ((defaults & 2) != 0) {
            radius = Float.NaN;
        }
        boolean keysChanged = composer.changed(bounded) | composer.changed(radius);
        Object remembered = composer.rememberedValue();
        if (keysChanged || remembered == SharedHolder.sharedInstance) {
            remembered = new MutableInteractionSource();
            composer.updateRememberedValue(remembered);
        }
        return (MutableInteractionSource) remembered;
    }
}
