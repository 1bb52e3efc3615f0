package app.ui;

/** List builders under another name of {@link Lists}. */
public final class ListFactory extends Lists {
    private ListFactory() {
    }
}
