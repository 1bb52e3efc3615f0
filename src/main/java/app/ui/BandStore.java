package app.ui;

/**
 * The engine's post-EQ store: a {@link TaggedHolder} of kind 14, whose target is the orbit's
 * {@link TransitionState}; {@link TaggedHolder#computeState} computes each channel's post-EQ gains from it.
 */
public final class BandStore extends TaggedHolder {
    /** The orbit's state, the holder's target (reset when the engine's post-EQ starts over). */
    public final Object transition;

    public BandStore(int kind) {
        super(kind);
        this.transition = target;
    }
}
