/*
 * Coroutine body that shows a short toast about a failed share, formatting the exception message
 * into one of two templates. The language choice comes from localized when the second constructor
 * set it, and otherwise from the controller's bandTypeSetting being LOCALIZED. create rebuilds
 * whichever of the two forms it was called on.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import android.content.Context;
import android.widget.Toast;

public final class ShareErrorToast extends SuspendLambda implements Function2 {
    public final PlaybackController host;
    public final Context context;
    public final Exception error;
    /** The language the message is shown in when no controller says it (null: the controller's). */
    public final Boolean localized;

    public ShareErrorToast(PlaybackController host, Context context, Exception exc, ResultSink completion) {
        super(2, completion);
        this.host = host;
        this.context = context;
        this.error = exc;
        // Leaving localized null is what tells invokeSuspend to ask the controller, so this form
        // needs a non-null host.
        this.localized = null;
    }

    /** The toast of a share started without a controller: localized says the app's language. */
    public ShareErrorToast(Context context, boolean localized, Exception exc, ResultSink completion) {
        super(2, completion);
        this.host = null;
        this.context = context;
        this.error = exc;
        this.localized = localized;
    }

    @Override
    public final ResultSink create(ResultSink completion, Object obj) {
        return this.localized != null ? new ShareErrorToast(this.context, this.localized, this.error, completion) : new ShareErrorToast(this.host, this.context, this.error, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ContextProvider coroutineScope = (ContextProvider) obj;
        ShareErrorToast job = (ShareErrorToast) create((ResultSink) obj2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        // invoke runs the body on a fresh copy and returns Unit whatever invokeSuspend returns,
        // since the body never suspends.
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ComposeSupport.throwIfError(result);
        boolean z = this.localized != null ? this.localized : this.host.bandTypeSetting.value.getValue() == Mode.LOCALIZED;
        Exception exc = this.error;
        String format = z ? StringFormatter.format("", exc.getMessage()) : StringFormatter.format("Share failed: ", exc.getMessage());
        // A duration of 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.context, format, 0).show();
        return Unit.INSTANCE;
    }
}
