// Stand-in for androidx.compose.ui.draw.DrawWithCacheElement, written from the app's callers, not from the library's source;
// it makes the app's own modifier node (app.ui).
package androidx.compose.ui.draw;


import java.util.Objects;

import app.ui.CacheDrawNode;
import app.ui.DelegatingBase;
import app.ui.StateHolder;
import kotlin.jvm.functions.Function1;

/** Draws with objects built once per size and reused until it changes. */
public final class DrawWithCacheElement extends StateHolder {
    public final Function1 onBuildDrawCache;

    public DrawWithCacheElement(Function1 onBuildDrawCache) {
        this.onBuildDrawCache = onBuildDrawCache;
    }

    @Override
    public DelegatingBase getState() {
        return new CacheDrawNode(onBuildDrawCache);
    }

    @Override
    public void setState(DelegatingBase node) {
        CacheDrawNode target = (CacheDrawNode) node;
        target.onBuildDrawCache = onBuildDrawCache;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof DrawWithCacheElement)) {
            return false;
        }
        DrawWithCacheElement that = (DrawWithCacheElement) other;
        return Objects.equals(onBuildDrawCache, that.onBuildDrawCache);
    }

    @Override
    public int hashCode() {
        return Objects.hash(onBuildDrawCache);
    }
}
