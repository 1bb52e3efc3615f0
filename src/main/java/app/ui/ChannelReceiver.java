package app.ui;

/** A {@link ChannelIterator} over an {@link EventChannel}; {@link #advance} takes the element. */
public final class ChannelReceiver extends ChannelIterator {
    public ChannelReceiver(EventChannel channel) {
        super((Tracker) channel);
    }

    public Object advance() {
        return next();
    }
}
