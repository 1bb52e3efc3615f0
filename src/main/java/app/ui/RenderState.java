package app.ui;

import android.content.Context;

/** What a node renders with: its context, the resolver of its resources, a packed value and the options. */
public final class RenderState {
    public final Context context;
    public final Resolver resolver;
    public final long packedValue;
    public final RenderOptions options;

    public RenderState(Context context, Resolver resolver, long packedValue, RenderOptions options) {
        this.context = context;
        this.resolver = resolver;
        this.packedValue = packedValue;
        this.options = options;
    }
}
