package app.ui;

import android.content.Context;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Runs the repair checks once (on the IO dispatcher, {@link SyncJob}) and shows their report:
 * {@link #report} gets it and {@link #running} goes back to false.
 */
public class ContextStateLoader extends ArityLambda implements TwoArgFunction {
    public final Context context;
    public final MutableValue report;
    public final MutableValue running;
    public int label;

    public ContextStateLoader(Context context, MutableValue report, MutableValue running, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.report = report;
        this.running = running;
    }

    @Override
    public final Continuation create(Continuation completion, Object scope) {
        return new ContextStateLoader(this.context, this.report, this.running, completion);
    }

    @Override
    public final Object apply2(Object scope, Object completion) {
        return ((ContextStateLoader) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultChecks.throwOnFailure(result);
                this.label = 1;
                result = CoroutineBuilders.withContext(Dispatchers.IO, new SyncJob(new ContextHolder(this.context), null), this);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            case 1:
                ResultChecks.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        this.report.setValue(result);
        this.running.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
