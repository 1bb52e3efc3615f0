package app.ui;

/**
 * A function value (Kotlin's {@code Function}), as {@link ComposeLambda5}'s view-interop and lazy-layout
 * kinds take their blocks: the view factory and update lambdas, the item provider and the measure policy.
 */
public interface FunctionType extends kotlin.Function {
}
