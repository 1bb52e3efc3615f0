/*
 * Runs the export as a two-step coroutine: apply2 makes a fresh copy and starts invokeSuspend. At
 * label 0 it hands SaveTextToUri to withContext on the IO dispatcher, and at label 1, or on an
 * immediate result, it reads the outcome. A success sets dialogTextState to a message with the
 * profile's file name, and a failure sets it to text built from the exception message.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import android.net.Uri;

// Exports the profile on the IO dispatcher and reports the outcome in the dialog text.
public final class ProfileExportTask extends ArityLambda implements TwoArgFunction {
    public int label;
    public final Uri uri;
    public final Endpoint profile;
    public final PlaybackController viewModel;

    public ProfileExportTask(PlaybackController viewModel, Uri uri, Endpoint profile, ResultSink completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.uri = uri;
        this.profile = profile;
    }

    /**
     * A new instance carries its own label, so repeated runs do not share resume state; the scope
     * argument is not stored.
     */
    @Override
    public final ResultSink create(ResultSink completion, Object obj) {
        Uri uri = this.uri;
        Endpoint profile = this.profile;
        return new ProfileExportTask(viewModel, uri, profile, completion);
    }

    @Override
    public final Object apply2(Object p1, Object p2) {
        ContextProvider scope = (ContextProvider)p1;
        return ((ProfileExportTask)create((ResultSink) p2, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object complete) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        String str;
        int i = this.label;
        Endpoint profile = this.profile;
        PlaybackController viewModel = this.viewModel;

        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
            }
            ComposeSupport.throwIfError(complete);
        } else {
            ComposeSupport.throwIfError(complete);
            DispatcherBase dispatcher = Dispatchers.IO;
            SaveTextToUri send = new SaveTextToUri(viewModel, uri, profile, null);
            // The label is set before withContext because a suspended call comes back into
            // invokeSuspend, and the label picks the resume branch.
            this.label = 1;
            complete = CoroutineBuilders.withContext(dispatcher, send, this);
            if (complete == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        Object result = ((Result) complete).value;
        StateHolder5 text = viewModel.dialogTextState;
        // Failures inside the export arrive wrapped in the Result and are shown as text instead of
        // being thrown.
        Throwable exception = Result.exceptionOf(result);
        if (exception == null) {
            Unit unit = (Unit) result;
            str = StringFormatter.formatWrapped("\u5df2\u6210\u529f\u5bfc\u51fa\u3010", profile.getFileName(), "");
        } else {
            str = StringFormatter.formatPrefixed("", exception.getMessage());
        }
        text.setValue(str);
        return Unit.INSTANCE;
    }
}
