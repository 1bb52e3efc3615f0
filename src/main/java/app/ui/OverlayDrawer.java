package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The easter egg's overlay: a disc that grows with the scale animation. */
public final class OverlayDrawer extends LambdaBase implements Function1 {
    public final Object touchState;
    public final Object kind;
    public final Object scaleAnimation;
    public final Object drawAnimation;
    public final Object phase;

    public OverlayDrawer(Object touchState, Object kind, Object scaleAnimation, Object drawAnimation, Object phase) {
        super(1);
        this.touchState = touchState;
        this.kind = kind;
        this.scaleAnimation = scaleAnimation;
        this.drawAnimation = drawAnimation;
        this.phase = phase;
    }

    @Override
    public final Object invoke(Object drawScope) {
        float scale = this.scaleAnimation instanceof StateValue2 ? ((Number) ((StateValue2) this.scaleAnimation).getValue()).floatValue() : 1.0f;
        if (scale > 0.0f) {
            PaintScope.drawCircleDefault((PaintScope) drawScope, Color3.withAlpha(Math.min(scale, 1.0f) * 0.3f, 0xFFFFFFFFL << 32), 0L, 0L, 0.0f, 126);
        }
        return Unit.INSTANCE;
    }
}
