package app.ui;

/** A box for a local variable that lambdas write (kotlin's Ref.ObjectRef). */
public final class ObjectHolder {
    public Object value;
}
