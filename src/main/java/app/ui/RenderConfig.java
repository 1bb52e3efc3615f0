package app.ui;

import android.content.Context;

import java.util.Objects;

/**
 * What a scrolling node's overscroll effect is made from, as {@link Locals#RENDER_CONFIG} provides it
 * (the overscroll factory): the context and density (resolver) of the edge effects, the glow colour
 * (packedValue) and the padding the glow is drawn inside (options).
 */
public final class RenderConfig {
    public final Context context;
    public final Resolver resolver;
    public final long packedValue;
    public final RenderOptions options;

    public RenderConfig(Context context, Resolver resolver, long packedValue, RenderOptions options) {
        this.context = context;
        this.resolver = resolver;
        this.packedValue = packedValue;
        this.options = options;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RenderConfig)) {
            return false;
        }
        RenderConfig that = (RenderConfig) other;
        return Objects.equals(context, that.context) && Objects.equals(resolver, that.resolver)
                && packedValue == that.packedValue && Objects.equals(options, that.options);
    }

    @Override
    public int hashCode() {
        return Objects.hash(context, resolver, packedValue, options);
    }
}
