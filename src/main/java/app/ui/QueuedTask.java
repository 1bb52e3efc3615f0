package app.ui;

/** A task an event loop runs when it next drains its queue (kotlinx's DispatchedTask, as the loop sees it). */
public interface QueuedTask extends Runnable {
}
