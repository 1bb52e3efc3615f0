package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stores a font result that arrived later in the font cache, or drops a stale one. */
public final class FontLoadCallback implements Function1 {
    public final BoundsHolder2 cache;
    public final int kind;
    public final FontKey request;

    public FontLoadCallback(BoundsHolder2 cache, int kind, FontKey request) {
        this.cache = cache;
        this.kind = kind;
        this.request = request;
    }

    @Override
    public Object invoke(Object result) {
        FontResult fontResult = (FontResult) result;
        synchronized (cache.lock) {
            LruMap entries = (LruMap) cache.entries;
            if (fontResult.cacheable) {
                entries.put(request, fontResult);
            } else {
                entries.remove(request);
            }
        }
        return Unit.INSTANCE;
    }
}
