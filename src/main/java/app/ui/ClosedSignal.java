package app.ui;

/** A channel result that says the channel is closed: {@link ClosedResult} under the name the senders test for. */
public interface ClosedSignal extends FailedOffer {
}
