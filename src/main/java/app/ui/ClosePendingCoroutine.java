/*
 * Coroutine body that waits through a delay of 120 and then, while holding the controller's lock,
 * dispatches the controller's requested state. It dispatches only if that state is enabled, the
 * controller is ready and an effect is present. It works as a two-state machine on label: state 0
 * starts and suspends in the delay, and state 1 resumes after it.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class ClosePendingCoroutine extends ArityLambda implements TwoArgFunction {
    public final AudioXController controller;
    public int label;

    public ClosePendingCoroutine(AudioXController controller, ResultSink completion) {
        super(2, completion);
        this.controller = controller;
    }

    @Override
    public final ResultSink create(ResultSink completion, Object value) {
        // Each call returns a new instance, so label starts at 0 for every run, with the same
        // controller.
        return new ClosePendingCoroutine(this.controller, completion);
    }

    @Override
    public final Object apply2(Object scope, Object completion) {
        return ((ClosePendingCoroutine) create((ResultSink) completion, (ContextProvider) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state != 0) {
            if (state != 1) {
                // Reaching here means the machine was resumed with a label other than 0 or 1.
                throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
            }
            ComposeSupport.throwIfError(result);
        } else {
            ComposeSupport.throwIfError(result);
            this.label = 1;
            // The label is set to 1 before the call, so a resumption after suspension skips the
            // delay and goes straight to the locked check.
            if (Composables.delay(120L, this) == suspended) {
                return suspended;
            }
        }
        AudioXController controller = this.controller;
        synchronized (controller) {
            ScrollFlags requested = controller.requestedState;
            if (requested != null && requested.enabled && controller.ready && controller.effect != null) {
                StateHolder5 logEntries = AppLogger.logEntries;
                AppLogger.logInfo(StringDecoders.decode(new byte[]{}, new byte[]{}), StringDecoders.decode(new byte[]{}, new byte[]{}));
                controller.dispatchState(requested, true);
            }
        }
        return Unit.INSTANCE;
    }
}
