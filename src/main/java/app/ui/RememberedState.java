package app.ui;

/** A fling that slows down with {@link #decay} (Compose's default fling behaviour). */
public final class RememberedState {
    public final DecayStateHolder decay;

    public RememberedState(DecayStateHolder decay) {
        this.decay = decay;
    }
}
