/*
 * Immutable log record of a timestamp and a message, both checked non-null when it is built; time
 * and tag repeat the same two strings. Equality and hashing use only timestamp and message.
 */
package app.ui;

public final class LogEntry {
    public final String timestamp;
    public final String message;
    /** The same two values under the names the log formatter reads. */
    public final String time;
    public final String tag;

    public LogEntry(String timestamp, String message) {
        Preconditions.checkNotNull(timestamp, StringDecoders.decode(new byte[]{}, new byte[]{}));
        Preconditions.checkNotNull(message, StringDecoders.decode(new byte[]{}, new byte[]{}));
        this.timestamp = timestamp;
        this.message = message;
        this.time = timestamp;
        this.tag = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof LogEntry) {
            LogEntry logEntry = (LogEntry) obj;
            return Preconditions.equal(this.timestamp, logEntry.timestamp) && Preconditions.equal(this.message, logEntry.message);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // E.g. a timestamp hash of 2 and a message hash of 5 give 2 * 31 + 5 = 67.
        return this.message.hashCode() + (this.timestamp.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Entry(timestamp=" + this.timestamp + ", message=" + this.message + ")";
    }
}
