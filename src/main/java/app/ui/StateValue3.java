package app.ui;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface StateValue3 extends CollectableFlow {
    Object getValue();

    /** Collects the flow into {@code collector} (a flow collector's {@code emit}); the collection of a state flow does not end. */
    default Object load(FlowCollector collector, ResultSink continuation) {
        return collect((value, cont) -> collector.emit(value, (Continuation) cont), continuation);
    }
}
