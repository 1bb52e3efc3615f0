/*
 * Context with no elements. Adding another context yields that context, fold returns the initial
 * value unchanged, get finds nothing, and removing a key leaves it as it is.
 */
package app.ui;

import java.io.Serializable;

public final class EmptyCoroutineContext2 implements CompositionRef, Serializable {
    /**
     * Shared instance, so callers need no new objects.
     */
    public static final EmptyCoroutineContext2 EMPTY = new EmptyCoroutineContext2();

    @Override
    public final CompositionRef plus( CompositionRef context) {
        // Both get and minusKey check their key in the same way before returning a constant
        // answer.
        ArgumentChecks.requireNotNull(context, "context");
        return context;
    }

    @Override
    public final Object fold(Object initial,  TwoArgFunction operation) {
        return initial;
    }

    @Override
    public final int hashCode() {
        // Constant hash, because all instances behave the same.
        return 0;
    }

    @Override
    public final ContextElement get( ContextKey key) {
        ArgumentChecks.requireNotNull(key, "key");
        return null;
    }

    @Override
    public final CompositionRef minusKey( ContextKey key) {
        ArgumentChecks.requireNotNull(key, "key");
        return this;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
