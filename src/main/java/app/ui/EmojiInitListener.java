/*
 * Waits for the first resume event, then schedules an emoji initialization task on the main thread
 * 500 ms later and stops observing, so the task is posted at most once per registration.
 */
package app.ui;

import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;

public final class EmojiInitListener implements EventCallback {
    public final LifecycleEventRegistry registry;

    public EmojiInitListener(EmojiCompatInitializer emojiCompatInitializer, LifecycleEventRegistry flowCollector) {
        this.registry = flowCollector;
    }

    @Override
    public final void accept(NodeProvider nodeProvider, LifecycleEvent event) {
        if (event != LifecycleEvent.ON_RESUME) {
            return;
        }
        MainHandler.fromLooper(Looper.getMainLooper()).postDelayed(new EmojiInitTask(), 500L);
        // Removing the observer after posting keeps later resumes from scheduling the task again.
        this.registry.removeObserver(this);
    }
}
