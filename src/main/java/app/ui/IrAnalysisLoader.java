/*
 * Coroutine state machine for one IR analysis. In state 0 it calls source with uri and fileName
 * and may suspend; when resumed in state 1 it takes the delivered value. The analysis goes to
 * result and success only if requestId still matches currentRequestId, so output from a superseded
 * request is dropped. Failures other than cancellation show a long Toast. loading is set to false
 * on every exit except suspension.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import java.util.concurrent.CancellationException;

/** Coroutine block that runs IR analysis and publishes results. */
public final class IrAnalysisLoader extends SuspendLambda implements TwoArgFunction {

    public int State;
    public final TripleFunction source;
    public final Uri uri;
    public final String fileName;
    public final Long requestId;
    public final Context context;
    public final boolean showDetails;
    public final MutableValue currentRequestId;
    public final MutableValue result;
    public final MutableValue success;
    public final MutableValue loading;

    public IrAnalysisLoader(TripleFunction source, Uri uri, String fileName,
                     Long requestId, Context context, boolean showDetails,
                     MutableValue currentRequestId, MutableValue result, MutableValue success,
                     MutableValue loading, ResultSink sink) {
        super(2, sink);
        this.source = source;
        this.uri = uri;
        this.fileName = fileName;
        this.requestId = requestId;
        this.context = context;
        this.showDetails = showDetails;
        this.currentRequestId = currentRequestId;
        this.result = result;
        this.success = success;
        this.loading = loading;
    }

    @Override
    public ResultSink create(ResultSink sink, Object value) {
        return new IrAnalysisLoader(source, uri, fileName, requestId, context, showDetails, currentRequestId, result, success, loading, sink);
    }

    @Override
    public Object apply2(Object p1, Object p2) {
        ContextProvider scope = (ContextProvider) p1;
        // Each call builds a fresh instance in state 0 bound to the given continuation and starts
        // it at once.
        return ((IrAnalysisLoader) create((ResultSink) p2, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int r0 = State;
        MutableValue r6 = loading;
        // Only states 0 and 1 exist, and any other value throws.
        if (r0 != 0 && r0 != 1) {
            throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
        }
        if (r0 == 0) {
            ComposeSupport.throwOnFailure(result);
        }
        // The loading flag is cleared on every exit except suspension.
        try {
            try {
                if (r0 == 1) {
                    // On resume, throwOnFailure rethrows a failure delivered to the continuation,
                    // so the catch blocks below handle it.
                    ComposeSupport.throwOnFailure(result);
                } else {
                    TripleFunction tripleFunction = source;
                    Uri uri = this.uri;
                    String fileName = this.fileName;
                    // State is set before the call, so a resume after suspension goes to the
                    // result branch instead of calling source again.
                    State = 1;

                    result = tripleFunction.invoke(uri, fileName, this);

                    if (result == coroutineSingletons) {
                        // Returning the suspended marker skips both resets, so loading stays true
                        // while the call is pending.
                        return coroutineSingletons;
                    }
                }
                IrAnalysisResult analysis = (IrAnalysisResult) result;
                // If requestId is 5 but currentRequestId has moved on to 6, nothing is published,
                // yet loading is still cleared.
                if (requestId.longValue() == ((Number) currentRequestId.getValue()).longValue()) {
                    this.result.setValue(analysis);
                    success.setValue(Boolean.TRUE);
                }
            } catch (CancellationException e) {
                // Cancellation is rethrown rather than shown as a Toast, and the outer catch still
                // clears loading.
                throw e;
            } catch (Exception e2) {
                // With showDetails set, only the message is shown; otherwise a prefix is added.
                // Duration 1 is Toast.LENGTH_LONG.
                Toast.makeText(context, showDetails ? "" + e2.getMessage() : "Failed to analyze IR: " + e2.getMessage(), 1).show();
            }
        } catch (Throwable t) {
            r6.setValue(Boolean.FALSE);
            throw t;
        }
        r6.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
