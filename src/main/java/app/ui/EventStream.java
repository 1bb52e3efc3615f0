package app.ui;

/** A stream of a controller's events or settings (a flow); {@link #dispatch} collects it. */
public interface EventStream extends CollectableFlow {
    /** Hands each value of the stream to {@code collector}, suspending as the stream does. */
    default Object dispatch(ValueCallback collector, ResultSink continuation) {
        return collect(collector, continuation);
    }
}
