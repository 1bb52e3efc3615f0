/*
 * A two-argument suspend lambda that starts an activity from the captured context with the
 * captured intent. apply2 makes a new instance through create and runs invokeSuspend at once,
 * which never suspends and returns Unit.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import android.content.Context;
import android.content.Intent;

public final class LaunchActivity extends ArityLambda implements TwoArgFunction {
    public final Context context;

    public final Intent intent;

    public LaunchActivity(Context context, Intent intent, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.intent = intent;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new LaunchActivity(this.context, this.intent, continuation);
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        return ((LaunchActivity) create((Continuation) obj2, (ContextProvider) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Any failure carried in obj surfaces here before the activity is started.
        ComposeSupport.throwIfError(obj);
        this.context.startActivity(this.intent);
        return Unit.INSTANCE;
    }
}
