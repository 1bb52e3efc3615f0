package app.ui;

/** A change a selection component is told about: its type and the object it concerns. */
public final class InputChange {
    public final int type;
    public final Object target;

    public InputChange(int type, Object target) {
        this.type = type;
        this.target = target;
    }
}
