package app.ui;

/** A box for a local boolean that lambdas write (kotlin's Ref.BooleanRef). */
public final class BooleanFlag {
    public boolean value;
}
