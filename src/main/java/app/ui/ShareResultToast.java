/*
 * Shows a short toast after a share attempt, written as a two-argument coroutine lambda. apply2
 * creates a fresh instance bound to the given continuation and runs its body at once.
 */
package app.ui;

import kotlin.Unit;
import android.content.Context;
import android.widget.Toast;

public final class ShareResultToast extends ArityLambda implements TwoArgFunction {
    public final Context context;
    public final boolean success;
    public final Exception error;

    public ShareResultToast(Context context, boolean success, Exception error, ResultSink spVar) {
        super(2, spVar);
        this.context = context;
        this.success = success;
        this.error = error;
    }

    @Override
    public final ResultSink create(ResultSink spVar, Object obj) {
        return new ShareResultToast(this.context, this.success, this.error, spVar);
    }

    @Override // app.ui.TwoArgFunction
    public final Object apply2(Object obj, Object obj2) {
        return ((ShareResultToast) create((ResultSink) obj2, (ContextProvider) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure, before any toast is shown.
        ComposeSupport.throwIfError(obj);
        String message;
        String prefix;
        // Both branches read the exception's message, so error must be non-null here; only when
        // success is false is the "Share failed: " prefix added.
        if (this.success) {
            message = this.error.getMessage();
            prefix = "";
        } else {
            message = this.error.getMessage();
            prefix = "Share failed: ";
        }
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.context, StringFormatter.concat(prefix, message), 0).show();
        return Unit.INSTANCE;
    }
}
