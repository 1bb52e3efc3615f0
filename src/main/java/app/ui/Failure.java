/*
 * Wraps a non-null Throwable as a failure value that several failure interfaces can expose.
 * Equality, hashing and toString all follow the wrapped exception, so two Failure objects wrapping
 * equal exceptions compare equal.
 */
package app.ui;

import java.io.Serializable;

public final class Failure implements Serializable, Result.Failure, CallFailure, FailureValue, ResultFailure {
    public final Throwable exception;

    public Failure(Throwable th) {
        // Rejects null up front, which lets hashCode call exception.hashCode() without a null
        // check.
        Preconditions.checkNotNullParameter(th, "exception");
        this.exception = th;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof Failure) && Preconditions.areEqual(this.exception, ((Failure) obj).exception);
    }

    @Override
    public final int hashCode() {
        return this.exception.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(" + this.exception + ")";
    }
}
