package app;

import app.ui.ResultSink;
import app.ui.ArityLambda;
import app.ui.CompletableAwaiter;
import app.ui.ComposeSupport;
import app.ui.TwoArgFunction;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** Waits for a queued settings write; a failed write is reported on the view model's error state. */
public final class SettingsSaveTask extends ArityLambda implements TwoArgFunction {
    public final CompletableAwaiter awaiter;
    public final EqualizerViewModel viewModel;
    public int label;

    public SettingsSaveTask(CompletableAwaiter awaiter, EqualizerViewModel viewModel, ResultSink completion) {
        super(2, completion);
        this.awaiter = awaiter;
        this.viewModel = viewModel;
    }

    @Override
    public final ResultSink create(ResultSink completion, Object value) {
        return new SettingsSaveTask(awaiter, viewModel, completion);
    }

    @Override
    public final Object apply2(Object scope, Object completion) {
        return ((SettingsSaveTask) create((ResultSink) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label == 0) {
            ComposeSupport.throwIfError(result);
            label = 1;
            result = awaiter.awaitResult(this);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        try {
            ComposeSupport.throwIfError(result);
        } catch (Throwable failure) {
            viewModel.errorFlow.setValue(failure.getMessage());
        }
        return Unit.INSTANCE;
    }
}
