package app.ui;

import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;

public final class EmojiInitListener implements InitCallback {
    public final FlowCollector registry;

    public EmojiInitListener(EmojiCompatInitializer emojiCompatInitializer, FlowCollector flowCollector) {
        this.registry = flowCollector;
    }

    @Override
    public final void onInitialized(NodeProvider nodeProvider) {
        MainHandler.fromLooper(Looper.getMainLooper()).postDelayed(new EmojiInitTask(), 500L);
        this.registry.removeListener(this);
    }
}
