package app.ui;

import java.util.LinkedHashMap;

public final class CopiedExtras extends LazyRenderEffect {
    public CopiedExtras(LazyRenderEffect initialExtras) {
        Intrinsics.checkParameter(initialExtras, "initialExtras");
        ((LinkedHashMap) this.cache).putAll((LinkedHashMap) initialExtras.cache);
    }
}
