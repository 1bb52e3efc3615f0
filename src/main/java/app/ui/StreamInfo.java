package app.ui;

/** Identifies an audio stream by the id it was opened with. */
public final class StreamInfo {
    public final long streamId;

    public StreamInfo(long streamId) {
        this.streamId = streamId;
    }
}
