/*
 * A two-state coroutine that fetches models through ChatHelper with the given AiSettings and
 * reports the outcome to a callback. On the first pass it marks the controller busy, posts a
 * status message chosen by whether the band type setting is PREFERRED, and suspends inside
 * requestModels. On resumption, or when the request returns without suspending, it clears the busy
 * flag and the status, then calls the callback with true and the response string, or with false
 * and an error message.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class SwitchStateCoroutine extends ArityLambda implements TwoArgFunction {
    /**
     * Keeps the preferred choice across suspension, because local variables are lost when
     * invokeSuspend returns.
     */
    public int savedFlag;
    /**
     * 0 means not yet started and 1 means waiting on requestModels; any other value is rejected
     * with an exception.
     */
    public int label;

    public final PlaybackController controller;
    public final AiSettings settings;
    public final TwoArgFunction callback;

    public SwitchStateCoroutine(PlaybackController controller, AiSettings settings, TwoArgFunction callback, ResultSink completion) {
        super(2, completion);
        this.controller = controller;
        this.settings = settings;
        this.callback = callback;
    }

    public final ResultSink create(ResultSink completion, Object value) {
        return new SwitchStateCoroutine(this.controller, this.settings, this.callback, completion);
    }

    public final Object apply2(Object scope, Object completion) {
        return ((SwitchStateCoroutine)this.create((ResultSink)completion, (ContextProvider)scope)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        PlaybackController controller = this.controller;
        int preferred;
        Object response;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
            }

            preferred = this.savedFlag;
            ComposeSupport.throwIfError(result);
            // On resumption the response is taken out of the Outcome that is passed back in.
            response = ((Outcome)result).value;
        } else {
            ComposeSupport.throwIfError(result);
            if (controller.bandTypeSetting.state.getValue() == Modes.PREFERRED) {
                preferred = 1;
            } else {
                preferred = 0;
            }

            controller.isBusy.updateState(null, Boolean.TRUE);
            String status;
            if (preferred != 0) {
                status = StringDecoders.decode(new byte[]{}, new byte[]{});
            } else {
                status = StringDecoders.decode(new byte[]{}, new byte[]{});
            }

            controller.errorState2.post(status);
            ChatHelper helper = ChatHelper.INSTANCE_0;
            // savedFlag and label are set before the call, so a later resumption enters the
            // state-1 branch with the same choice.
            this.savedFlag = preferred;
            this.label = 1;
            response = helper.requestModels(this.settings, this);
            if (response == suspended) {
                return suspended;
            }
        }

        controller.isBusy.updateState(null, Boolean.FALSE);
        controller.errorState2.post((String)null);
        if (!(response instanceof FailureValue)) {
            this.callback.apply2(Boolean.TRUE, (String)response);
        }

        Throwable error = Outcome.failureOf(response);
        if (error != null) {
            String message = error.getMessage();
            // When the error has no message, a fallback chosen by the same preferred flag is used
            // instead.
            if (message == null) {
                if (preferred != 0) {
                    message = StringDecoders.decode(new byte[]{}, new byte[]{});
                } else {
                    message = StringDecoders.decode(new byte[]{}, new byte[]{});
                }
            }

            this.callback.apply2(Boolean.FALSE, message);
        }

        return Unit.INSTANCE;
    }
}
