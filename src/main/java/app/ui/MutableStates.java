package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The state flows the view models hold: {@link #createMutable} is MutableStateFlow, {@link #readOnly}
 * asStateFlow, {@link #stateIn} a flow kept as a state flow in a scope, {@link #combine} two flows
 * into one.
 */
public final class MutableStates {
    private MutableStates() {
    }

    public static StateHolder5 createMutable(Object initial) {
        return new StateHolder5(initial);
    }

    public static ModeState readOnly(StateHolder5 flow) {
        return new ModeState(flow);
    }

    /**
     * Collects {@code upstream} in {@code scope} from now on (the collection starts at once, so a hot
     * upstream's value is there before this returns) and holds its latest value, {@code initial}
     * until the first one.
     */
    public static ModeState stateIn(CollectableFlow upstream, ContextProvider scope, Object initial) {
        StateHolder5 holder = new StateHolder5(initial);
        ValueCallback store = (value, continuation) -> {
            holder.setValue(value);
            return Unit.INSTANCE;
        };
        Function2 collect = (receiver, continuation) -> upstream.collect(store, (ResultSink) continuation);
        CoroutineBuilders.launch(scope, null, collect, 1);
        return new ModeState(holder);
    }

    /** A flow of {@code transform(a, b)} over the latest values of both flows, once each has one. */
    public static CollectableFlow combine(CollectableFlow first, CollectableFlow second, TripleFunction transform) {
        return (collector, continuation) -> {
            Object[] latest = {NONE, NONE};
            CollectableFlow[] flows = {first, second};
            Remaining remaining = new Remaining(continuation, 2);
            for (int i = 0; i < 2; i++) {
                int slot = i;
                remaining.ended(flows[i].collect((value, c) -> {
                    latest[slot] = value;
                    if (latest[0] == NONE || latest[1] == NONE) {
                        return Unit.INSTANCE;
                    }
                    Object combined = transform.invoke(latest[0], latest[1], c);
                    return collector.invoke(combined, c);
                }, remaining));
            }
            return remaining.ended(Unit.INSTANCE);
        };
    }

    /** A flow of {@code transform(v1..v5)} over the latest values of five flows, once each has one. */
    public static CollectableFlow combine(CollectableFlow[] flows, FiveArgCallback transform) {
        return (collector, continuation) -> {
            Object[] latest = new Object[flows.length];
            java.util.Arrays.fill(latest, NONE);
            Remaining remaining = new Remaining(continuation, flows.length);
            for (int i = 0; i < flows.length; i++) {
                int slot = i;
                remaining.ended(flows[i].collect((value, c) -> {
                    latest[slot] = value;
                    for (Object v : latest) {
                        if (v == NONE) {
                            return Unit.INSTANCE;
                        }
                    }
                    Object combined = transform.invoke(latest[0], latest[1], latest[2], latest[3], latest[4], (java.io.Serializable) (Object) c);
                    return collector.invoke(combined, c);
                }, remaining));
            }
            return remaining.ended(Unit.INSTANCE);
        };
    }

    private static final Object NONE = new Object();

    /**
     * Where the collections of a combined flow end: the collecting caller resumes once, when the last flow
     * completes, or at the first failure. The caller's own loop holds one count too, so that flows that all
     * complete at once complete the combined collection at once, as its result.
     */
    private static final class Remaining implements ResultSink {
        private final ResultSink continuation;
        private int count;

        Remaining(ResultSink continuation, int flows) {
            this.continuation = continuation;
            this.count = flows + 1;
        }

        /** A collection's (or the caller's loop's) result: COROUTINE_SUSPENDED while others run, else Unit. */
        synchronized Object ended(Object result) {
            if (result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED && --count == 0) {
                return Unit.INSTANCE;
            }
            return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        }

        /** A collection that suspended has ended. */
        @Override
        public void resumeWith(Object result) {
            synchronized (this) {
                if (count <= 0) {
                    return;
                }
                count = ContinuationBase.fromKotlin(result) instanceof Failure ? 0 : count - 1;
                if (count != 0) {
                    return;
                }
            }
            ContinuationBase.resumeCancellable(Trigger.intercept(continuation), result);
        }

        @Override
        public CompositionRef getTypeInfo() {
            return continuation.getTypeInfo();
        }

        @Override
        public kotlin.coroutines.CoroutineContext getContext() {
            return continuation.getContext();
        }
    }
}
