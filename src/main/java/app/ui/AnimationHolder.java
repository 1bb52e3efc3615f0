package app.ui;

/** The animations of the easter-egg toast, remembered across recompositions. */
public final class AnimationHolder {
    public final AnimatableFloat scale = new AnimatableFloat(1.0f);
    public final AnimatableFloat alpha = new AnimatableFloat(0.0f);
    public final AnimatableFloat offset = new AnimatableFloat(0.0f);
}
