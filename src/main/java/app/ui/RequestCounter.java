package app.ui;

/** Numbers the assistant's requests; raising it makes the answer of a request still in flight stale. Guarded by itself. */
public final class RequestCounter {
    public long value;
}
