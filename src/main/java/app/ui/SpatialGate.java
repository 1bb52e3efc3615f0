package app.ui;

/**
 * Orders the spatial path's work: each request takes a new generation, and only the holder of the
 * current generation may change the phase.
 */
public final class SpatialGate {
    public long generation;
    public final StateHolder5 phaseState;
    public final ModeState phaseFlow;

    public SpatialGate(long generation) {
        this.generation = generation;
        this.phaseState = new StateHolder5(new SpatialStatus(SpatialPhase.IDLE, (String) null));
        this.phaseFlow = new ModeState(phaseState);
    }

    public final synchronized long nextGeneration() {
        generation += 1L;
        return generation;
    }

    /** Whether the request of this generation is still the current one. */
    public final synchronized boolean acquire(long token) {
        return token == generation;
    }
}
