package app.ui;

import android.os.Process;
import java.util.concurrent.ThreadFactory;

/** Makes background-priority threads under one name (the emoji loader's worker). */
public final class NamedThreadFactory implements ThreadFactory {
    public final String name;

    public NamedThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(() -> {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            runnable.run();
        }, this.name);
        thread.setPriority(Thread.MIN_PRIORITY);
        return thread;
    }
}
