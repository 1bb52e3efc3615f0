package app.ui;

/**
 * A read-only state flow ({@code StateFlow}, what {@code asStateFlow()} gives): it always has a
 * value, the one of the mutable state flow behind it, and collecting it collects that flow.
 */
public class StateFlow extends ModeState implements Executor2 {
    public StateFlow(StateHolder5 source) {
        super(source);
    }

    /** A state flow of its own, holding null until it is set through {@link #source}. */
    public StateFlow() {
        this(StateFlows.create(null));
    }

    @Override
    public Object collect(ValueCallback collector, ResultSink continuation) {
        return this.source.collect(collector, continuation);
    }
}
