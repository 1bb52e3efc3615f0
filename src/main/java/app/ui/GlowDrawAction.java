package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Draws the glow of a glass surface where blur is not available: a veil of the shadow colour
 * (fainter when the surface is inactive) and a highlight along its top edge.
 */
public final class GlowDrawAction implements Function1 {
    public final long shadowColor;
    public final float alpha;
    public final boolean active;
    public final boolean night;
    public final float edgeAlpha;

    public GlowDrawAction(long shadowColor, float alpha, boolean active, boolean night, float edgeAlpha) {
        this.shadowColor = shadowColor;
        this.alpha = alpha;
        this.active = active;
        this.night = night;
        this.edgeAlpha = edgeAlpha;
    }

    @Override
    public Object invoke(Object drawScope) {
        PaintScope scope = (PaintScope) drawScope;
        float veil = active ? alpha : alpha * 0.5f;
        PaintScope.drawRectDefault(scope, Color3.withAlpha(veil, shadowColor), 0L, 0L, 0L, null, 254);
        long size = scope.getDrawContext().getSessionTimeout();
        float width = Float.intBitsToFloat((int) (size >> 32));
        long edgeColor = Color3.withAlpha(edgeAlpha, night ? shadowColor : Color3.WHITE);
        long end = (long) Float.floatToRawIntBits(width) << 32;
        PaintScope.drawLineDefault(scope, edgeColor, 0L, end, scope.toPx(1.0f), null, 48);
        return Unit.INSTANCE;
    }
}
