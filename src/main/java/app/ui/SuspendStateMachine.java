/*
 * Continuation frame for a suspending gesture call that takes a long argument. The fields keep the
 * call's state across suspensions.
 */
package app.ui;


import kotlin.coroutines.Continuation;
public final class SuspendStateMachine extends ContinuationImpl {
    public Object result;
    public int label;
    public GestureFrame frame;
    public GestureOwner owner;

    public SuspendStateMachine(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, the Kotlin coroutine convention for a resumed call, and then
        // re-enters the gesture function with this frame.
        this.label |= Integer.MIN_VALUE;
        return androidx.compose.foundation.gestures.o.o(null, 0L, this);
    }
}
