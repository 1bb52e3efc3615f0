package app.ui;

import kotlin.coroutines.Continuation;

/**
 * Iterates a channel from a coroutine ({@code for (e in channel)}): {@link #hasNext} suspends until
 * an element comes (true) or the channel is closed (false, or the close cause thrown);
 * {@link #next} hands out the element hasNext took.
 */
public class ChannelIterator {
    private static final Object NONE = new Object();
    public final Tracker channel;
    Object nextValue = NONE;

    public ChannelIterator(Tracker channel) {
        this.channel = channel;
    }

    public ChannelIterator(UpdateChannel channel) {
        this((Tracker) channel);
    }

    public final Object hasNext(Continuation continuation) {
        if (this.nextValue != NONE) {
            return Boolean.TRUE;
        }
        return this.channel.receive(continuation, Tracker.Receiver.ITERATOR, this);
    }

    public final Object next() {
        Object value = this.nextValue;
        if (value == NONE) {
            throw new IllegalStateException("'hasNext' should be called prior to 'next' invocation");
        }
        this.nextValue = NONE;
        return value;
    }
}
