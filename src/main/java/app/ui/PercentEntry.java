package app.ui;

import java.util.List;

/** What a percentage list holds at one percent: how many there are, and the items themselves. */
public final class PercentEntry {
    public final int count;
    public final List items;

    public PercentEntry(int count, List items) {
        this.count = count;
        this.items = items;
    }
}
