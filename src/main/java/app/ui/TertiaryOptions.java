package app.ui;

import java.util.List;

/** The model of the options of the third section's tabs. */
public final class TertiaryOptions {
    public final String title;
    public final List items;

    public TertiaryOptions(String title, List items) {
        this.title = title;
        this.items = items;
    }
}
