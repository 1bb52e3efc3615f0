package app.ui;

public final class Waiter {
    public static final Waiter SENTINEL = new Waiter(0);
    public volatile Waiter next;
    public volatile Thread thread;

    public Waiter() {
        // Stores the creating thread through the shared atomic helper.
        QueueState.atomicHelper.setThread(this, Thread.currentThread());
    }

    // Creates a waiter without a thread, used for the sentinel.
    public Waiter(int i) {
    }
}
