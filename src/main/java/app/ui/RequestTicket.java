package app.ui;

/** One request of the assistant: its number (from {@link RequestCounter}) and the settings it is sent with. */
public final class RequestTicket {
    public final long id;
    public final RequestOptions options;

    public RequestTicket(long id, RequestOptions options) {
        this.id = id;
        this.options = options;
    }

    /** Whether no newer request was made (or the sending cancelled) since this one. */
    public boolean isCurrent(RequestCounter counter) {
        synchronized (counter) {
            return counter.value == this.id;
        }
    }
}
