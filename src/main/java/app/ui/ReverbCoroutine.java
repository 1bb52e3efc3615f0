package app.ui;

import java.util.List;

import kotlin.Unit;

/** Keeps {@link ReverbController} following the audio sessions that the haptics manager tracks. */
public final class ReverbCoroutine extends ArityLambda implements TwoArgFunction {
    public final ReverbController controller;

    public ReverbCoroutine(ReverbController controller, ResultSink completion) {
        super(2, completion);
        this.controller = controller;
    }

    @Override
    public final ResultSink create(ResultSink completion, Object scope) {
        return new ReverbCoroutine(controller, completion);
    }

    @Override
    public final Object apply2(Object scope, Object completion) {
        return ((ReverbCoroutine) create((ResultSink) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ComposeSupport.throwIfError(result);
        ReverbController controller = this.controller;
        HapticSessionManager sessions = HapticSessionManager.INSTANCE_LOCK.obtainInstance(controller.context);
        return sessions.sessionsState.source.collect((ValueCallback) (value, continuation) -> {
            if (!controller.closed) {
                controller.onSessionsChanged((List) value);
            }
            return Unit.INSTANCE;
        }, this);
    }
}
