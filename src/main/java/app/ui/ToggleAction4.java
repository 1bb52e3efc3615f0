/*
 * Callback with two behaviours chosen by constructor. The (ContextProvider, StateStore) form sets
 * kind 0 and launches an AnimateToggleSuspend for each Boolean it receives. The (StateStore,
 * ContextProvider) form sets kind 1 and, for each Offset, either launches an AnimateOffsetBlock or
 * waits for the store to settle at it.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class ToggleAction4 implements ValueCallback {
    public final int kind;
    public final ContextProvider $scope;
    public final StateStore $state;

    public ToggleAction4(StateStore stateStore, ContextProvider contextProvider) {
        this.kind = 1;
        this.$state = stateStore;
        this.$scope = contextProvider;
    }

    @Override
    public final Object invoke(Object obj, ResultSink resultSink) {
        switch (this.kind) {
            case 0:
                CoroutineBuilders.launch(this.$scope, null, new AnimateToggleSuspend(((Boolean) obj).booleanValue(), this.$state, null), 3);
                return Unit.INSTANCE;
            default: {
                long j = ((Offset) obj).packedValue;
                StateStore stateStore = this.$state;
                // Masking with 0x7fffffff7fffffff clears the sign bit of both 32-bit halves before
                // the comparison with UNSPECIFIED.
                long current = ((Offset) stateStore.getCurrentValue()).packedValue & 0x7fffffff7fffffffL;
                Object result = Unit.INSTANCE;
                // animate only when both offsets are specified and their y differs; otherwise settle directly
                if (current != PackedVector2.UNSPECIFIED && (0x7fffffff7fffffffL & j) != PackedVector2.UNSPECIFIED
                        && Float.intBitsToFloat((int) (((Offset) stateStore.getCurrentValue()).packedValue & 4294967295L))
                        != Float.intBitsToFloat((int) (j & 4294967295L))) {
                    CoroutineBuilders.launch(this.$scope, null, new AnimateOffsetBlock(stateStore, j, null), 3);
                } else {
                    // Equal y values, say 10f and 10f, or an unspecified offset come here. Only
                    // COROUTINE_SUSPENDED is passed up, and any other result becomes Unit.
                    Object objAwaitSettled = stateStore.awaitSettled(resultSink, new Offset(j));
                    if (objAwaitSettled == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        result = objAwaitSettled;
                    }
                }
                return result;
            }
        }
    }

    public ToggleAction4(ContextProvider contextProvider, StateStore stateStore) {
        this.kind = 0;
        this.$scope = contextProvider;
        this.$state = stateStore;
    }
}
