package app.ui;

import kotlin.Unit;

public final class ActionCoroutine extends SuspendLambda implements TwoArgFunction {
    public final ChatRepository controller;

    public ActionCoroutine(ChatRepository controller, ResultSink completion) {
        super(2, completion);
        this.controller = controller;
    }

    @Override
    public final ResultSink create(ResultSink completion, Object value) {
        return new ActionCoroutine(this.controller, completion);
    }

    @Override
    public final Object apply2(Object value, Object completion) {
        ContextProvider scope = (ContextProvider) value;
        ActionCoroutine copy = (ActionCoroutine) create((ResultSink) completion, scope);
        Unit unit = Unit.INSTANCE;
        copy.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ComposeSupport.throwIfError(result);
        this.controller.run();
        return Unit.INSTANCE;
    }
}
