package app.ui;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.ClosedReceiveChannelException;
import kotlinx.coroutines.channels.ClosedSendChannelException;

/**
 * The app's channel (kotlinx's {@code BufferedChannel}): a queue between coroutines with a buffer
 * of {@link #capacity} elements. A sender suspends while the buffer is full (unless the overflow
 * policy drops an element), a receiver while there is nothing to take. Closing lets the buffered
 * and waiting elements through, then receivers see the close; cancelling drops them. Waiters are
 * {@link Trigger}s, so cancelling a waiting coroutine's job takes it off the channel.
 * Results of the non-suspending calls are kotlinx's {@code ChannelResult}s: the element (or
 * {@code Unit} for a send), {@link #FAILED}, or a {@link ClosedResult}.
 */
public class Tracker implements Channel, Callback3 {
    public static final int UNLIMITED = Integer.MAX_VALUE;
    public static final int RENDEZVOUS = 0;
    public static final int CONFLATED = -1;
    public static final int BUFFERED = -2;
    /** The result of a send or receive that could not happen now. */
    public static final FailedOffer FAILED = new FailedOffer() {
        @Override
        public String toString() {
            return "Failed";
        }
    };
    private static final Object NULL = new Object();

    public final int capacity;
    public final OverflowPolicy onBufferOverflow;
    public final Function1 onUndeliveredElement;
    private final ArrayDeque<Object> buffer = new ArrayDeque<>();
    private final ArrayDeque<Receiver> receivers = new ArrayDeque<>();
    private final ArrayDeque<Sender> senders = new ArrayDeque<>();
    private final List<Function1> closeHandlers = new ArrayList<>();
    private boolean closed;
    private boolean cancelled;
    private Throwable closeCause;

    /** {@code Channel(capacity, onBufferOverflow, onUndeliveredElement)}. */
    public Tracker(int capacity, OverflowPolicy onBufferOverflow, Function1 onUndeliveredElement) {
        OverflowPolicy overflow = onBufferOverflow == null ? OverflowPolicy.SUSPEND : onBufferOverflow;
        if (capacity == CONFLATED) {
            capacity = 1;
            overflow = OverflowPolicy.DROP_OLDEST;
        } else if (capacity == BUFFERED) {
            capacity = 64;
        } else if (capacity < 0) {
            throw new IllegalArgumentException("Invalid channel capacity: " + capacity + ", should be >=0");
        }
        if (capacity == 0 && overflow != OverflowPolicy.SUSPEND) {
            capacity = 1;
        }
        this.capacity = capacity;
        this.onBufferOverflow = overflow;
        this.onUndeliveredElement = onUndeliveredElement;
    }

    public Tracker(int capacity) {
        this(capacity, OverflowPolicy.SUSPEND, null);
    }

    // ---- sending ----

    /** Sends without suspending: Unit, {@link #FAILED} when it would have to wait, or a ClosedResult. */
    public final Object trySend(Object element) {
        Object boxed = element == null ? NULL : element;
        Object undelivered = NULL;
        Receiver receiver;
        Payload token = null;
        synchronized (this) {
            if (this.closed) {
                return new ClosedResult(this.closeCause);
            }
            while (true) {
                receiver = this.receivers.poll();
                if (receiver == null) {
                    break;
                }
                token = receiver.claim(boxed);
                if (token != null) {
                    break;
                }
            }
            if (receiver == null) {
                if (this.buffer.size() < this.capacity) {
                    this.buffer.add(boxed);
                    return Unit.INSTANCE;
                }
                switch (this.onBufferOverflow) {
                    case DROP_OLDEST:
                        undelivered = this.buffer.poll();
                        this.buffer.add(boxed);
                        break;
                    case DROP_LATEST:
                        undelivered = boxed;
                        break;
                    default:
                        return FAILED;
                }
                token = null;
            }
        }
        if (receiver != null) {
            receiver.trigger.complete(token);
        } else if (undelivered != NULL) {
            undelivered(undelivered);
        }
        return Unit.INSTANCE;
    }

