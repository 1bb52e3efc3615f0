package app.ui;

/** A cold or hot stream of values: collecting it hands each value to the collector, suspending as needed. */
public interface CollectableFlow {
    Object collect(ValueCallback collector, ResultSink continuation);

    /** {@link #collect} under the names the view model's collectors call it by. */
    default Object dispatch(ValueCallback collector, ResultSink continuation) {
        return collect(collector, continuation);
    }

    default Object execute(ValueCallback collector, ResultSink continuation) {
        return collect(collector, continuation);
    }

    default Object dispatchSuspended(ValueCallback collector, ResultSink continuation) {
        return collect(collector, continuation);
    }
}
