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
        return ((CollectableFlow) flow).collect((ValueCallback) collector, ContinuationBase.asSink(continuation));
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

    /**
     * {@code flow.first(predicate)}: the first value of the app flow that the suspending
     * {@code predicate} passes; the collection stops there (no such value: NoSuchElementException).
     */
    public static Object first(CollectableFlow flow, TwoArgFunction predicate, ResultSink continuation) {
        FirstCollector collector = new FirstCollector(predicate, continuation);
        Object result;
        try {
            result = flow.collect(collector, collector.sink(null));
        } catch (Found found) {
            if (found.owner != collector) {
                throw found;
            }
            return found.value;
        }
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        throw new java.util.NoSuchElementException("Expected at least one element matching the predicate");
    }

    /** Thrown through the flow to stop it once {@link #first}'s value is found. */
    static final class Found extends java.util.concurrent.CancellationException {
        final Object owner;
        final Object value;

        Found(Object owner, Object value) {
            super("Flow was aborted, no more elements needed");
            this.owner = owner;
            this.value = value;
        }
    }

    /** {@link #first}'s collector; {@link #sink} makes the continuations that carry it on after a suspension. */
    static final class FirstCollector implements ValueCallback {
        final TwoArgFunction predicate;
        final ResultSink continuation;

        FirstCollector(TwoArgFunction predicate, ResultSink continuation) {
            this.predicate = predicate;
            this.continuation = continuation;
        }

        @Override
        public Object invoke(Object value, ResultSink emit) {
            Object passes = this.predicate.invoke(value, sink(new Object[]{emit, value}));
            if (passes == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                return passes;
            }
            if (Boolean.TRUE.equals(passes)) {
                throw new Found(this, value);
            }
            return kotlin.Unit.INSTANCE;
        }

        /** With {emit, value}: where the suspended predicate's answer goes; with null: the end of the collection. */
        ResultSink sink(Object[] emitAndValue) {
            FirstCollector collector = this;
            return new ResultSink() {
                @Override
                public CompositionRef getTypeInfo() {
                    return collector.continuation.getTypeInfo();
                }

                @Override
                public kotlin.coroutines.CoroutineContext getContext() {
                    return collector.continuation.getContext();
                }

                @Override
                public void resumeWith(Object result) {
                    if (emitAndValue != null) {
                        ResultSink emit = (ResultSink) emitAndValue[0];
                        emit.resumeWith(Boolean.TRUE.equals(result) ? Failures.create(new Found(collector, emitAndValue[1]))
                                : result instanceof Failure ? result : kotlin.Unit.INSTANCE);
                    } else if (result instanceof Failure && ((Failure) result).exception instanceof Found
                            && ((Found) ((Failure) result).exception).owner == collector) {
                        collector.continuation.resumeWith(((Found) ((Failure) result).exception).value);
                    } else {
                        collector.continuation.resumeWith(result instanceof Failure ? result
                                : Failures.create(new java.util.NoSuchElementException("Expected at least one element matching the predicate")));
                    }
                }
            };
        }
    }
}
