package app.ui;

import java.util.List;

/** The model of the third section of the main screen: its rows. */
public final class TertiaryModel {
    public final String title;
    public final List items;

    public TertiaryModel(String title, List items) {
        this.title = title;
        this.items = items;
    }
}
