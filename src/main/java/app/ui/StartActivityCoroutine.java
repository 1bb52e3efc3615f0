/*
 * This coroutine body starts the held Intent from the held Context and finishes in one step
 * without suspending. create and apply2 make a new instance with the given continuation, and
 * apply2 runs it at once.
 */
package app.ui;

import kotlin.Unit;
import android.content.Context;
import android.content.Intent;

public final class StartActivityCoroutine extends ArityLambda implements TwoArgFunction {
    public final Context context;
    public final Intent intent;

    public StartActivityCoroutine(Context context, Intent intent, ResultSink resultSink) {
        super(2, resultSink);
        this.context = context;
        this.intent = intent;
    }

    @Override
    public final ResultSink create(final ResultSink resultSink, final Object value) {
        StartActivityCoroutine floatExtent2 = new StartActivityCoroutine(context, intent, resultSink);
        return floatExtent2;
    }

    @Override
    public final Object apply2(final Object value, final Object obj) {
        StartActivityCoroutine coroutine = (StartActivityCoroutine) create((ResultSink) obj, value);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend can be dropped, because it always returns Unit and never the
        // suspension marker.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        ComposeSupport.throwIfError($result);
        // Context.startActivity may throw, for example when no activity matches the intent, and
        // the exception passes straight out to the caller.
        context.startActivity(intent);
        return Unit.INSTANCE;
    }
}
