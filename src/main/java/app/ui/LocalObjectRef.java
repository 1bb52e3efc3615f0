package app.ui;

/** A box for a local variable that lambdas write (kotlin's {@code Ref.ObjectRef}). */
public final class LocalObjectRef {
    public Object value;

    /** A box that starts out null; the argument is unused. */
    public LocalObjectRef(int unused) {
    }
}
