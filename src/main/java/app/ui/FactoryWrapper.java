package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * A block held for later: the drawing a draw cache asked for ({@link DensityDelegate#wrap}), or the
 * factory a datastore delegate makes its migrations with.
 */
public final class FactoryWrapper {
    public Function1 factory;

    public FactoryWrapper() {
    }

    public FactoryWrapper(Function1 factory) {
        this.factory = factory;
    }

    /** Runs the block on {@code argument}. */
    public Object invoke(Object argument) {
        return factory.invoke(argument);
    }
}
