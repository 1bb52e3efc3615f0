/*
 * Runs as a coroutine that waits for a frame source to complete, then shows a short toast with the
 * given progress percentage. create makes a fresh job for a new continuation and stores the scope
 * argument in sequenceData; apply2 builds such a job and starts it. invokeSuspend is a state
 * machine on label. State 0 starts the await and returns the suspension marker if the await
 * suspends. State 1 resumes and rethrows any failure the result carries.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import android.widget.Toast;

public final class KeyframeSaveJob extends ArityLambda implements TwoArgFunction {
    /**
     * Resume point of the state machine: 0 before awaiting, 1 after resuming.
     */
    public int label;
    public final CompletableAwaiter frameSource;
    public final PlaybackController project;
    public final int progressPercent;
    public Object sequenceData;

    public KeyframeSaveJob(CompletableAwaiter frameSource, PlaybackController project, int progressPercent, ResultSink resultSink) {
        super(2, resultSink);
        this.frameSource = frameSource;
        this.project = project;
        this.progressPercent = progressPercent;
    }

    @Override 
    public final ResultSink create(ResultSink resultSink, Object obj) {
        KeyframeSaveJob job = new KeyframeSaveJob(frameSource, project, progressPercent, resultSink);
        job.sequenceData = obj;
        return job;
    }

    @Override 
    public final Object apply2(Object obj, Object obj2) {
        return ((KeyframeSaveJob) create((ResultSink) obj2, (ContextProvider) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspendObj = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        Throwable throwable = null;
        switch (label) {
            case 0:
                ComposeSupport.throwIfError(obj);
                ContextProvider coroutineScope = (ContextProvider) sequenceData;
                // Without a frame source, nothing is awaited and no toast appears.
                if (frameSource == null) {
                    return Unit.INSTANCE;
                }
                try {
                    // Set before awaiting, so a suspended call resumes in state 1.
                    this.label = 1;
                    if (frameSource.awaitResult(this) == suspendObj) {
                        return suspendObj;
                    }
                } catch (Throwable th) {
                    throwable = th;
                    break;
                }
                break;
            case 1:
                try {
                    ComposeSupport.throwIfError(obj);
                    break;
                } catch (Throwable th2) {
                    throwable = th2;
                    break;
                }
            default:
                throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
        }
        Object wrapped;
        if (throwable == null) {
            wrapped = Unit.INSTANCE;
        } else {
            wrapped = ComposeSupport.wrapError(throwable);
        }
        // A failed await ends without a toast.
        if ((wrapped instanceof Failure)) return Unit.INSTANCE;
        Unit unusedUnit = (Unit) wrapped;
        // The toast uses the project's application context, and its text ends with the progress
        // percentage in parentheses.
        Toast.makeText(project.application, "\u5173\u952e\u5e27\u5df2\u4fdd\u5b58 (" + progressPercent + "%)", android.widget.Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