    /** Sends, suspending while the buffer is full; throws once the channel is closed. */
    public final Object send(Object element, Continuation continuation) {
        Object result = trySend(element);
        if (result == Unit.INSTANCE) {
            return result;
        }
        if (result instanceof ClosedResult) {
            undelivered(element == null ? NULL : element);
            throw CoroutineBuilders.<RuntimeException>rethrow(sendException(((ClosedResult) result).cause));
        }
        Trigger trigger = new Trigger(1, Trigger.intercept(continuation));
        Sender sender = new Sender(element == null ? NULL : element, trigger);
        synchronized (this) {
            // a receiver may have come, or the channel closed, since trySend
            if (this.closed || !this.receivers.isEmpty() || this.buffer.size() < this.capacity) {
                sender = null;
            } else {
                this.senders.add(sender);
            }
        }
        if (sender == null) {
            return send(element, continuation);
        }
        Sender waiting = sender;
        trigger.invokeOnCancellation((Function1) cause -> {
            boolean removed;
            synchronized (this) {
                removed = this.senders.remove(waiting);
            }
            if (removed) {
                undelivered(waiting.element);
            }
            return Unit.INSTANCE;
        });
        trigger.initCancellability();
        return trigger.getResult();
    }

    public final Object sendInternal(ResultSink continuation, Object element) {
        return send(element, continuation);
    }

    /** {@code offer}: true when sent, false when full; throws when closed with a cause. */
    public final boolean offer(Object element) {
        Object result = trySend(element);
        if (result instanceof ClosedResult) {
            throw CoroutineBuilders.<RuntimeException>rethrow(sendException(((ClosedResult) result).cause));
        }
        return result == Unit.INSTANCE;
    }

    /** {@link Callback3}'s send: {@link #send(Object, Continuation)}. */
    @Override
    public final Object emit(ResultSink continuation, Object element) {
        return send(element, continuation);
    }

    /** {@link Callback3}'s trySend. */
    @Override
    public final Object mapValue(Object element) {
        return trySend(element);
    }

    /** {@link Callback3}'s close: {@link #close(Throwable)}. */
    @Override
    public final boolean isFailure(Throwable cause) {
        return close(cause);
    }

    /** The channel fed as a callback (an apply observer, a side effect, a produce scope): trySend. */
    public final void onChanged(Object value) {
        trySend(value);
    }

    @Override
    public final void apply(Object value) {
        trySend(value);
    }

    public final Object send(Object element) {
        return trySend(element);
    }

    public final Object select(Object element) {
        return trySend(element);
    }

    // ---- receiving ----

    /** Receives without suspending: the element, {@link #FAILED} when there is none, or a ClosedResult. */
    public final Object poll() {
        Object element;
        Sender sender;
        Payload token = null;
        List<Object> dropped = new ArrayList<>();
        synchronized (this) {
            element = this.buffer.poll();
            while ((sender = nextSender()) != null) {
                token = sender.trigger.collect(Unit.INSTANCE, null);
                if (token != null) {
                    break;
                }
                dropped.add(sender.element);
            }
            if (sender != null) {
                if (element == null) {
                    element = sender.element;
                } else {
                    this.buffer.add(sender.element);
                }
            }
        }
        for (Object gone : dropped) {
            undelivered(gone);
        }
        if (element == null) {
            synchronized (this) {
                return this.closed ? new ClosedResult(this.closeCause) : FAILED;
            }
        }
        if (sender != null) {
            sender.trigger.complete(token);
        }
        return element == NULL ? null : element;
    }

    public final Object tryReceive() {
        return poll();
    }

    public final Object receive() {
        return poll();
    }

    /** Receives, suspending while there is nothing; throws once the channel is closed and empty. */
    public final Object receive(Continuation continuation) {
        return receive(continuation, Receiver.PLAIN, null);
    }

