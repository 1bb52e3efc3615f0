package app.ui;

/** What a {@link ScrollHolder} keeps track of the scroll with. */
public final class CanvasAdapter {
    public CanvasAdapter() {
    }
}
