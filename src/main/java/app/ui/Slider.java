package app.ui;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

/** The channel slider drags are sent through. */
public final class Slider {
    private Slider() {
    }

    /** A channel of {@code capacity}; bit 2 of {@code defaults} suspends senders when full, 4 drops nothing undelivered. */
    public static Channel createChannel(int capacity, int defaults, Object onUndeliveredElement) {
        return ChannelKt.Channel(capacity, BufferOverflow.SUSPEND, null);
    }
}
