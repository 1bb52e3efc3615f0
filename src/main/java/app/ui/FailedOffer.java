package app.ui;

/**
 * A channel operation that failed (kotlinx's {@code ChannelResult.Failed}): the element was not sent
 * or nothing was received; {@link ClosedResult} is the closed case.
 */
public interface FailedOffer {
}
