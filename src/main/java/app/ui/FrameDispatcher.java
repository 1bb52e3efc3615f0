/*
 * Runs queued Runnables later through two wake-up paths at once: a Handler post and a
 * Choreographer frame callback, both given the same frameCallback object. dispatchImpl appends
 * under lock and posts only when frameScheduled is false. drainQueue then takes tasks one at a
 * time under that lock, runs each outside it, and clears frameScheduled only after seeing the
 * queue empty while still holding the lock. Every read and write of queue, frameScheduled and
 * frameRequested in this file happens inside synchronized(lock).
 */
package app.ui;

import android.os.Handler;
import android.view.Choreographer;

import java.util.ArrayList;

// Dispatcher whose queued tasks are drained from both a Handler post and a Choreographer frame callback.
public final class FrameDispatcher extends DispatcherBase {
    public static final SynchronizedLazy dispatcherScope = BandSetFactory.lazy(Capability.DISPATCHER_FACTORY);
    public static final LocalThreadValue emptyCallback = new LocalThreadValue(0);
    public final Handler handler;
    public final Choreographer choreographer;
    /**
     * Guards queue and both flags; tasks themselves run outside it.
     */
    public final Object lock;
    public final EntryList queue;
    /**
     * True from the first enqueue until drainQueue finds the queue empty; meanwhile dispatchImpl
     * only appends.
     */
    public boolean frameScheduled;
    /**
     * Keeps the Choreographer callback from being posted again while this is true; nothing in this
     * file resets it.
     */
    public boolean frameRequested;
    public ArrayList callbacks;
    public ArrayList nextCallbacks;
    public final FrameRunner frameCallback;
    public final Binding postCallback;
    /** The frame clock of this dispatcher's Choreographer (the same object as {@link #postCallback}). */
    public final Binding frameClock;

    public FrameDispatcher(Choreographer choreographer, Handler handler) {
        this.choreographer = choreographer;
        this.handler = handler;
        this.lock = new Object();
        this.queue = new EntryList();
        this.callbacks = new ArrayList();
        this.nextCallbacks = new ArrayList();
        this.frameCallback = new FrameRunner(this);
        this.postCallback = new Binding(choreographer, this);
        this.frameClock = this.postCallback;
    }

    @Override
    public final void dispatchImpl(CompositionRef context, Runnable block) {
        synchronized (this.lock) {
            EntryList entryList = this.queue;
            // The task is appended before the flag check, so a drain that is already running picks
            // it up without a new post.
            entryList.addLast(block);
            if (!this.frameScheduled) {
                this.frameScheduled = true;
                // The same runner goes to the Handler and to the Choreographer, so the queue can
                // be drained by whichever path runs it first.
                this.handler.post(this.frameCallback);
                if (!this.frameRequested) {
                    this.frameRequested = true;
                    this.choreographer.postFrameCallback(this.frameCallback);
                }
            }
        }
    }

    // Runs queued tasks until the queue stays empty, then clears the scheduled flag.
    public static final void drainQueue(FrameDispatcher dispatcher) {
        boolean pending;
        do {
            Runnable task;
            synchronized (dispatcher.lock) {
                EntryList queue = dispatcher.queue;
                task = (Runnable) (queue.isEmpty() ? null : queue.removeFirst());
            }
            while (task != null) {
                // Runs without the lock, so a task may call dispatchImpl itself; since
                // frameScheduled is still true, its task is only appended and this loop runs it.
                task.run();
                synchronized (dispatcher.lock) {
                    EntryList queue = dispatcher.queue;
                    task = (Runnable) (queue.isEmpty() ? null : queue.removeFirst());
                }
            }
            // A task added after the last removeFirst would find frameScheduled still true and
            // post nothing, so the flag is cleared only under the lock on an empty queue, and
            // otherwise the outer loop goes round again.
            synchronized (dispatcher.lock) {
                if (dispatcher.queue.isEmpty()) {
                    pending = false;
                    dispatcher.frameScheduled = false;
                } else {
                    pending = true;
                }
            }
        } while (pending);
    }
}
