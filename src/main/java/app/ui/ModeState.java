package app.ui;

/** Read-only view of a mutable state flow: reads go to {@link #source}. */
public class ModeState implements CollectableFlow, ListMode, StateValue3 {
    public final StateHolder5 source;
    /** {@link #source} under the names other files read it by. */
    public final StateHolder5 holder;
    public final StateHolder5 state;
    public final StateHolder5 stateHolder;
    public final StateHolder5 value;
    public final StateHolder5 sourceHolder;
    public final StateHolder5 mode;

    public ModeState(StateHolder5 source) {
        this.source = source;
        this.holder = source;
        this.state = source;
        this.stateHolder = source;
        this.value = source;
        this.sourceHolder = source;
        this.mode = source;
    }

    public Object getValue() {
        return source.getValue();
    }

    /** Collects the flow it views. */
    @Override
    public Object collect(ValueCallback collector, ResultSink continuation) {
        return source.collect(collector, continuation);
    }
}
