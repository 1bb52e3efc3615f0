/*
 * Coroutine that waits 350 ms and then re-applies the controller's requested display configuration
 * if one is set and enabled. create copies the controller into a fresh instance for each launch.
 * invokeSuspend is a two-state machine: label 0 starts the delay and label 1 resumes after it.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class DismissAfterDelay extends ArityLambda implements TwoArgFunction {
    public int label;
    public final VivoAudioController controller;

    public DismissAfterDelay(VivoAudioController controller, ResultSink completion) {
        super(2, completion);
        this.controller = controller;
    }

    @Override
    public final ResultSink create(ResultSink completion, Object scope) {
        return new DismissAfterDelay(this.controller, completion);
    }

    @Override
    public final Object apply2(Object scope, Object completion) {
        ContextProvider scopeValue = (ContextProvider) scope;
        return ((DismissAfterDelay) this.create((ResultSink) completion, scopeValue)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoders.decode(new byte[]{},
                        new byte[]{}));
            }

            ComposeSupport.throwIfError(result);
        } else {
            ComposeSupport.throwIfError(result);
            // label is set to 1 before delaying, so if delay suspends, the resumed call skips
            // straight to applying the configuration.
            this.label = 1;
            if (Composables.delay(350L, this) == coroutine_suspended) {
                return coroutine_suspended;
            }
        }

        VivoAudioController controller = this.controller;
        DisplayOptions displayOptions = controller.requestedConfig;
        // A null or disabled requestedConfig leaves the controller untouched.
        if (displayOptions != null && displayOptions.enabled) {
            controller.updateConfig(displayOptions, true);
        }

        return Unit.INSTANCE;
    }
}
