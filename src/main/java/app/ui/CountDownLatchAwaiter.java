package app.ui;

/** A result that callers wait for, completed once by its producer (kotlinx's CompletableDeferred); {@link CompletableAwaiter} is one. */
public interface CountDownLatchAwaiter {
    boolean complete(Object value);

    boolean completeExceptionally(Throwable cause);
}
