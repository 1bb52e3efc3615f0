/*
 * Runnable in two stages, chosen by kind. Kind 0 submits a kind-1 copy to a new executor, so the
 * work leaves the calling thread. Kind 1 calls StreamUtils.runProfileInstall with the same
 * context.
 */
package app.ui;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class PrewarmTask implements Runnable {
    public final int kind;
    public final Context context;

    public PrewarmTask(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // With core size 0 and keep-alive 0 ms, the pool starts one worker for the task
                // and lets it end once the queue is empty. No thread is left behind.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new PrewarmTask(this.context, 1));
                return;
            default:
                Context context = this.context;
                DirectExecutor executor = new DirectExecutor();
                DataStoreProvider dataStoreProvider = StreamUtils.objectPool;
                StreamUtils.runProfileInstall(context, executor, dataStoreProvider, false);
                return;
        }
    }
}
