/*
 * Coroutine body that awaits the avoidance-settings save and, on any failure other than
 * cancellation, logs the error and shows a short toast. apply2 builds a fresh copy through create
 * and starts it with Unit. The coroutine machinery then re-enters invokeSuspend, and label records
 * that the await has already started.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import android.widget.Toast;

import java.util.concurrent.CancellationException;

public class AvoidanceSaveTask extends ArityLambda implements TwoArgFunction {
    public final PlaybackController controller;
    public final CompletableAwaiter avoidance;
    /**
     * Resume state: 0 before the await and 1 after it; any other value is rejected with
     * IllegalStateException.
     */
    public int label;

    public AvoidanceSaveTask(CompletableAwaiter avoidance, PlaybackController controller, ResultSink completion) {
        super(2, completion);
        this.avoidance = avoidance;
        this.controller = controller;
    }

    @Override
    public final ResultSink create(ResultSink completion, Object value) {
        return new AvoidanceSaveTask(this.avoidance, this.controller, completion);
    }

    @Override
    public final Object apply2(Object scope, Object completion) {
        return ((AvoidanceSaveTask) this.create((ResultSink) completion, (ContextProvider) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object outcome = CoroutineSingletons.COROUTINE_SUSPENDED;
        int step = this.label;
        Exception error;
        // On resume at step 1 the awaited outcome arrives in result, and throwIfError turns a
        // failed outcome into the exception the shared error path handles.
        if (step != 0) {
            if (step != 1) {
                throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
            }
            try {
                ComposeSupport.throwIfError(result);
                return Unit.INSTANCE;
            } catch (Exception e) {
                error = e;
            }
        } else {
            ComposeSupport.throwIfError(result);
            try {
                CompletableAwaiter avoidance = this.avoidance;
                // The label is set before awaiting so that a suspended await resumes into the step
                // 1 branch.
                this.label = 1;
                if (avoidance.awaitResult(this) == outcome) {
                    return outcome;
                }
                return Unit.INSTANCE;
            } catch (Exception e) {
                error = e;
            }
        }
        // Cancellation is rethrown so the coroutine still stops; only other failures reach the log
        // and the toast.
        if (error instanceof CancellationException) {
            throw (CancellationException) error;
        }
        AppLogger.logError(StringDecoders.decode(new byte[]{}, new byte[]{}),
                "Unable to save avoidance settings: " + error.getMessage());
        PlaybackController controller = this.controller;
        // The toast text depends on whether editStepState is STANDARD; duration 0 is
        // Toast.LENGTH_SHORT.
        Toast.makeText(controller.application,
                controller.editStepState.getValue() == AppMode.STANDARD
                        ? StringDecoders.decode(new byte[]{}, new byte[]{})
                        : StringDecoders.decode(new byte[]{}, new byte[]{}), 0).show();
        return Unit.INSTANCE;
    }
}
