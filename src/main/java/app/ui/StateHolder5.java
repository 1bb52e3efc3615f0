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
     * Collects this flow: the collector gets the value now and each new one after; the collection
     * does not complete (cancelling the collecting coroutine stops it).
     */
    @Override
    public Object collect(ValueCallback collector, ResultSink continuation) {
        Object first = collector.invoke(getValue(), continuation);
        if (first == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return first;
        }
        Object[] last = {getValue()};
        // It ends when the collecting coroutine is cancelled, or when the collector throws (first() found
        // its value): then it stops and the coroutine resumes with the cause.
        Trigger waiter = new Trigger(1, Trigger.intercept(continuation));
        Runnable[] stop = {null};
        stop[0] = collect(value -> {
            if (waiter.isActive() && !Objects.equals(value, last[0])) {
                last[0] = value;
                try {
                    collector.invoke(value, continuation);
                } catch (Throwable failure) {
                    stop[0].run();
                    waiter.resumeWith(Failures.create(failure));
                }
            }
            return kotlin.Unit.INSTANCE;
        });
        waiter.initCancellability();
        waiter.invokeOnCancellation(cause -> {
            stop[0].run();
            return kotlin.Unit.INSTANCE;
        });
        return waiter.getResult();
    }
}
