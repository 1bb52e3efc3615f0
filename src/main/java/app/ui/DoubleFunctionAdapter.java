/*
 * Adapts a LambdaBase to DoubleUnaryOperator by invoking it as a DoubleLambda and unboxing the
 * Number it returns; kind does not change the result.
 */
package app.ui;

import java.util.function.DoubleUnaryOperator;

public final class DoubleFunctionAdapter implements DoubleUnaryOperator {
    public final LambdaBase function;
    public final int kind;

    public DoubleFunctionAdapter(LambdaBase function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final double applyAsDouble(double d) {
        switch (this.kind) {
            case 0:
                // A function that is not a DoubleLambda, or a result that is not a Number, throws
                // ClassCastException.
                return ((Number) ((DoubleLambda) function).invoke(d)).doubleValue();
            default:
                return ((Number) ((DoubleLambda) function).invoke(d)).doubleValue();
        }
    }
}
