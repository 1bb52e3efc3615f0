package app.ui;

import kotlin.jvm.functions.Function1;

/** The holder of a composition local whose value is computed from the other locals where it is read. */
public final class ComputedHolder implements DataResolver {
    public final LambdaBase compute;

    public ComputedHolder(LambdaBase compute) {
        this.compute = compute;
    }

    @Override
    public final Object resolve(Renderable locals) {
        return ((Function1) this.compute).invoke(locals);
    }
}
