package app.ui;

import kotlin.coroutines.Continuation;

/** A flow's collector (kotlinx's FlowCollector): {@link #l} takes each value emitted, suspending if need be. */
public interface ep extends kotlinx.coroutines.flow.FlowCollector {
    Object l(Object value, Continuation completion);

    @Override
    default Object emit(Object value, Continuation completion) {
        return l(value, completion);
    }

    default Object invoke(Object value, Continuation completion) {
        return l(value, completion);
    }
}
