package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

/** Flow helpers: collecting an app flow, reading the first value of a kotlinx one. */
public final class FlowOps {
    private FlowOps() {
    }

    /** {@code flow.collect(collector)}, for an app flow. */
    public static Object collect(Object flow, Object collector, Continuation continuation) {
        return ((Executor2) flow).collect((ValueCallback) collector, ContinuationBase.asSink(continuation));
    }

    /**
     * The flow's first value, read by blocking the caller (a Java method is never suspending for
     * Kotlin): a state flow's current value, else the first one the flow emits.
     */
    @SuppressWarnings("unchecked")
    public static <T> T firstValue(Flow<T> flow) {
        if (flow instanceof StateFlow) {
            return ((StateFlow<T>) flow).getValue();
        }
        try {
            return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> FlowKt.first(flow, continuation));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }
}
