package app.ui;

import android.graphics.RenderEffect;

/** Render effects the layer effects fall back to. */
public final class RenderEffectFactory {
    private RenderEffectFactory() {
    }

    /** An effect that changes nothing: a zero offset (a blur of radius 0 is not allowed). */
    public static RenderEffect createEmpty() {
        return RenderEffect.createOffsetEffect(0.0f, 0.0f);
    }
}
