package app.ui;

public final class ValueBox {
    public final ValueSource wrapped;

    public ValueBox(ValueSource source) {
        this.wrapped = source;
    }
}
