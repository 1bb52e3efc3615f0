/*
 * Computes a value on the first getValue by invoking the initializer as a Function0, caches it and
 * drops the initializer reference so the lambda is no longer held. The computation runs only while
 * cachedValue is the LazySentinel.UNINITIALIZED sentinel, and toString reports an uncomputed value
 * without triggering it.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import java.io.Serializable;

public final class UnsafeLazy implements ValueHolder2, Serializable {
    public LambdaBase initializer;

    public Object cachedValue;

    @Override
    public final Object getValue() {
        if (this.cachedValue == LazySentinel.UNINITIALIZED) {
            LambdaBase init = this.initializer;
            Preconditions.checkNotNull(init);
            this.cachedValue = ((Function0) init).invoke();
            this.initializer = null;
        }

        return this.cachedValue;
    }

    @Override
    public final String toString() {
        return this.cachedValue != LazySentinel.UNINITIALIZED ? String.valueOf(this.getValue()) : "Lazy value not initialized yet.";
    }

}
