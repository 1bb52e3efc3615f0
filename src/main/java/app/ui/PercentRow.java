package app.ui;

import java.util.List;

/** A row of the percentage list: the percentage and its label, and what is saved at it (items, an entry and its items). */
public final class PercentRow {
    public final int percent;
    public final String label;
    public final boolean hasItems;
    public final boolean isSection;
    public final int itemCount;
    public final boolean hasEntry;
    public final Integer entryCount;
    public final List entryItems;

    public PercentRow(int percent, String label, boolean hasItems, boolean isSection, int itemCount, boolean hasEntry, Integer entryCount, List entryItems) {
        this.percent = percent;
        this.label = label;
        this.hasItems = hasItems;
        this.isSection = isSection;
        this.itemCount = itemCount;
        this.hasEntry = hasEntry;
        this.entryCount = entryCount;
        this.entryItems = entryItems;
    }
}
