package app.ui;

/** The data store's single writer: the queue its messages (reads and updates) wait in, first in first out. */
public class MessageHost {
    public final Tracker queue = new Tracker(Tracker.UNLIMITED);
}
