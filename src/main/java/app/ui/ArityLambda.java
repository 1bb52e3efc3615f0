package app.ui;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.FunctionBase;

public abstract class ArityLambda extends SuspendLambda implements FunctionBase, SuspendCallback {
    public final int arity;

    public ArityLambda(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    /** A plain lambda of that arity (R8 gave plain lambdas this base too): no completion, never resumed. */
    public ArityLambda(int arity) {
        this(arity, null);
    }

    /** Suspend lambdas override this; a plain lambda has no state machine to run. */
    @Override
    public Object invokeSuspend(Object result) {
        throw new IllegalStateException("call to 'resume' on a plain lambda " + getClass().getName());
    }

    @Override
    public final int getArity() {
        return arity;
    }

    @Override
    public final String toString() {
        if (completion == null) {
            // Not yet bound to a completion: describe the lambda itself
            Reflection.factory.getClass();
            String renderLambdaToString = LambdaRenderer.renderLambdaToString(this);
            Intrinsics.checkNotNullExpressionValue(renderLambdaToString, "renderLambdaToString(...)");
            return renderLambdaToString;
        }

        return super.toString();
    }
}
