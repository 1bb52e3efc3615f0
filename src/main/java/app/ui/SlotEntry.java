/*
 * Ties a payload to an owning scope and an index; owner and index are fixed, while payload may be
 * replaced.
 */
package app.ui;

public final class SlotEntry {

    public final ComposeScope owner;

    public final int index;

    public Object payload;

    public SlotEntry(ComposeScope owner, int index, Object payload) {
        this.owner = owner;
        this.index = index;
        this.payload = payload;
    }
}
