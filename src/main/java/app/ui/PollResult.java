package app.ui;

/** Reads a channel result (kotlinx's {@code ChannelResult}): the value, or null when it failed. */
public final class PollResult {
    private PollResult() {
    }

    public static Object valueOrNull(Object result) {
        return result instanceof FailedOffer ? null : result;
    }
}
