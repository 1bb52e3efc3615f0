package app.ui;

public final class BoolStateHolder implements ValueProvider {
    public final BooleanState state;

    public BoolStateHolder(boolean value) {
        this.state = StateFactory.createState(value);
    }

    @Override
    public final Object getValue() {
        // Returns the holder itself, not the boolean. Callers read state.
        return this;
    }
}
