package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Draws a level meter: a bar of {@link #color} filling {@link #fraction} of the row. */
public final class LevelMeterDrawer extends LambdaBase implements Function1 {
    public final float totalWidth;
    public final float rowHeight;
    public final Object tickLabels;
    public final Object lower;
    public final long color;
    public final float fraction;
    public final Object[] rest;

    public LevelMeterDrawer(float totalWidth, float rowHeight, Object tickLabels, Object lower, long color, float fraction, Object... rest) {
        super(1);
        this.totalWidth = totalWidth;
        this.rowHeight = rowHeight;
        this.tickLabels = tickLabels;
        this.lower = lower;
        this.color = color;
        this.fraction = fraction;
        this.rest = rest;
    }

    @Override
    public final Object invoke(Object drawScope) {
        float width = this.totalWidth * Math.max(0.0f, Math.min(this.fraction, 1.0f));
        long size = ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(this.rowHeight) & 0xFFFFFFFFL);
        PaintScope.drawRectDefault((PaintScope) drawScope, this.color, 0L, size, 0L, null, 240);
        return Unit.INSTANCE;
    }
}
