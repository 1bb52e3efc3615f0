/*
 * Coroutine body that awaits the analyzer's result once. If that fails with anything other than
 * cancellation, it logs the message and shows a long toast. The toast text depends on whether the
 * session's edit step state is EDITING. Label 0 means the await has not begun, and label 1 means
 * it is resuming after the await.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import android.widget.Toast;

import kotlin.Unit;

import java.util.concurrent.CancellationException;

public final class IrAnalysisSaveJob extends ArityLambda implements TwoArgFunction {

    public final CompletableAwaiter analyzer;
    public int label;
    public final PlaybackController session;

    public IrAnalysisSaveJob(CompletableAwaiter completableAwaiter, PlaybackController playbackController, ResultSink resultSink) {
        super(2, resultSink);
        this.analyzer = completableAwaiter;
        this.session = playbackController;
    }

    @Override // app.ui.ArityLambda
    public final ResultSink create(ResultSink resultSink, Object obj) {
        return new IrAnalysisSaveJob(this.analyzer, this.session, resultSink);
    }

    @Override // app.ui.TwoArgFunction
    public final Object apply2(Object obj, Object obj2) {
        ContextProvider contextProvider = (ContextProvider) obj;
        return ((IrAnalysisSaveJob) create((ResultSink) obj2, contextProvider)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // app.ui.ArityLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // Only labels 0 and 1 are valid.
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            ComposeSupport.throwIfError(obj);
        }
        // The try covers both the first await and the resume check. A failure delivered on resume
        // through throwIfError therefore takes the same logging and toast path.
        try {
            if (i != 0) {
                ComposeSupport.throwIfError(obj);
            } else {
                this.label = 1;
                if (this.analyzer.awaitResult(this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
        } catch (Exception e) {
            // Cancellation is rethrown so that coroutine cancellation propagates instead of being
            // reported as a save failure.
            if (e instanceof CancellationException) {
                throw e;
            }
            StateHolder5 logStore = AppLogger.logEntries;
            byte[] bArr = {};
            byte[] bArr2 = {};
            StringBuilder sb = new StringBuilder("Unable to save IR analysis: ");
            sb.append(e.getMessage());
            AppLogger.logError(StringDecoders.decode(bArr, bArr2), sb.toString());
            PlaybackController playbackController = this.session;
            // A duration of 1 is Toast.LENGTH_LONG, and the message is chosen by the current edit
            // mode.
            Toast.makeText(playbackController.application,
                    playbackController.editStepState.getValue() == Mode.EDITING
                            ? StringDecoders.decode(new byte[]{}, new byte[]{})
                            : StringDecoders.decode(new byte[]{}, new byte[]{}), 1).show();
        }
        // Unit is returned both after a successful await and after a handled failure.
        return Unit.INSTANCE;
    }
}
