package app.ui;

import java.util.concurrent.CancellationException;

/** The receiving side of a channel, as a producer coroutine ({@link ChannelWrapper}) offers it. */
public interface ReceiveChannel {
    void cancel(CancellationException cause);

    ChannelIterator iterator();

    /** Takes an element without suspending (a channel result). */
    Object receive();

    /** receiveCatching, from a state machine. */
    Object consume(ContinuationImpl frame);

    void cancelChannel(CancellationException cause);
}
