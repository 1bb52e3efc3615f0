package app.ui;

/** The default of a composition local that has none of its own (kind 25: the window's blur state, none until provided). */
public final class DefaultFactory implements ValueProvider4 {
    public final int kind;

    public DefaultFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return null;
    }
}
