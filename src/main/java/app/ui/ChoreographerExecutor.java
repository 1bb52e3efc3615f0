package app.ui;

import android.view.Choreographer;

import java.util.concurrent.Executor;

/** Runs each task on the next frame of a Choreographer (Compose's Choreographer.asExecutor()): the text input commands wait for it. */
public final class ChoreographerExecutor implements Executor {
    public final Choreographer choreographer;

    public ChoreographerExecutor(Choreographer choreographer) {
        this.choreographer = choreographer;
    }

    @Override
    public void execute(Runnable task) {
        this.choreographer.postFrameCallback(new FrameRunnableAdapter(task));
    }
}
