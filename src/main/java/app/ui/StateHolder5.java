package app.ui;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

/**
 * A mutable state flow: it always holds a value, and each change of it (by equality) is sent to
 * its collectors. Setting the value it already holds changes nothing.
 */
public final class StateHolder5 implements StateFlowCell, StateFlowHolder, LogBuffer, ResultChannel, MutableValue, ObservableValue {
    private static final Object NULL = new Object();

    private Object value;
    /** Bumped on each change, so that a collector can tell whether it missed one. */
    private int version;
    private final ArrayList<Function1> collectors = new ArrayList<>();

    public StateHolder5(Object initial) {
        this.value = initial == null ? NULL : initial;
    }

    public Object getValue() {
        Object current;
        synchronized (this) {
            current = value;
        }
        return current == NULL ? null : current;
    }

    public void setValue(Object newValue) {
        updateState(null, newValue);
    }

    /** {@link #updateState} under the two-argument name some view-model actions call (ActionHandler4). */
    public void setValue(Object expected, Object newValue) {
        updateState(expected, newValue);
    }

    /**
     * Sets {@code newValue} when the flow holds {@code expected} ({@code null}: whatever it holds).
     * Returns false only when the expected value didn't match.
     */
    public boolean updateState(Object expected, Object newValue) {
        Object next = newValue == null ? NULL : newValue;
        ArrayList<Function1> toNotify;
        synchronized (this) {
            Object old = value;
            if (expected != null && !Objects.equals(old, expected)) {
                return false;
            }
            if (Objects.equals(old, next)) {
                return true;
            }
            value = next;
            version++;
            toNotify = new ArrayList<>(collectors);
        }
        Object sent = newValue;
        for (Function1 collector : toNotify) {
            collector.invoke(sent);
        }
        return true;
    }

    /**
     * {@link #updateState} under the name the app's code calls it: a null {@code expected} sets the
     * value whatever it is (the state's value setter), another value sets it only while it is that.
     */
    public boolean compareAndSet(Object expected, Object newValue) {
        return updateState(expected, newValue);
    }

    public synchronized int getVersion() {
        return version;
    }

    /** Sends the current value to {@code collector} now and each new value after; returns what stops it. */
    public Runnable collect(Function1 collector) {
        synchronized (this) {
            collectors.add(collector);
        }
        collector.invoke(getValue());
        return () -> {
            synchronized (this) {
                collectors.remove(collector);
            }
        };
    }

    // ---- the names other files give these operations ----------------------------------------

    /** Sets the value when it is {@code expected} (null: whatever it is). */
    public boolean update(Object expected, Object newValue) {
        return expected == null ? set(newValue) : updateState(expected, newValue);
    }

    /** Sets the value: the one-argument name ConfigImportCoroutine calls (MutableStateFlow.value = newValue). */
    public boolean update(Object newValue) {
        return set(newValue);
    }

    public boolean accept(Object expected, Object newValue) {
        return update(expected, newValue);
    }

    public boolean set(Object newValue) {
        setValue(newValue);
        return true;
    }

    public Object invoke(Object newValue) {
        setValue(newValue);
        return kotlin.Unit.INSTANCE;
    }

    public void reset(Object newValue) {
        setValue(newValue);
    }

    /** Sets the value ({@code tryEmit}: a state flow never suspends an emitter). */
    public boolean emit(Object newValue) {
        setValue(newValue);
        return true;
    }

    public void post(Object newValue) {
        setValue(newValue);
    }

    /** Sets the value when it is {@code expected} (null: whatever it is). */
    public boolean put(Object expected, Object newValue) {
        return update(expected, newValue);
    }

    /** {@link #put} under the name ViewModelAction calls it. */
    public boolean set(Object expected, Object newValue) {
        return update(expected, newValue);
    }

    public void setText(String text) {
        setValue(text);
    }

