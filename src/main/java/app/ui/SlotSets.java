package app.ui;

/** Sizes of new dependency sets. */
public final class SlotSets {
    /** The capacity a set starts with (as a scatter set's default). */
    public static final int defaultCapacity = 6;

    private SlotSets() {
    }
}
