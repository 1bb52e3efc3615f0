package app.ui;

/** Numbers the assistant's requests; raising it makes the answer of a request still in flight stale. Guarded by itself. */
public final class RequestCounter {
    public long value;

    /**
     * Whether the request key (its number and the context it was sent in) is still the latest one:
     * no later request was numbered and the assistant's context is the same.
     */
    public final boolean isCurrentKey(AxisOffset key, AiRequestContext current) {
        synchronized (this) {
            return key.packedOffset == this.value && current != null && current.equals(key.orientation);
        }
    }
}
