/*
 * A suspendable two-argument lambda that passes its stored float to the controller's eventLog
 * store through scaleValue, resuming through a label-based state machine. apply2 builds a fresh
 * copy bound to the given continuation and runs it, so each call starts at label 0.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class FloatSetCoroutine
extends SuspendLambda
implements TwoArgFunction {
    public int label;
    public final PlaybackController this$0;
    public final float value;

    public FloatSetCoroutine(PlaybackController playbackController, float f, Continuation continuation) {
        super(2, continuation);
        this.this$0 = playbackController;
        this.value = f;
    }

    @Override
    public final Continuation create(Continuation continuation, Object object) {
        return new FloatSetCoroutine(this.this$0, this.value, continuation);
    }

    @Override
    public final Object apply2(Object object, Object object2) {
        ContextProvider coroutineScope = (ContextProvider)object;
        return ((FloatSetCoroutine)this.create((Continuation)object2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int n2 = this.label;
        // Label 0 is the first entry. Label 1 means scaleValue suspended and this is the
        // resumption, whose result only needs an error check. Any other label is an invalid state.
        if (n2 != 0) {
            if (n2 != 1) {
                throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
            }
            ComposeSupport.throwIfError(object);
        } else {
            ComposeSupport.throwIfError(object);
            SaveSlotStore settingsViewModel = this.this$0.eventLog;
            // The label is set before the call so that, if scaleValue returns the suspended
            // marker, the next invokeSuspend resumes in the label-1 branch instead of calling
            // scaleValue again.
            this.label = 1;
            if (settingsViewModel.scaleValue(this.value, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
