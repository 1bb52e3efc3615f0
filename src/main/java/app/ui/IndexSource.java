package app.ui;

/** Something at an index (a page, an item) that an action reads to act on the next one. */
public interface IndexSource {
    int getIndex();
}
