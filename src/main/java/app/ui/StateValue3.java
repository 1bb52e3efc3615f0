package app.ui;

import kotlin.coroutines.Continuation;

public interface StateValue3 extends CollectableFlow {
    Object getValue();

    /** Collects the flow into {@code collector} (a flow collector's {@code emit}); the collection of a state flow does not end. */
    default Object load(ep collector, ResultSink continuation) {
        return collect((value, cont) -> collector.l(value, (Continuation) cont), continuation);
    }
}
