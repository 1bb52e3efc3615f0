package app.ui;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A source of state: a kotlinx {@link Flow} of its values (StartupManager combines two of them as
 * {@link ValueFlow}s) whose current state is {@link #getStateHolder()} (value and initial value;
 * an animated content's transition reads its target and initial states there).
 */
public interface StateSource extends Flow, ValueFlow {
    /** The current state: its value and the value it started from. */
    StateProvider getStateHolder();

    /** Collects the values into {@code collector} (a value flow's collector is a 2-arg suspend lambda). */
    @Override
    default Object collect(ValueCollector collector, Continuation continuation) {
        return collect((FlowCollector) (value, cont) -> collector.invoke(value, cont), continuation);
    }
}
