/*
 * Loads the native text indexer when it is configured, inside a named trace section that the
 * finally block always ends, even if loading throws.
 */
package app.ui;

import android.os.Trace;

public final class EmojiInitTask implements Runnable {
    @Override
    public final void run() {
        try {
            int i = VersionInfo.level;
            Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
            if (NativeTextIndexer.isConfigured()) {
                NativeTextIndexer.get().load();
            }
        } finally {
            int i2 = VersionInfo.level;
            Trace.endSection();
        }
    }
}
