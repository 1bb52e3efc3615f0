package app.ui;

/** Opens once the saved profiles are loaded (or failed to load); settings wait for it before they persist. */
public final class PersistenceGate {
    public volatile boolean ready;
    public volatile Throwable failure;

    public final void complete(Object value) {
        ready = true;
    }

    public final void completeExceptionally(Throwable error) {
        failure = error;
        ready = true;
    }

    public final boolean isReady() {
        return ready;
    }

    public final boolean isFailed() {
        return failure != null;
    }
}
