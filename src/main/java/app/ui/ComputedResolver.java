package app.ui;

import kotlin.jvm.functions.Function1;

/** A composition local's value computed from the other locals in scope by a function. */
public final class ComputedResolver implements DataResolver {
    public final Function1 compute;

    public ComputedResolver(Function1 compute) {
        this.compute = compute;
    }

    @Override
    public Object resolve(Renderable locals) {
        return compute.invoke(locals);
    }
}
