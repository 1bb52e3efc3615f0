package app.ui;

/** A count held in snapshot state (a {@link IntState}), under the names the selection set uses. */
public final class CountHolder extends IntState {
    public CountHolder(int initial) {
        super(initial);
    }

    public final int getCount() {
        return getIntValue();
    }

    public final void setValue(int value) {
        setIntValue(value);
    }
}
