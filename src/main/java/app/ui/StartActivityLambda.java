/*
 * Starts the captured Intent from the captured Context as a coroutine body with no suspension
 * point. apply2 makes a copy bound to the completion, runs it at once and returns Unit whatever
 * the body returns; invokeSuspend rethrows any failure passed in before calling startActivity, so
 * a failed result starts no activity.
 */
package app.ui;

import kotlin.Unit;
import android.content.Context;
import android.content.Intent;

public final class StartActivityLambda extends ArityLambda implements TwoArgFunction {
    public final Context context;

    public final Intent intent;

    public StartActivityLambda(final Context context, final Intent intent, final ResultSink c) {
        super(2, c);
        this.context = context;
        this.intent = intent;
    }

    @Override
    public final ResultSink create(final ResultSink resultSink, final Object obj) {
        return new StartActivityLambda(this.context, this.intent, resultSink);
    }

    @Override
    public final Object apply2(Object scope, Object completion) {
        ContextProvider coroutineScope = (ContextProvider) scope;
        StartActivityLambda action = (StartActivityLambda) create((ResultSink) completion, coroutineScope);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        DefaultValues.throwOnFailure(obj);
        this.context.startActivity(this.intent);
        return Unit.INSTANCE;
    }
}
