package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Draws a ripple's glow over the content: the radial gradient brush (centred on the touch origin,
 * fading out between the start and end radii) over the whole area.
 */
public final class BlurDrawLambda implements Function1 {
    public final ValueProvider4 onClick;
    public final boolean trailing;
    public final float startRadius;
    public final float endRadius;
    public final long origin;
    public final GradientBrush brush;

    public BlurDrawLambda(ValueProvider4 onClick, boolean trailing, float startRadius, float endRadius, long origin, GradientBrush brush) {
        this.onClick = onClick;
        this.trailing = trailing;
        this.startRadius = startRadius;
        this.endRadius = endRadius;
        this.origin = origin;
        this.brush = brush;
    }

    @Override
    public Object invoke(Object drawScope) {
        Animator scope = (Animator) drawScope;
        scope.drawContent();
        PaintScope.drawPathDefault(scope, (ShaderHolder) (Object) brush, 0L, 0L, 1.0f, null, 3, 30);
        return Unit.INSTANCE;
    }
}
