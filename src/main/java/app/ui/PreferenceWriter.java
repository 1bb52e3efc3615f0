package app.ui;

/**
 * Takes the save requests queued on a channel one by one (a channel iterator): {@link #save}
 * suspends until a request is there (true) or the channel is closed (false); {@link #getCallback}
 * hands out that request, the suspending block that stores the preferences.
 */
public final class PreferenceWriter {
    public final ChannelReceiver receiver;

    public PreferenceWriter(Tracker channel) {
        this.receiver = new ChannelReceiver(channel);
    }

    public Object save(ResultSink continuation) {
        return this.receiver.hasNext(continuation);
    }

    public Object getCallback() {
        return this.receiver.advance();
    }
}
