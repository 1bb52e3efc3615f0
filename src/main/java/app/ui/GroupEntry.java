package app.ui;

/** A group of a slot table as an iterator over its groups hands it out. */
public final class GroupEntry {
    public final NodeState table;
    public final int group;
    public final int version;

    public GroupEntry(NodeState table, int group, int version) {
        this.table = table;
        this.group = group;
        this.version = version;
    }
}