    /** Receives the element or, once the channel is closed and empty, a ClosedResult. */
    public final Object receiveCatching(Continuation continuation) {
        return receive(continuation, Receiver.CATCHING, null);
    }

    final Object receive(Continuation continuation, int mode, ChannelIterator iterator) {
        Object polled = poll();
        if (!(polled instanceof FailedOffer)) {
            if (iterator != null) {
                iterator.nextValue = polled;
                return Boolean.TRUE;
            }
            return polled;
        }
        if (polled instanceof ClosedResult) {
            return Receiver.closedValue(mode, ((ClosedResult) polled).cause);
        }
        Trigger trigger = new Trigger(1, Trigger.intercept(continuation));
        Receiver receiver = new Receiver(trigger, mode, iterator);
        synchronized (this) {
            if (this.closed || !this.buffer.isEmpty() || !this.senders.isEmpty()) {
                receiver = null;
            } else {
                this.receivers.add(receiver);
            }
        }
        if (receiver == null) {
            return receive(continuation, mode, iterator);
        }
        Receiver waiting = receiver;
        trigger.invokeOnCancellation((Function1) cause -> {
            synchronized (this) {
                this.receivers.remove(waiting);
            }
            return Unit.INSTANCE;
        });
        trigger.initCancellability();
        return trigger.getResult();
    }

    /** {@code receiveCatching} from a state machine: {@code consume(channel, frame)}. */
    public static Object consume(Tracker tracker, ContinuationImpl frame) {
        return tracker.run(null, 0, 0L, frame);
    }

