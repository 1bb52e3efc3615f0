/*
 * Coroutine body that shows a toast on the host application, picking one of two messages by the
 * success flag. It never suspends: apply2 creates a fresh instance, runs invokeSuspend straight
 * through and returns Unit.
 */
package app.ui;

import kotlin.Unit;
import android.widget.Toast;

public final class ToastCoroutine extends ArityLambda implements TwoArgFunction {
    public final PlaybackController host;
    public final boolean success;

    @Override
    public final Object apply2(final Object o, final Object o2) {
        final ContextProvider scope = (ContextProvider) o;
        final ToastCoroutine coroutine = (ToastCoroutine) this.create((ResultSink) o2, scope);
        final Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        ComposeSupport.throwIfError(o);
        // Duration 0 is Toast.LENGTH_SHORT. The text is chosen by success, so each outcome has its
        // own message.
        Toast.makeText(this.host.application, this.success ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{}), 0).show();
        return Unit.INSTANCE;
    }

    public ToastCoroutine(final PlaybackController host, final boolean success, final ResultSink resultSink) {
        super(2, resultSink);
        this.host = host;
        this.success = success;
    }

    @Override
    public final ResultSink create(final ResultSink resultSink, final Object o) {
        return new ToastCoroutine(this.host, this.success, resultSink);
    }
}
