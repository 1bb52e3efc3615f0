package app.ui;

/** A node waiting in a delayed queue ({@link DeferredCallback} hands it to its handler when due). */
public interface QueueNode {
}
