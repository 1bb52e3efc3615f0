package app.ui;

/**
 * A time stamp the top bar and the sync banner share (milliseconds), held in a snapshot state so that
 * what reads it recomposes when it moves.
 */
public class Navigator {
    private final MutableValue state;

    public Navigator(long initial) {
        this.state = StateFactory.mutableStateOf(Long.valueOf(initial));
    }

    public Navigator() {
        this(0L);
    }

    public final long getTime() {
        return ((Long) state.getValue()).longValue();
    }

    public final void setTime(long time) {
        state.setValue(Long.valueOf(time));
    }

    /** The time stamp last set (0 before any). */
    public final long init() {
        return getTime();
    }

    public final void setRoute(long time) {
        setTime(time);
    }

    public final long getCurrentState() {
        return getTime();
    }
}
