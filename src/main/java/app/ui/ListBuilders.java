package app.ui;

/** List builders under another name of {@link Lists}. */
public final class ListBuilders extends Lists {
    private ListBuilders() {
    }
}
