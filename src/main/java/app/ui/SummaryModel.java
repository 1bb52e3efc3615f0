package app.ui;

import java.util.List;

/** The summary page of the main screen: a title and its rows ({@link #DEFAULTS} when none are known). */
public final class SummaryModel {
    public static final List DEFAULTS = java.util.Collections.emptyList();

    public final String title;
    public final List items;

    public SummaryModel(String title, List items) {
        this.title = title;
        this.items = items;
    }
}
