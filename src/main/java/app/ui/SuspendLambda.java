package app.ui;

import java.util.function.Supplier;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * The state machine of a suspend lambda: {@code create} binds a copy of it to a completion (and
 * receiver), {@code invokeSuspend} runs it from its current label.
 */
public abstract class SuspendLambda extends ContinuationImpl {
    private final int lambdaArity;

    public SuspendLambda(Continuation completion) {
        this(2, completion);
    }

    public SuspendLambda(int arity, Continuation completion) {
        super(completion);
        this.lambdaArity = arity;
    }

    public int getArity() {
        return this.lambdaArity;
    }

    @Override
    public String toString() {
        return this.completion == null ? "suspend lambda " + getClass().getName() : super.toString();
    }

    /**
     * The state machine of a lambda's one suspending call, run from its label: label 0 makes
     * {@code call} (which sets the label to 1 before it may suspend), label 1 takes the resumed call's
     * result; either way it then returns Unit.
     */
    protected static Object singleCall(int label, Object result, Supplier<Object> call) {
        switch (label) {
            case 0:
                ComposeSupport.throwIfError(result);
                return call.get() == CoroutineSingletons.COROUTINE_SUSPENDED ? CoroutineSingletons.COROUTINE_SUSPENDED : Unit.INSTANCE;
            case 1:
                ComposeSupport.throwIfError(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
