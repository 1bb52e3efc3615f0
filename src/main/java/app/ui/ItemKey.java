package app.ui;

/** The key of a list item ({@link RemovedItem} names one that went away). */
public interface ItemKey {
}
