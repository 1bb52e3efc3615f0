package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/** A screen's refresh (a suspending action): brings the controller's state, response and device up to date. */
public final class ControllerTask extends ArityLambda implements Function1 {
    public final PlaybackController controller;

    public ControllerTask(PlaybackController controller, Continuation completion) {
        super(1, completion);
        this.controller = controller;
    }

    public final Continuation create(Continuation completion) {
        return new ControllerTask(this.controller, completion);
    }

    @Override
    public final Object invoke(Object completion) {
        return ((ControllerTask) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        this.controller.refreshAll();
        return Unit.INSTANCE;
    }
}
