package app.ui;

import java.util.List;

/** The model of a list section: the items it shows (ScreenContent3's list section, a lazy list's options). */
public class ListModel {
    public final List items;

    public ListModel(List items) {
        this.items = items;
    }
}
