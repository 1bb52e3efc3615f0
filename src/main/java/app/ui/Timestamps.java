package app.ui;

/** The constraints a prefetch is scheduled with when none are given: a fixed zero size. */
public final class Timestamps {
    public static final long current = Constraints.fixed(0, 0);

    private Timestamps() {
    }
}
