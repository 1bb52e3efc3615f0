/*
 * This two-step coroutine runs an ExportJsonJob for the URI on the IO dispatcher. When the job
 * finishes, it puts the outcome into the controller's dialog text state. label records the step: 0
 * is a fresh start and 1 means it is resuming after the job. create and apply2 make a new instance
 * that keeps the same controller, URI and listener with the given continuation, and apply2 starts
 * it. A failed job shows the exception's message, and a successful one shows a fixed message.
 */
package app.ui;

import app.ZaldeNex;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import android.net.Uri;

public final class LoadUriCoroutine extends ArityLambda implements TwoArgFunction {
    public int label;
    public final PlaybackController scope2;
    public final Uri uri;
    public final ZaldeNex listener;

    public LoadUriCoroutine(PlaybackController viewModel, Uri uri, ZaldeNex listener, ResultSink continuation) {
        super(2, continuation);
        this.scope2 = viewModel;
        this.uri = uri;
        this.listener = listener;
    }

    @Override
    public final ResultSink create(final ResultSink resultSink, final Object value) {
        LoadUriCoroutine etMetadataFailure = new LoadUriCoroutine(scope2, uri, listener, resultSink);
        return etMetadataFailure;
    }

    @Override
    public final Object apply2(final Object value, final Object obj) {
        return ((LoadUriCoroutine) create((ResultSink) obj,
                value)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Label 1 means withContext has resumed with the job's result. Any other nonzero label is
        // an impossible state and throws.
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoders.decode(new byte[]{},
                        new byte[]{}));
            }
            ComposeSupport.throwIfError($result);
        } else {
            ComposeSupport.throwIfError($result);
            DispatcherBase dispatcher = Dispatchers.IO;
            ExportJsonJob copyJob = new ExportJsonJob(scope2, uri, listener, null);
            // The label must be set before the call, so that a suspended call resumes into the
            // label-1 branch and does not start the job again.
            label = 1;
            $result = CoroutineBuilders.withContext(dispatcher, copyJob, this);
            // When withContext suspends, the suspension marker is returned, and this method runs
            // again later with the result.
            if ($result == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        PlaybackController thisUnnamed = scope2;
        // The job's outcome comes wrapped in a Result, and Result.O gives its exception, or null
        // when it succeeded.
        Object value = ((Result) $result).value;
        StateHolder5 mutableStateFlow = thisUnnamed.dialogTextState;
        Throwable exceptionOrNull = Result.O(value);
        String message;
        if (exceptionOrNull == null) {
            message = StringDecoders.decode(new byte[]{},
                    new byte[]{});
        } else {
            message = StringFormatter.concat("", exceptionOrNull.getMessage());
        }
        mutableStateFlow.setValue(message);
        return Unit.INSTANCE;
    }
}
