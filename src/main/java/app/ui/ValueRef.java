package app.ui;

/** A box for a local variable that lambdas write (kotlin's {@code Ref.ObjectRef}). */
public final class ValueRef {
    public Object value;

    public ValueRef() {
    }

    /** A box for a variable that starts out null; the argument is unused. */
    public ValueRef(int unused) {
    }
}
