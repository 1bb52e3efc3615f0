package app.ui;

/**
 * The result of sending to or receiving from a closed channel (kotlinx's {@code ChannelResult.Closed}):
 * {@link #cause} is why it closed, or null when it closed normally.
 */
public final class ClosedResult implements ClosedSignal {
    public final Throwable cause;

    public ClosedResult(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClosedResult && java.util.Objects.equals(this.cause, ((ClosedResult) other).cause);
    }

    @Override
    public int hashCode() {
        return this.cause == null ? 0 : this.cause.hashCode();
    }

    @Override
    public String toString() {
        return "Closed(" + this.cause + ')';
    }
}
