/*
 * Resolves fonts through a lock-guarded map keyed by FontKey. loadWithSize shifts the requested
 * weight by the configured adjustment, builds a key and hands it to getOrLoad. getOrLoad returns a
 * cacheable hit; otherwise it runs a FontLoadTask outside the lock and stores the result only if
 * it is cacheable and the key is still absent. The map and its lock come from the static
 * PoolHolder.pool object, so every FontCache reads and fills the same entries.
 */
package app.ui;

public final class FontCache implements FontFamilyResolver {
    public final FontAdjustConfig loaderConfig;
    public final BoundsHolder2 cacheHolder;
    public final CacheStore cacheStore;
    public final DefaultValues scheduler;
    public final DataStoreProvider registry;

    public FontCache(DefaultValues taskScheduler, FontAdjustConfig config) {
        BoundsHolder2 boundsHolder2 = PoolHolder.pool;
        Object cacheStore2 = CacheStore.instance;
        BoundsHolder2 boundsHolder22 = PoolHolder.pool;
        EmptyCoroutineContext2 emptyCoroutineContext2 = EmptyCoroutineContext2.EMPTY;
        CacheStore cacheStore3 = new CacheStore();
        NodeImpl nodeImpl = CacheStore.instance;
        ContextElement dispatchContext = ContextHolder.value;
        nodeImpl.getClass();
        CoroutineBuilders.createScope(ScopeProvider.combine(nodeImpl, dispatchContext).plus(emptyCoroutineContext2).plus(new NoRetryHandler(null)));
        this.scheduler = taskScheduler;
        this.loaderConfig = config;
        // cacheHolder is PoolHolder.pool itself, not a new object, so cached fonts are shared by
        // all instances.
        this.cacheHolder = boundsHolder2;
        this.cacheStore = cacheStore3;
        this.registry = new DataStoreProvider(6);
        new ClosureHolder(11, this);
    }

    /**
     * Adjusts the weight, then delegates to getOrLoad; platformFont, low and high go into the key
     * unchanged.
     */
    public final FontResult loadWithSize(FontFamilies platformFont, FontWeight val2, int low, int high) {
        FontAdjustConfig fontAdjustConfig = this.loaderConfig;
        fontAdjustConfig.getClass();
        int i2 = fontAdjustConfig.fontWeightAdjustment;
        FontWeight fontWeightCopy;
        // Zero and Integer.MAX_VALUE both mean no adjustment; otherwise the sum is clamped to
        // 1..1000, e.g. 400 with +300 gives 700 and 900 with +300 gives 1000.
        if (i2 != 0 && i2 != 2147483647) {
            fontWeightCopy = new FontWeight(MathUtils.coerceInInt((val2.weight + i2), 1, 1000));
        } else {
            fontWeightCopy = val2;
        }
        this.scheduler.getClass();
        return getOrLoad(new FontKey(platformFont, fontWeightCopy, low, high, null));
    }

    /**
     * A cacheable hit returns at once; a non-cacheable entry found under the key is removed and
     * loaded again.
     */
    public final FontResult getOrLoad(FontKey fontRequest) {
        BoundsHolder2 boundsHolder2 = this.cacheHolder;
        FontLoadTask loadTask = new FontLoadTask(this, 20, fontRequest);
        synchronized (((SyncLock) boundsHolder2.lock)) {
            FontResult cached = (FontResult) ((LruMap) boundsHolder2.entries).get(fontRequest);
            if (cached != null) {
                if (cached.cacheable) {
                    return cached;
                }
                ((LruMap) boundsHolder2.entries).remove(fontRequest);
            }
        }
        FontResult fontResult22;
        // Loading runs without holding the lock, so two threads may load the same key at once, and
        // each returns its own result.
        try {
            fontResult22 = (FontResult) loadTask.execute(new FontLoadCallback(boundsHolder2, 23, fontRequest));
        } catch (Exception e) {
            // Any exception from the load surfaces as IllegalStateException with the original as
            // its cause.
            throw new IllegalStateException("Could not load font", e);
        }
        synchronized (((SyncLock) boundsHolder2.lock)) {
            // Keeps an entry stored meanwhile by another loader, and never stores non-cacheable
            // results, so those are loaded again on every request.
            if (((LruMap) boundsHolder2.entries).get(fontRequest) == null && fontResult22.cacheable) {
                ((LruMap) boundsHolder2.entries).put(fontRequest, fontResult22);
            }
        }
        return fontResult22;
    }
}
