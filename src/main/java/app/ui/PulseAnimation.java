/*
 * A draw callback that first draws the content. While enabledState is true and pulsing is set, it
 * then paints up to four bands of the gradient brush, clipped to the path. The transition's
 * progress slides the bands along x, or along y when reversed, and sets their shared alpha. Canvas
 * state and translations are undone in finally blocks, so an exception leaves the canvas as it
 * was.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class PulseAnimation implements Function1 {
    public final MutableValue enabledState;
    public final boolean pulsing;
    public final SelectionSet transition;
    public final Path2 spec;
    public final boolean reversed;
    public final float step;
    public final float length;
    public final float limit;
    public final LinearGradientBrush scope;

    public PulseAnimation(MutableValue enabledState, boolean pulsing, SelectionSet transition, Path2 spec, boolean reversed, float step, float length, float limit, LinearGradientBrush scope) {
        this.enabledState = enabledState;
        this.pulsing = pulsing;
        this.transition = transition;
        this.spec = spec;
        this.reversed = reversed;
        this.step = step;
        this.length = length;
        this.limit = limit;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object obj) {
        Path2 path = this.spec;
        LinearGradientBrush drawScope = this.scope;
        Animator contentDrawScope = (Animator) obj;
        Preconditions.checkParameterNotNull(contentDrawScope, StringDecoders.decode(new byte[]{}, new byte[]{}));
        contentDrawScope.drawContent();

        boolean enabled = (Boolean) this.enabledState.getValue();
        if (enabled && this.pulsing) {
            float spread = this.transition.state.floatValue();
            float alpha;
            // Only finite, non-negative progress gives a pulse; NaN, infinity or negative values
            // give alpha 0, and nothing is drawn. Otherwise alpha runs from 0.76 to 1.0: progress
            // 0 gives 0.88, 0.25 gives 1.0 and 0.75 gives 0.76.
            if (Math.abs(spread) <= Float.MAX_VALUE && !(spread < 0.0F)) {
                alpha = (float) Math.sin(spread * Math.PI * 2) * 0.12F + 0.88F;
            } else {
                alpha = 0.0F;
            }
            if (alpha > 0.001f) {
                Counter counter = contentDrawScope.canvasScope;
                StartupManager context = counter.drawContext;
                long savedSize = context.getSize();
                context.getCanvas().save();
                try {
                    ((StartupManager) ((TaggedHolder) context.transform).drawContext).getCanvas().clipPath(path);
                    // Draw the stripes, starting one step before the visible area.
                    for (int i = -1; i < 3; i++) {
                        float offset = reversed ? -spread : spread;
                        // Example with step 100, length 40 and progress 0.5, not reversed: i = 0
                        // gives 0 + 50 - 40 = 10. A band is drawn only if it starts before limit
                        // and ends past 0.
                        float pos = i * step + offset * step - length;
                        if (pos < limit && pos + length > 0.0F) {
                            // When not reversed the bands move along x; when reversed they move
                            // along y.
                            float tx = reversed ? 0.0F : pos;
                            float ty = reversed ? pos : 0.0F;

                            ((TaggedHolder) counter.drawContext.transform).translate(tx, ty);
                            try {
                                long size;
                                if (reversed) {
                                    // When reversed, the band spans the full width and is length
                                    // tall; otherwise it is length wide and spans the full height.
                                    // Both are packed as float bits with width in the high half.
                                    size = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (counter.getSize() >> 32))) << 32
                                            | Float.floatToRawIntBits(length) & 0xFFFFFFFFL;
                                } else {
                                    float height = Float.intBitsToFloat((int) (counter.getSize() & 0xFFFFFFFFL));
                                    size = (long) Float.floatToRawIntBits(length) << 32
                                            | Float.floatToRawIntBits(height) & 0xFFFFFFFFL;
                                }
                                PaintScope.drawPathDefault(contentDrawScope, drawScope, 0L, size, alpha, null, 0, 114);
                            } finally {
                                ((TaggedHolder) counter.drawContext.transform).translate(-tx, -ty);
                            }
                        }
                    }
                } finally {
                    StringFormatter.restoreCanvas(context, savedSize);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
