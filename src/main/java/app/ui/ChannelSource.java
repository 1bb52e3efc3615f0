package app.ui;

/** A queue of tasks run one after another by a coroutine: the channel they are sent on. */
public final class ChannelSource {
    public final Tracker channel;

    public ChannelSource(Tracker channel) {
        this.channel = channel;
    }
}
