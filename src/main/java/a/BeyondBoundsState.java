package a;

/** The visible range of a lazy layout, as beyond-bounds layout reads it. */
public interface BeyondBoundsState {
    /** The index of the first visible item. */
    int I();

    /** The index of the last visible item. */
    int O();

    /** How many items fit into the viewport. */
    int l();

    /** How many items there are. */
    int o();

    /** Whether any item is visible. */
    boolean oo();
}
