package app.ui;

public final class ValueBox implements DefaultsKey {
    public final ValueSource wrapped;

    public ValueBox(ValueSource source) {
        this.wrapped = source;
    }
}
