/*
 * Mutable record of an id, a title, an item list and a before/after layout pair. equals compares
 * all five fields with null-safe equality. hashCode mixes only id, title and items, which still
 * gives equal snapshots equal hashes. The no-argument constructor leaves every field null.
 */
package app.ui;

import java.util.List;
import java.util.Objects;

public final class Snapshot {
    public String id;
    public List items;
    public String title;
    /** As the size probe records a change: the layout before and the layout now. */
    public Object previous;
    public Object current;

    public Snapshot() {
    }

    public Snapshot(SizeProbe previous, SizeProbe current) {
        this.previous = previous;
        this.current = current;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Snapshot)) {
            return false;
        }
        Snapshot snapshot = (Snapshot) obj;
        String id = snapshot.id;
        return Objects.equals(this.id, id) && Objects.equals(this.title, snapshot.title) && Objects.equals(this.items, snapshot.items)
                && Objects.equals(this.previous, snapshot.previous) && Objects.equals(this.current, snapshot.current);
    }

    @Override
    public final int hashCode() {
        Object id = this.id;
        Object title = this.title;
        Object items = this.items;
        // previous and current are left out, so changing them does not move a stored snapshot's
        // hash, while changing id, title or items does.
        return Objects.hash(id, title, items);
    }
}
