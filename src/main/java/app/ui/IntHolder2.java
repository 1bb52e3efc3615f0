package app.ui;

/** A box for a local int that lambdas write (kotlin's Ref.IntRef). */
public final class IntHolder2 {
    public int value;
}
