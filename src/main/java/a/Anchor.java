package a;

/**
 * An anchor in a slot table: the location of the group it marks ({@link #o}), kept up to date as
 * groups move; a negative location counts from the end of the table (past the gap).
 */
public class Anchor {
    public int o;

    public Anchor(int location) {
        this.o = location;
    }

    /** Whether the anchor still marks a group. */
    public final boolean I() {
        return o != Integer.MIN_VALUE;
    }
}
