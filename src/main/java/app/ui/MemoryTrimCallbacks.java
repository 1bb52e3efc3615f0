/*
 * Empties the cache registry's store on every configuration change, every low-memory call and
 * every trim request of any level. Each clear holds the registry's lock, so it cannot interleave
 * with other code synchronized on the same registry.
 */
package app.ui;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

public final class MemoryTrimCallbacks implements ComponentCallbacks2 {
    public final CacheRegistry cache;

    public MemoryTrimCallbacks(CacheRegistry cacheRegistry) {
        this.cache = cacheRegistry;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        synchronized (this.cache) {
            this.cache.store.clear();
        }
    }

    @Override
    public final void onLowMemory() {
        synchronized (this.cache) {
            this.cache.store.clear();
        }
    }

    @Override
    public final void onTrimMemory(int level) {
        synchronized (this.cache) {
            this.cache.store.clear();
        }
    }
}
