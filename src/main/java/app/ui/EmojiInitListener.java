package app.ui;

import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;

public final class EmojiInitListener implements InitCallback {
    public final LifecycleEventRegistry registry;

    public EmojiInitListener(EmojiCompatInitializer emojiCompatInitializer, LifecycleEventRegistry flowCollector) {
        this.registry = flowCollector;
    }

    @Override
    public final void onInitialized(NodeProvider nodeProvider) {
        MainHandler.fromLooper(Looper.getMainLooper()).postDelayed(new EmojiInitTask(), 500L);
        this.registry.removeObserver(this);
    }
}
