package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * Draws what its cache block builds (Compose's {@code drawWithCache}): before each draw the block
 * runs in a {@link DensityDelegate} that knows the size, density and direction, and sets the draw
 * result the node then draws with.
 */
public final class CacheDrawNode extends DelegatingBase implements Consumer, LayoutMetrics {
    public Function1 onBuildDrawCache;
    private final DensityDelegate cacheScope = new DensityDelegate();
    private long size;
    private DensityConverter density = new SimpleDensity(1.0f, 1.0f);
    private LayoutDirection2 layoutDirection = LayoutDirection2.Ltr;

    public CacheDrawNode(Function1 onBuildDrawCache) {
        this.onBuildDrawCache = onBuildDrawCache;
        cacheScope.delegate = this;
    }

    @Override
    public void draw(Animator scope) {
        size = scope.getSize();
        density = scope;
        layoutDirection = scope.getLayoutDirection();
        DensityDelegate cache = cacheScope;
        cache.delegate = this;
        cache.drawResult = null;
        cache.node = null;
        onBuildDrawCache.invoke(cache);
        if (cache.drawResult != null) {
            cache.drawResult.callback.invoke(scope);
        } else if (cache.node != null) {
            cache.node.factory.invoke(scope);
        } else {
            throw new IllegalStateException("DrawResult not defined, did you forget to call onDraw?");
        }
    }

    @Override
    public long getPackedSize() {
        return size;
    }

    @Override
    public DensityConverter getDensity() {
        return density;
    }

    @Override
    public LayoutDirection2 getLayoutDirection() {
        return layoutDirection;
    }
}
