package app.ui;

import kotlin.coroutines.Continuation;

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
}
