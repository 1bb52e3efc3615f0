package app.ui;


import kotlin.coroutines.Continuation;
/** Continuation that rethrows a failed result and otherwise returns it unchanged. */
public final class PassThroughContinuation extends RestrictedCoroutine {
    @Override
    public final Object invokeSuspend(Object obj) {
        ComposeSupport.throwIfError(obj);
        return obj;
    }

    public PassThroughContinuation(ResultSink resultSink) {
        super(resultSink);
    }
}