    /**
     * Collects this flow: the collector gets the value now and each new one after, one at a time (a
     * collector that suspends gets the latest value once it resumes); the collection does not complete
     * (cancelling the collecting coroutine stops it, as does a throw from the collector: first() found
     * its value).
     */
    @Override
    public Object collect(ValueCallback collector, ResultSink continuation) {
        Collection collection = new Collection(this::getValue, collector, continuation);
        collection.started(collect(value -> {
            collection.signal();
            return kotlin.Unit.INSTANCE;
        }));
        return collection.waiter.getResult();
    }

    /**
     * One collection of a state (a state flow, a snapshot flow): {@link #drain} hands the collector the
     * source's value when it differs from the last one handed, never while the collector is still
     * taking one; it is also the continuation the collector resumes after a suspension.
     */
    static final class Collection implements ResultSink {
        private static final Object NONE = new Object();
        private final java.util.function.Supplier<Object> source;
        private final ValueCallback collector;
        private final ResultSink continuation;
        final Trigger waiter;
        private Object last = NONE;
        private boolean busy;
        private boolean stopped;
        private Runnable stop;

        Collection(java.util.function.Supplier<Object> source, ValueCallback collector, ResultSink continuation) {
            this.source = source;
            this.collector = collector;
            this.continuation = continuation;
            this.waiter = new Trigger(1, Trigger.intercept(continuation));
        }

        /** The subscription is in place ({@code stop} ends it): the collection now ends with the collecting coroutine. */
        void started(Runnable stop) {
            boolean ended;
            synchronized (this) {
                this.stop = stop;
                ended = this.stopped;
            }
            if (ended) {
                stop.run();
                return;
            }
            this.waiter.initCancellability();
            this.waiter.invokeOnCancellation(cause -> {
                end(null);
                return kotlin.Unit.INSTANCE;
            });
        }

        /**
         * A new value was set: a collector on the main dispatcher takes it there (as kotlinx resumes a collector
         * through its dispatcher), at once when it was set on the main thread; one on a background pool (Default,
         * IO) takes it on a worker of that pool; others take it here.
         */
        void signal() {
            CompositionRef context = this.continuation.getTypeInfo();
            ContextElement dispatcher = context.get(ChatHelper.INSTANCE_5);
            if (dispatcher instanceof MainDispatcher && android.os.Looper.myLooper() != android.os.Looper.getMainLooper()
                    || dispatcher instanceof DefaultDispatcher) {
                ((DispatcherBase) dispatcher).dispatch(context, this::drain);
            } else {
                drain();
            }
        }

        void drain() {
            while (true) {
                Object value;
                synchronized (this) {
                    if (this.busy || this.stopped) {
                        return;
                    }
                    value = this.source.get();
                    if (this.last != NONE && Objects.equals(value, this.last)) {
                        return;
                    }
                    this.last = value;
                    this.busy = true;
                }
                Object result;
                try {
                    result = this.collector.invoke(value, this);
                } catch (Throwable failure) {
                    end(Failures.create(failure));
                    return;
                }
                if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return;
                }
                synchronized (this) {
                    this.busy = false;
                }
            }
        }

        /** Stops the subscription; with a failure, the collecting coroutine resumes with it. */
        private void end(Object failure) {
            Runnable stop;
            synchronized (this) {
                stop = this.stopped ? null : this.stop;
                this.stopped = true;
            }
            if (stop != null) {
                stop.run();
            }
            if (failure != null) {
                this.waiter.resumeWith(failure);
            }
        }

        /** The collector took its value after a suspension. */
        @Override
        public void resumeWith(Object result) {
            Object outcome = ContinuationBase.fromKotlin(result);
            if (outcome instanceof Failure) {
                end(outcome);
                return;
            }
            synchronized (this) {
                this.busy = false;
            }
            drain();
        }

        @Override
        public CompositionRef getTypeInfo() {
            return this.continuation.getTypeInfo();
        }

        @Override
        public kotlin.coroutines.CoroutineContext getContext() {
            return this.continuation.getContext();
        }
    }
}
