package app.ui;

/** A box for a local float that lambdas write (kotlin's Ref.FloatRef). */
public final class FloatHolder {
    public float value;
}
