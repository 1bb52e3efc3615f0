package app.ui;

import kotlin.Unit;

public final class ClearSessionCoroutine extends ArityLambda implements TwoArgFunction {

    public final ClickableInteractionNode holder;

    public ClearSessionCoroutine(ClickableInteractionNode resourceHolder2, ResultSink continuation) {
        super(2, continuation);
        this.holder = resourceHolder2;
    }

    @Override
    public final ResultSink create(ResultSink continuation, Object obj) {
        return new ClearSessionCoroutine(this.holder, continuation);
    }

    @Override
    public final Object apply2(Object coroutineScopeObj, Object continuationObj) {
        ClearSessionCoroutine coroutine = (ClearSessionCoroutine) create((ResultSink) continuationObj, (ContextProvider) coroutineScopeObj);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ComposeSupport.throwIfError(obj);
        ClickableInteractionNode resourceHolder2 = this.holder;
        TouchKind kind = resourceHolder2.handle;
        if (kind != null) {
            HandleRelease handleRelease = new HandleRelease(kind);
            Interaction interaction = resourceHolder2.interaction;
            if (interaction != null) {
                CoroutineBuilders.launch(resourceHolder2.getCoroutineScope(), null, new ReleaseInteractionCoroutine(interaction, handleRelease, null), 3);
            }
            resourceHolder2.handle = null;
        }
        return Unit.INSTANCE;
    }
}
