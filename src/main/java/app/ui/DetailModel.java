package app.ui;

import java.util.List;

/** The model of the detail page of the main screen: its rows. */
public final class DetailModel {
    public final String title;
    public final List items;

    public DetailModel(String title, List items) {
        this.title = title;
        this.items = items;
    }
}
