package app.ui;

/** A box for a local long that lambdas write (kotlin's Ref.LongRef). */
public final class LongHolder {
    public long value;
}
