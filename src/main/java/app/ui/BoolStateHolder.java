package app.ui;

public final class BoolStateHolder implements ValueProvider {
    public final BooleanState state;
    /** The same state, under the name AnimatedContent's child data sets it by (whether the child is the target). */
    public final BooleanState flag;

    public BoolStateHolder(boolean value) {
        this.state = StateFactory.createState(value);
        this.flag = this.state;
    }

    @Override
    public final Object getValue() {
        // Returns the holder itself, not the boolean. Callers read state.
        return this;
    }
}
