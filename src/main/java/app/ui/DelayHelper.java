package app.ui;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Helpers of the pointer gesture detectors: {@link #INSTANCE} is the press handler that does
 * nothing ({@code NoPressGesture}); {@link #await} waits for the first down of a gesture
 * ({@code awaitFirstDown}), its state machine being {@link AwaitFirstDownContinuation}.
 */
public final class DelayHelper {
    public static final ActionSuspendLambda INSTANCE = new ActionSuspendLambda(3, null, 0);

    private DelayHelper() {
    }

    /**
     * {@code awaitFirstDown(requireUnconsumed, pass)}: the first change of the first pointer event in
     * which every pointer went down (and, when asked, nobody consumed it).
     */
    public static Object await(CoroutineOwner owner, boolean requireUnconsumed, PointerEventPass pass, Continuation completion) {
        AwaitFirstDownContinuation frame;
        if (completion instanceof AwaitFirstDownContinuation && (((AwaitFirstDownContinuation) completion).resultFlags & Integer.MIN_VALUE) != 0) {
            frame = (AwaitFirstDownContinuation) completion;
            frame.resultFlags -= Integer.MIN_VALUE;
        } else {
            frame = new AwaitFirstDownContinuation(ContinuationBase.asSink(completion));
        }
        Object result = frame.result;
        switch (frame.resultFlags) {
            case 0:
                ResultChecks.throwOnFailure(result);
                frame.owner5 = owner;
                frame.hasResult = requireUnconsumed;
                frame.flow = CoroutineSource.values()[(pass == null ? PointerEventPass.Main : pass).ordinal()];
                break;
            case 1:
                ResultChecks.throwOnFailure(result);
                if (allDown((ListState) result, frame.hasResult)) {
                    return ((ListState) result).changes.get(0);
                }
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (true) {
            frame.resultFlags = 1;
            Object event = frame.owner5.dispatch(frame.flow, frame);
            if (event == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return event;
            }
            if (allDown((ListState) event, frame.hasResult)) {
                return ((ListState) event).changes.get(0);
            }
        }
    }

    /** {@link #await} from its state machine (the arguments are in the frame), or with a pass left to its default. */
    public static Object awaitResult(Object owner, boolean requireUnconsumed, Object pass, Continuation completion) {
        return await((CoroutineOwner) owner, requireUnconsumed, (PointerEventPass) pass, completion);
    }

    /** {@code awaitFirstDown()} with its defaults: unconsumed downs, in the main pass. */
    public static Object delay(CoroutineOwner owner, Continuation completion, int defaults) {
        return await(owner, true, PointerEventPass.Main, completion);
    }

    /**
     * {@code awaitFirstDown()} on a node's pointer scope (the item picker's drag,
     * PopupAnimationCoroutine): the first change of the first event in which every pointer went down
     * unconsumed.
     */
    public static Object delay(PointerScope scope, Continuation completion, int defaults) {
        return new FirstDown(scope, completion).next(null);
    }

    /** The wait of {@link #delay(PointerScope, Continuation, int)}, resumed with each event. */
    static final class FirstDown implements Continuation {
        private final PointerScope scope;
        private final Continuation completion;

        FirstDown(PointerScope scope, Continuation completion) {
            this.scope = scope;
            this.completion = completion;
        }

        Object next(Object event) {
            while (true) {
                if (event != null) {
                    List changes = ((PointerInputEvent) event).changes;
                    boolean allDown = true;
                    for (int i = 0; i < changes.size(); i++) {
                        PointerChange change = (PointerChange) changes.get(i);
                        allDown &= change.changedToDown();
                    }
                    if (allDown && !changes.isEmpty()) {
                        return changes.get(0);
                    }
                }
                event = scope.awaitEvent(EventPass.Main, this);
                if (event == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return event;
                }
            }
        }

        @Override
        public kotlin.coroutines.CoroutineContext getContext() {
            return completion.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            Object outcome = result instanceof Failure ? result : next(result);
            if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED) {
                completion.resumeWith(outcome);
            }
        }
    }

    /**
     * {@code consumeUntilUp()} (detectTapGestures' wait once a long press fired): consumes every
     * change of each event until no pointer is pressed. Its state machine is {@link ResumableCoroutine}.
     */
    public static Object run(CoroutineOwner owner, Continuation completion) {
        ResumableCoroutine frame;
        if (completion instanceof ResumableCoroutine && (((ResumableCoroutine) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (ResumableCoroutine) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ResumableCoroutine(ContinuationBase.asSink(completion));
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultChecks.throwOnFailure(result);
                break;
            case 1:
                ResultChecks.throwOnFailure(result);
                owner = frame.continuation;
                if (!consumeAll((ListState) result)) {
                    return kotlin.Unit.INSTANCE;
                }
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (true) {
            frame.continuation = owner;
            frame.label = 1;
            Object event = owner.dispatch(CoroutineSource.Main, frame);
            if (event == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return event;
            }
            if (!consumeAll((ListState) event)) {
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /** Consumes each change of {@code event}; whether a pointer is still pressed in it. */
    private static boolean consumeAll(ListState event) {
        boolean pressed = false;
        for (int i = 0; i < event.changes.size(); i++) {
            PointerInputChange change = (PointerInputChange) event.changes.get(i);
            change.consume();
            pressed |= change.pressed;
        }
        return pressed;
    }

    /** {@code detectTapGestures} ({@link GestureDetection#detect}) under the name VibrationPointerHandler calls it. */
    public static Object run(FlowScope scope, TripleFunction onPress, kotlin.jvm.functions.Function1 onTap, ResultSink continuation, int defaults) {
        return GestureDetection.detect(scope, onPress, onTap, continuation, defaults);
    }

    /** {@code detectTapGestures} under the name PointerHandler2 calls it. */
    public static Object awaitGestures(FlowScope scope, TripleFunction onPress, kotlin.jvm.functions.Function1 onTap, ResultSink continuation, int defaults) {
        return GestureDetection.detect(scope, onPress, onTap, continuation, defaults);
    }

    /** {@code detectTapGestures} under the name TapGestureHandler calls it. */
    public static Object launch(FlowScope scope, TripleFunction onPress, kotlin.jvm.functions.Function1 onTap, ResultSink continuation, int defaults) {
        return GestureDetection.detect(scope, onPress, onTap, continuation, defaults);
    }

    private static boolean allDown(ListState event, boolean requireUnconsumed) {
        List changes = event.changes;
        for (int i = 0; i < changes.size(); i++) {
            PointerInputChange change = (PointerInputChange) changes.get(i);
            if (!change.pressed || change.previousPressed || (requireUnconsumed && change.isConsumed())) {
                return false;
            }
        }
        return true;
    }
}
