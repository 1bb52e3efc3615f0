package app.ui;

import java.util.List;

/** A group of chart labels under a name, drawn side by side or stacked. */
public class LabelEntry {
    public final String name;
    public final List items;
    public final boolean stacked;

    public LabelEntry(String name, List items, boolean stacked) {
        this.name = name;
        this.items = items;
        this.stacked = stacked;
    }
}
