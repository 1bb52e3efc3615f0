/*
 * Coroutine body that asks the view model's eventLog store to persist a snapshot for the captured
 * mode. It suspends at most once and then returns Unit.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class SyncStateJob extends ArityLambda implements TwoArgFunction {

    public final Mode mode;
    public final PlaybackController viewModel;
    public int label;

    public SyncStateJob(PlaybackController playbackController, Mode mode, ResultSink resultSink) {
        super(2, resultSink);
        this.viewModel = playbackController;
        this.mode = mode;
    }

    @Override // app.ui.ArityLambda
    public final ResultSink create(ResultSink resultSink, Object obj) {
        return new SyncStateJob(this.viewModel, this.mode, resultSink);
    }

    @Override // app.ui.TwoArgFunction
    public final Object apply2(Object obj, Object obj2) {
        ContextProvider contextProvider = (ContextProvider) obj;
        return ((SyncStateJob) create((ResultSink) obj2, contextProvider)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // app.ui.ArityLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // Only labels 0 and 1 are valid. Label 1 means resuming after persistSnapshot, where any
        // failure delivered with the resume is rethrown.
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
            }
            ComposeSupport.throwIfError(obj);
        } else {
            ComposeSupport.throwIfError(obj);
            SaveSlotStore appSettings = this.viewModel.eventLog;
            // The label is set before the call, because persistSnapshot may suspend and the
            // runtime then re-enters with label 1.
            this.label = 1;
            if (appSettings.persistSnapshot(this.mode, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
