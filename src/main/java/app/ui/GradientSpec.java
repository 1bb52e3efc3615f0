package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A pulsing gradient overlay: its colour stops, and how far and wide the pulse reaches. */
public final class GradientSpec extends LambdaBase implements Function1 {
    public final Object overlay;
    public final float pulseDistance;
    public final float pulseRadius;
    public final Object stops;

    public GradientSpec(Object overlay, float pulseDistance, float pulseRadius, Object stops) {
        super(1);
        this.overlay = overlay;
        this.pulseDistance = pulseDistance;
        this.pulseRadius = pulseRadius;
        this.stops = stops;
    }

    @Override
    public final Object invoke(Object drawScope) {
        if (this.overlay instanceof Color3) {
            PaintScope.drawRectDefault((PaintScope) drawScope, ((Color3) this.overlay).value, 0L, 0L, 0L, null, 254);
        }
        return Unit.INSTANCE;
    }
}
