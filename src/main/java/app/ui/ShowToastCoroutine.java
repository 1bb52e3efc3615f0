/*
 * Coroutine body that shows the text in messageState as a toast and then clears the host's
 * toastMessage. It does nothing when the text is null.
 */
package app.ui;

import kotlin.Unit;
import android.content.Context;
import android.widget.Toast;

public final class ShowToastCoroutine extends ArityLambda implements TwoArgFunction {
    public final Context context;
    public final MutableValue messageState;
    public final PlaybackController host;

    public ShowToastCoroutine(MutableValue mutableValue, Context context, PlaybackController playbackController, ResultSink continuation) {
        super(2, continuation);
        this.messageState = mutableValue;
        this.context = context;
        this.host = playbackController;
    }

    @Override
    public final ResultSink create(ResultSink continuation, Object scope) {
        return new ShowToastCoroutine(this.messageState, this.context, this.host, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ResultSink resultSink = (ResultSink) continuation;
        ShowToastCoroutine coroutine = (ShowToastCoroutine) create(resultSink, (ContextProvider) scope);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so it runs directly and Unit is returned in place of
        // invokeSuspend's result.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Composables.throwIfError(result);
        String str = (String) this.messageState.getValue();
        if (str != null) {
            // Duration 1 is Toast.LENGTH_LONG.
            Toast.makeText(this.context, str, 1).show();
            // toastMessage is cleared only after a toast was shown; a null message leaves it
            // untouched.
            this.host.toastMessage.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
