package app.ui;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.FunctionBase;

public abstract class ArityLambda extends SuspendLambda implements FunctionBase {
    public final int arity;

    public ArityLambda(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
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
