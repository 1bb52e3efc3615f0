package app.ui;

/**
 * A failed outcome: an offer a closed queue refused (kotlinx's {@code ChannelResult.Failed}), or a
 * job that completed with {@link #cause} (kotlinx's {@code CompletedExceptionally}).
 */
public class FailedResult extends ExceptionResult implements FailedOffer {
    public FailedResult(Throwable cause) {
        super(cause);
    }

    public FailedResult() {
        this(null);
    }

    public final Throwable getThrowable() {
        return this.cause;
    }

    @Override
    public String toString() {
        return this.cause != null ? "Failed[" + this.cause + ']' : "Failed";
    }
}
