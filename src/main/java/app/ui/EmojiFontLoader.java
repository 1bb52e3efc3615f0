/*
 * Looks up the emoji font provider for the Context held in holder. If one is found, it gives the
 * supplied executor to the provider's state and registers an observer that joins the callback to
 * that executor. Any failure, including a missing provider, goes to the callback, and the executor
 * is then shut down.
 */
package app.ui;

import android.content.Context;

import java.util.concurrent.ThreadPoolExecutor;

public final class EmojiFontLoader implements Runnable {

    public final TaggedHolder holder;

    public final ScopeProvider state;

    public final ThreadPoolExecutor executor;

    public EmojiFontLoader(TaggedHolder holder, ScopeProvider state, ThreadPoolExecutor executor) {
        this.holder = holder;
        this.state = state;
        this.executor = executor;
    }

    @Override
    public void run() {
        TaggedHolder loaderHolder = this.holder;
        ScopeProvider callback = this.state;
        ThreadPoolExecutor executor = this.executor;
        try {
            ChannelState providerInfo = CoroutineBuilders.findProvider((Context) loaderHolder.target);
            if (providerInfo != null) {
                EmojiState emojiState = (EmojiState) providerInfo.owner;
                // The executor is written under the state's own lock, so code that synchronizes on
                // the same lock sees the update.
                synchronized (emojiState.lock) {
                    emojiState.executor = executor;
                }
                ExecutorShutdownObserver iomonitor = new ExecutorShutdownObserver(callback, executor);
                providerInfo.owner.addListener(iomonitor);
            } else {
                // This is thrown only to reach the catch below, which reports it through onError
                // like any other failure.
                throw new RuntimeException("EmojiCompat font provider not available on this device.");
            }
        } catch (Throwable e) {
            callback.onError(e);
            executor.shutdown();
        }
    }
}
