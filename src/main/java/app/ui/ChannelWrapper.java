/*
 * Coroutine that is also a channel: sending, receiving, iteration, select and consume are passed
 * to the wrapped Tracker, while the coroutine's own completion and cancellation close that
 * Tracker.
 */
package app.ui;

import java.util.concurrent.CancellationException;

public final class ChannelWrapper extends AbstractCoroutine implements ReceiveChannel, SendChannel {
    public final Tracker delegate;

    @Override
    public final void cancelInternal(Throwable cause, boolean cancel) {
        // When close reports false and this is not a cancellation, the cause goes to the coroutine
        // exception handler instead of being dropped.
        if (this.delegate.close(cause, false) || cancel) {
            return;
        }
        StreamUtils.handleCoroutineException(this.context, cause);
    }

    @Override
    public final void cancel(CancellationException cancellationException) {
        // Cancelling a finished coroutine does nothing; otherwise a missing exception is replaced
        // by one carrying the default message and this job.
        if (isCompletedInternal()) {
            return;
        }
        if (cancellationException == null) {
            cancellationException = new JobCancellationException(getCancellationMessage(), null, this);
        }
        cancelChannel(cancellationException);
    }

    @Override
    public final ChannelIterator iterator() {
        return new ChannelIterator(this.delegate);
    }

    @Override
    public final Object receive() {
        return this.delegate.receive();
    }

    @Override
    public final Object send(ArityLambda arityLambda) {
        return this.delegate.send(arityLambda);
    }

    @Override
    public final boolean closeWith(Throwable cause) {
        return this.delegate.close(cause, false);
    }

    @Override
    public final void onCompleted(Object value) {
        // Normal completion closes the channel with no cause.
        this.delegate.closeWith(null);
    }

    @Override
    public final Object sendInternal(ResultSink vgVar, Object obj) {
        return this.delegate.sendInternal(vgVar, obj);
    }

    @Override
    public final Object consume(ContinuationImpl frame) {
        Tracker tracker = this.delegate;
        return Tracker.consume(tracker, frame);
    }

    @Override
    public final Object select(Object element) {
        return this.delegate.select(element);
    }

    @Override
    public final void cancelChannel(CancellationException cause) {
        // The channel is closed with cancel set before the coroutine itself is cancelled.
        this.delegate.close(cause, true);
        cancelCoroutine(cause);
    }

    public ChannelWrapper(CompositionRef compositionRef, Tracker tracker) {
        super(compositionRef, true);
        this.delegate = tracker;
    }
}