    /**
     * The suspending part of receiveCatching, whose state machine is {@link app.TrackerContinuation}:
     * the first call waits for an element (or the close), the resumed call hands on what came.
     * (The segment, index and counter of kotlinx's cell-based channel are not used here.)
     */
    public final Object run(SlotArray segment, int index, long counter, Continuation completion) {
        if (completion instanceof app.TrackerContinuation && (((app.TrackerContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            app.TrackerContinuation frame = (app.TrackerContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
            ResultChecks.throwOnFailure(frame.result);
            return frame.result;
        }
        Continuation frame = completion instanceof ContinuationImpl ? new app.TrackerContinuation(this, (ContinuationImpl) completion) : completion;
        return receiveCatching(frame);
    }

    /** A cell of a segment was given up; this channel keeps no cells, so there is nothing to expand. */
    public final void onSlotReleased(long cellIndex) {
    }

    // ---- closing ----

    /**
     * Closes the channel ({@code cancel} also drops what it holds). Waiting receivers see the
     * close at once; with {@code cancel}, waiting senders fail too. False when it was closed already.
     */
    public final boolean close(Throwable cause, boolean cancel) {
        List<Receiver> waitingReceivers;
        List<Sender> waitingSenders = new ArrayList<>();
        List<Object> dropped = new ArrayList<>();
        List<Function1> handlers;
        boolean first;
        Throwable closedWith;
        synchronized (this) {
            first = !this.closed;
            if (first) {
                this.closed = true;
                this.closeCause = cause;
            } else if (!cancel || this.cancelled) {
                return false;
            }
            if (cancel) {
                this.cancelled = true;
                dropped.addAll(this.buffer);
                this.buffer.clear();
                waitingSenders.addAll(this.senders);
                this.senders.clear();
            }
            waitingReceivers = new ArrayList<>(this.receivers);
            this.receivers.clear();
            handlers = first ? new ArrayList<>(this.closeHandlers) : new ArrayList<>();
            this.closeHandlers.clear();
            closedWith = this.closeCause;
        }
        for (Receiver receiver : waitingReceivers) {
            if (receiver.mode == Receiver.CATCHING) {
                receiver.trigger.resumeWith(new ClosedResult(closedWith));
            } else if (receiver.mode == Receiver.ITERATOR && closedWith == null) {
                receiver.trigger.resumeWith(Boolean.FALSE);
            } else {
                receiver.trigger.resumeWith(Failures.create(receiver.mode == Receiver.ITERATOR ? closedWith : receiveException(closedWith)));
            }
        }
        for (Sender sender : waitingSenders) {
            Payload token = sender.trigger.collect(Failures.create(sendException(closedWith)), null);
            if (token != null) {
                sender.trigger.complete(token);
            }
            dropped.add(sender.element);
        }
        for (Object element : dropped) {
            undelivered(element);
        }
        for (Function1 handler : handlers) {
            handler.invoke(closedWith);
        }
        return first;
    }

    public final boolean close(Throwable cause) {
        return close(cause, false);
    }

    public final boolean closeWith(Throwable cause) {
        return close(cause, false);
    }

    public final void cancel(java.util.concurrent.CancellationException cause) {
        close(cause != null ? cause : new java.util.concurrent.CancellationException("Channel was cancelled"), true);
    }

    /** Runs {@code handler} with the close cause once the channel is closed. */
    public final void invokeOnClose(Function1 handler) {
        Throwable cause;
        synchronized (this) {
            if (!this.closed) {
                this.closeHandlers.add(handler);
                return;
            }
            cause = this.closeCause;
        }
        handler.invoke(cause);
    }

    public final synchronized boolean isClosedForSend() {
        return this.closed;
    }

    public final synchronized boolean isClosedForReceive() {
        return this.closed && this.buffer.isEmpty() && this.senders.isEmpty();
    }

    public final synchronized boolean isEmpty() {
        return this.buffer.isEmpty() && this.senders.isEmpty();
    }

    // ---- internals ----

    /** The next waiting sender still waiting (cancelled ones are skipped). Under the lock. */
    private Sender nextSender() {
        Iterator<Sender> iterator = this.senders.iterator();
        while (iterator.hasNext()) {
            Sender sender = iterator.next();
            iterator.remove();
            if (sender.trigger.isActive()) {
                return sender;
            }
        }
        return null;
    }

    private void undelivered(Object element) {
        if (this.onUndeliveredElement != null && element != NULL) {
            this.onUndeliveredElement.invoke(element);
        }
    }

    static Throwable sendException(Throwable cause) {
        return cause != null ? cause : new ClosedSendChannelException("Channel was closed");
    }

    static Throwable receiveException(Throwable cause) {
        return cause != null ? cause : new ClosedReceiveChannelException("Channel was closed");
    }

    /** A coroutine suspended in send, with the element it brings. */
    static final class Sender {
        final Object element;
        final Trigger trigger;

        Sender(Object element, Trigger trigger) {
            this.element = element;
            this.trigger = trigger;
        }
    }

    /** A coroutine suspended in receive: a plain receive, receiveCatching, or an iterator's hasNext. */
    static final class Receiver {
        static final int PLAIN = 0;
        static final int CATCHING = 1;
        static final int ITERATOR = 2;
        final Trigger trigger;
        final int mode;
        final ChannelIterator iterator;

        Receiver(Trigger trigger, int mode, ChannelIterator iterator) {
            this.trigger = trigger;
            this.mode = iterator != null ? ITERATOR : mode;
            this.iterator = iterator;
        }

        /** Claims this waiter for {@code element} (boxed); null when it is no longer waiting. */
        Payload claim(Object element) {
            Object value = element == NULL ? null : element;
            Payload token = this.trigger.collect(this.iterator != null ? Boolean.TRUE : value, null);
            if (token != null && this.iterator != null) {
                this.iterator.nextValue = value;
            }
            return token;
        }

        /** What a receiver of this mode gets once the channel is closed; null where it fails. */
        static Object closedValue(int mode, Throwable cause) {
            switch (mode) {
                case CATCHING:
                    return new ClosedResult(cause);
                case ITERATOR:
                    if (cause != null) {
                        throw CoroutineBuilders.<RuntimeException>rethrow(cause);
                    }
                    return Boolean.FALSE;
                default:
                    throw CoroutineBuilders.<RuntimeException>rethrow(receiveException(cause));
            }
        }
    }
}
