package app.ui;

import java.util.Collection;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Waits in a pointer-input block until every pointer is up (Compose's {@code awaitAllPointersUp}):
 * takes the events of {@code pass} until one has no pointer pressed. Its state machine is
 * {@link RetryContinuation}.
 */
public final class CrashHandler {
    private CrashHandler() {
    }

    public static Object invoke(Object scopeArg, Object passArg, Continuation continuation) {
        RetryContinuation state;
        if (continuation instanceof RetryContinuation && (((RetryContinuation) continuation).resumeFlags & Integer.MIN_VALUE) != 0) {
            state = (RetryContinuation) continuation;
            state.resumeFlags -= Integer.MIN_VALUE;
        } else {
            state = new RetryContinuation(ContinuationBase.asSink(continuation));
        }
        Object result = state.result;
        CoroutineOwner scope;
        CoroutineSource pass;
        switch (state.resumeFlags) {
            case 0:
                ResultChecks.throwOnFailure(result);
                scope = (CoroutineOwner) scopeArg;
                pass = passArg == null ? CoroutineSource.Main : (CoroutineSource) passArg;
                break;
            case 1:
                ResultChecks.throwOnFailure(result);
                scope = state.state;
                pass = state.continuation;
                if (!anyPressed(result)) {
                    return Unit.INSTANCE;
                }
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (true) {
            state.state = scope;
            state.continuation = pass;
            state.resumeFlags = 1;
            Object event = scope.dispatch(pass, state);
            if (event == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return event;
            }
            if (!anyPressed(event)) {
                return Unit.INSTANCE;
            }
        }
    }

    private static boolean anyPressed(Object event) {
        Object changes = ((PointerEvent) event).changes;
        if (changes == null) {
            return false;
        }
        for (Object change : (Collection) changes) {
            if (((PointerInputChange) change).pressed) {
                return true;
            }
        }
        return false;
    }
}
