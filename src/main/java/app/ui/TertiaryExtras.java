package app.ui;

import java.util.List;

/** The model of the extra items under the third section's tabs. */
public final class TertiaryExtras {
    public final String title;
    public final List items;

    public TertiaryExtras(String title, List items) {
        this.title = title;
        this.items = items;
    }
}
