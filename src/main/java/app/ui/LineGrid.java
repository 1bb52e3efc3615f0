package app.ui;

/** The lines of laid-out text: which line holds an offset. */
public interface LineGrid {
    int lineAt(int offset);
}
