package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Draws a page indicator's dots: one a page, in a row centred in the area; the current page (what
 * {@link #current} gives, when it gives an index) in the accent tint and larger, the others muted.
 */
public final class DotsLambda implements Function1, ValueCallback {
    public final float multiplier;
    public final long mutedColor;
    public final long contentColor;
    public final ValueProvider4 current;
    public final java.util.List items;
    public final long accentColor;

    public DotsLambda(float multiplier, long mutedColor, long contentColor, ValueProvider4 current, java.util.List items, long accentColor) {
        this.multiplier = multiplier;
        this.mutedColor = mutedColor;
        this.contentColor = contentColor;
        this.current = current;
        this.items = items;
        this.accentColor = accentColor;
    }

    @Override
    public final Object invoke(Object drawScope) {
        PaintScope scope = (PaintScope) drawScope;
        int count = this.items.size();
        if (count == 0) {
            return Unit.INSTANCE;
        }
        Object index = this.current == null ? null : this.current.invoke();
        int selected = index instanceof Number ? ((Number) index).intValue() : -1;
        long size = scope.getCenter();
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) (size & 4294967295L));
        float radius = scope.toPx(3.0f) * this.multiplier;
        float gap = radius * 3.0f;
        float start = (width - gap * (count - 1)) / 2.0f;
        for (int i = 0; i < count; i++) {
            float x = start + gap * i;
            long center = ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(height / 2.0f) & 4294967295L);
            boolean isSelected = i == selected;
            scope.drawCircleRaw(isSelected ? this.accentColor : this.mutedColor, isSelected ? radius * 1.4f : radius, center, EmptyComposition.INSTANCE);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object drawScope, ResultSink continuation) {
        return invoke(drawScope);
    }
}
