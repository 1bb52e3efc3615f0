package app.ui;

/** Read-only view of a mutable state flow: reads go to {@link #source}. */
public class ModeState {
    public final StateHolder5 source;

    public ModeState(StateHolder5 source) {
        this.source = source;
    }

    public Object getValue() {
        return source.getValue();
    }
}
