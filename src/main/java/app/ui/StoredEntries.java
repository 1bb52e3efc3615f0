package app.ui;

import java.util.List;

/** The tuning skills read back from storage, and how many stored entries couldn't be read. */
public final class StoredEntries {
    public final List list;
    public final int count;

    public StoredEntries(List list, int count) {
        this.list = list;
        this.count = count;
    }
}
