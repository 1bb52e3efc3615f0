package app.ui;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Helpers of the pointer gesture detectors: {@link #INSTANCE} is the press handler that does
 * nothing ({@code NoPressGesture}); {@link #await} waits for the first down of a gesture
 * ({@code awaitFirstDown}), its state machine being {@link SuspendingContinuation2}.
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
        SuspendingContinuation2 frame;
        if (completion instanceof SuspendingContinuation2 && (((SuspendingContinuation2) completion).resultFlags & Integer.MIN_VALUE) != 0) {
            frame = (SuspendingContinuation2) completion;
            frame.resultFlags -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendingContinuation2(ContinuationBase.asSink(completion));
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

    /** {@code detectTapGestures} ({@link GestureDetection#detect}) under the name VibrationPointerHandler calls it. */
    public static Object run(FlowScope scope, TripleFunction onPress, kotlin.jvm.functions.Function1 onTap, ResultSink continuation, int defaults) {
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
