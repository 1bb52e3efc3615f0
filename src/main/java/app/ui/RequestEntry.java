package app.ui;

/**
 * A queued request: its source, option and spec (TaskDispatcher kind 15 makes one with the default
 * option), and the {@link #emitter} a RequestQueue resumes (or fails) when the request is done.
 */
public final class RequestEntry {
    public final RequestSource source;
    public final DefaultOption option;
    public final RequestSpec spec;
    public ResultEmitter emitter;

    public RequestEntry(RequestSource source, DefaultOption option, RequestSpec spec) {
        this.source = source;
        this.option = option;
        this.spec = spec;
    }
}
