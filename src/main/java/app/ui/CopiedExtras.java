package app.ui;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

public final class CopiedExtras extends LazyRenderEffect {
    public CopiedExtras(LazyRenderEffect initialExtras) {
        Intrinsics.checkNotNullParameter(initialExtras, "initialExtras");
        ((LinkedHashMap) this.cache).putAll((LinkedHashMap) initialExtras.cache);
    }
}
