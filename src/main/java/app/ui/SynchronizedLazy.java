package app.ui;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;

/** A value computed once, on first read, under a lock; later reads return it without locking. */
public final class SynchronizedLazy implements ValueHolder2, Serializable {
    private Function0 initializer;
    public volatile Object cachedValue = LazySentinel.UNINITIALIZED;
    private final Object lock;

    public SynchronizedLazy(Function0 initializer) {
        this(initializer, null);
    }

    public SynchronizedLazy(Function0 initializer, Object lock) {
        this.initializer = initializer;
        this.lock = lock != null ? lock : this;
    }

    @Override
    public final Object getValue() {
        Object value = this.cachedValue;
        if (value != LazySentinel.UNINITIALIZED) {
            return value;
        }
        synchronized (this.lock) {
            value = this.cachedValue;
            if (value == LazySentinel.UNINITIALIZED) {
                value = this.initializer.invoke();
                this.cachedValue = value;
                this.initializer = null;
            }
            return value;
        }
    }

    public final boolean isInitialized() {
        return this.cachedValue != LazySentinel.UNINITIALIZED;
    }

    @Override
    public final String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
