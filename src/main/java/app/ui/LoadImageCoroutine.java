/*
 * Runs one image load as a resumable state machine. State 0 marks loading, clears any old error
 * and hands itself to the loader as continuation, and state 1 handles the outcome delivered on
 * resume. Ordinary exceptions from either step become a message in errorMessage, while
 * cancellation propagates. The loading flag is cleared on every path that completes or throws, and
 * apply2 builds a fresh instance per launch via create.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import android.net.Uri;

import java.util.concurrent.CancellationException;

public final class LoadImageCoroutine extends ArityLambda implements TwoArgFunction, LoadUriContinuation {

    /**
     * 0 before the load starts and 1 once the loader has been called; other values are rejected.
     */
    public int state;

    public final BitmapLoader loader;
    public final Uri uri;
    public final boolean showErrorDetails;
    public final MutableValue loadingState;
    public final MutableValue errorMessage;

    public LoadImageCoroutine(BitmapLoader loader, Uri uri, boolean showErrorDetails,
                              MutableValue loadingState, MutableValue errorMessage,
                              ResultSink completion) {
        super(2, completion);
        this.loader = loader;
        this.uri = uri;
        this.showErrorDetails = showErrorDetails;
        this.loadingState = loadingState;
        this.errorMessage = errorMessage;
    }

    @Override
    public ResultSink create(ResultSink completion, Object value) {
        // Copies the captured inputs and binds the new completion, so each launch gets its own
        // state.
        return new LoadImageCoroutine(loader,
                uri,
                showErrorDetails,
                loadingState,
                errorMessage,
                completion);
    }

    @Override
    public Object apply2(Object p1, Object p2) {
        ContextProvider p = (ContextProvider) p1;
        LoadImageCoroutine coroutine = (LoadImageCoroutine) create((ResultSink) p2, p);
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch(state) {
            case 0:
                ComposeSupport.throwIfError(result);
                // Loading is set and the old error cleared before the loader runs, so a stale
                // error is not kept while the new load is in progress.
                Composables.setLoading(loadingState, true);
                errorMessage.setValue(null);
                try {
                    try {
                        BitmapLoader loader = this.loader;
                        Uri uri = this.uri;
                        // Set before calling the loader so that a resume after suspension enters
                        // case 1.
                        this.state = 1;
                        if (loader.loadUri(uri, this) == coroutineSuspended) {
                            // The loading flag is cleared once the coroutine resumes.
                            return coroutineSuspended;
                        }
                    } catch (CancellationException e) {
                        throw e; // Re-throw cancellation
                    } catch (Exception e) {
                        // With no localized message, a fallback string is picked by
                        // showErrorDetails.
                        String message = e.getLocalizedMessage();
                        if (message == null) {
                            message = showErrorDetails
                                    ? StringDecoders.decode(new byte[]{}, new byte[]{})
                                    : StringDecoders.decode(new byte[]{}, new byte[]{});
                        }
                        errorMessage.setValue(message);
                    }
                } catch (Throwable t) {
                    Composables.setLoading(loadingState, false);
                    throw t;
                }
                // Reached when the loader returns without suspending, or when its exception was
                // turned into a message.
                Composables.setLoading(loadingState, false);
                return Unit.INSTANCE;
            case 1:
                try {
                    try {
                        // Rethrows a failure carried by the resumed result so it goes through the
                        // same message handling as case 0.
                        ComposeSupport.throwIfError(result);
                    } catch (CancellationException e) {
                        throw e; // Re-throw cancellation
                    } catch (Exception e) {
                        String message = e.getLocalizedMessage();
                        if (message == null) {
                            message = showErrorDetails
                                    ? StringDecoders.decode(new byte[]{}, new byte[]{})
                                    : StringDecoders.decode(new byte[]{}, new byte[]{});
                        }
                        errorMessage.setValue(message);
                    }
                } catch (Throwable t) {
                    Composables.setLoading(loadingState, false);
                    throw t;
                }
                Composables.setLoading(loadingState, false);
                return Unit.INSTANCE;
            default:
                // Any state other than 0 or 1 is an invalid resume.
                throw new IllegalStateException(
                        StringDecoders.decode(new byte[]{}, new byte[]{}));
        }
    }
}
