package app.ui;

/** A deferred value completed from outside ({@code CompletableDeferred}): awaited by coroutines. */
public interface DeferredResult extends CompletionTarget {
    Object awaitResult(ResultSink continuation);

    boolean completeExceptionally(Throwable exception);
}
