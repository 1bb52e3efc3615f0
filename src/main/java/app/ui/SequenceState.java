package app.ui;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * The iterator of a sequence built by a suspending block (Kotlin's {@code SequenceBuilderIterator}):
 * hasNext() resumes the block until it yields the next value or ends.
 */
public final class SequenceState implements Iterator, ResultSink {
    private static final int NOT_READY = 0;
    private static final int MANY_NOT_READY = 1;
    private static final int MANY_READY = 2;
    private static final int READY = 3;
    private static final int DONE = 4;
    private static final int FAILED = 5;

    private int state;
    private Object nextValue;
    private Iterator nextIterator;
    public Continuation nextStep;

    /** An iterator over what {@code block} (a suspend lambda taking this scope) yields. */
    public static SequenceState iterator(ContinuationBase block) {
        SequenceState iterator = new SequenceState();
        iterator.nextStep = block.create((Continuation) iterator, iterator);
        return iterator;
    }

    @Override
    public final boolean hasNext() {
        while (true) {
            switch (this.state) {
                case NOT_READY:
                    break;
                case MANY_NOT_READY:
                    if (this.nextIterator.hasNext()) {
                        this.state = MANY_READY;
                        return true;
                    }
                    this.nextIterator = null;
                    break;
                case DONE:
                    return false;
                case READY:
                case MANY_READY:
                    return true;
                default:
                    throw exceptionalState();
            }
            this.state = FAILED;
            Continuation step = this.nextStep;
            this.nextStep = null;
            step.resumeWith(kotlin.Unit.INSTANCE);
        }
    }

    @Override
    public final Object next() {
        switch (this.state) {
            case NOT_READY:
            case MANY_NOT_READY:
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                return next();
            case MANY_READY:
                this.state = MANY_NOT_READY;
                return this.nextIterator.next();
            case READY:
                this.state = NOT_READY;
                Object result = this.nextValue;
                this.nextValue = null;
                return result;
            default:
                throw exceptionalState();
        }
    }

    private RuntimeException exceptionalState() {
        if (this.state == DONE) {
            return new NoSuchElementException();
        }
        return new IllegalStateException("Unexpected state of the iterator: " + this.state);
    }

    /** Hands {@code value} to the iterator and suspends the block until it is asked for the next. */
    public final Object yield(Object value, Continuation continuation) {
        this.nextValue = value;
        this.state = READY;
        this.nextStep = continuation;
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    /** Hands the values of {@code iterator} to the iterator, suspending the block meanwhile. */
    public final Object yieldAll(Iterator iterator, Continuation continuation) {
        if (!iterator.hasNext()) {
            return kotlin.Unit.INSTANCE;
        }
        this.nextIterator = iterator;
        this.state = MANY_READY;
        this.nextStep = continuation;
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final void resumeWith(Object result) {
        ResultChecks.throwOnFailure(result);
        this.state = DONE;
    }

    @Override
    public final CompositionRef getTypeInfo() {
        return EmptyCoroutineContext2.EMPTY;
    }

    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
