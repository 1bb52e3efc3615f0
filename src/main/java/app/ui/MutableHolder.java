package app.ui;

/** The holder of a composition local whose provided value can change without recomposing the provider. */
public final class MutableHolder implements DataResolver {
    public final BooleanState state;

    public MutableHolder(BooleanState state) {
        this.state = state;
    }

    @Override
    public final Object resolve(Renderable locals) {
        return this.state.getValue();
    }
}
