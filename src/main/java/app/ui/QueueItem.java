package app.ui;

/** An item queued for an actor's consumer (see {@link VectorAnimation#startCollecting}). */
public interface QueueItem {
}
