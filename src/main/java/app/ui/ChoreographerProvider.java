/*
 * Two-argument suspend lambda whose body returns the calling thread's Choreographer; apply2 builds
 * a fresh instance through create and runs it at once with Unit.
 */
package app.ui;

import kotlin.Unit;
import android.view.Choreographer;

public final class ChoreographerProvider extends ArityLambda implements TwoArgFunction {
    @Override
    public final ResultSink create(ResultSink $completion, java.lang.Object $result) {
        return new ChoreographerProvider(2, $completion);
    }

    @Override
    public final java.lang.Object apply2(java.lang.Object object, java.lang.Object object2) {
        // The first argument is cast to ContextProvider and handed to create, which ignores it;
        // only the completion is kept.
        return ((ChoreographerProvider) create((ResultSink) object2, (ContextProvider) object)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        ComposeSupport.throwIfError(obj);
        // Choreographer.getInstance is per thread and throws unless that thread has a Looper.
        return Choreographer.getInstance();
    }

    public ChoreographerProvider(int i, ResultSink resultSink) {
        super(i, resultSink);
    }
}
