package app.ui;

/** The sending side of a channel, as a producer coroutine ({@link ChannelWrapper}) offers it. */
public interface SendChannel {
    /** Sends without suspending (a channel result). */
    Object send(ArityLambda element);

    boolean closeWith(Throwable cause);

    /** Sends, suspending while the channel is full. */
    Object sendInternal(ResultSink continuation, Object element);

    /** trySend. */
    Object select(Object element);
}
