package app.ui;

/** A {@link ChannelIterator} under the name the task runner gives it. */
public final class ChannelCursor extends ChannelIterator {
    public ChannelCursor(Tracker channel) {
        super(channel);
    }
}
