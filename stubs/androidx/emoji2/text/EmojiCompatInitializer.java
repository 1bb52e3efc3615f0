// Stand-in for androidx.emoji2.text.EmojiCompatInitializer, written from the app's callers
// (EmojiInitListener), not from the library's source.
package androidx.emoji2.text;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import app.ui.ChannelState;
import app.ui.CoroutineBuilders;
import app.ui.EmojiInitListener;
import app.ui.NativeTextIndexer;
import app.ui.LifecycleEventRegistry;
import app.ui.ProcessLifecycle;

/**
 * Start-up initializer of the emoji font: sets the font loader up with the system's emoji font provider
 * (none: no loader), and loads the font only once the app has first come to the foreground (a little
 * after its first resume), so that it doesn't slow the launch.
 */
public class EmojiCompatInitializer {

    public Boolean create(Context context) {
        ChannelState config = CoroutineBuilders.findProvider(context);
        if (config != null) {
            config.count = NativeTextIndexer.LOAD_MANUAL;
            NativeTextIndexer.init(config);
        }
        ProcessLifecycle.INSTANCE.attach(context);
        LifecycleEventRegistry lifecycle = ProcessLifecycle.INSTANCE.getNode();
        lifecycle.addObserver(new EmojiInitListener(this, lifecycle));
        return Boolean.TRUE;
    }

    public List<Class<?>> dependencies() {
        return Collections.emptyList();
    }
}
