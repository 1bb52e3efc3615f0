/*
 * Draw callback that draws the node's content and, while progress is above zero, an image overlaid
 * on it. The image is scaled by a factor derived from startScale, endScale and the progress
 * fraction, and translated by offset. With hideWhenCollapsed set, a fraction at or below zero
 * draws nothing at all, not even the content.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ScaledImagePainter implements Function1 {
    public final ValueProvider4 progress;
    public final boolean hideWhenCollapsed;
    public final float startScale;
    public final float endScale;
    public final long offset;
    public final ImageSource image;

    public ScaledImagePainter(ValueProvider4 progress, boolean hideWhenCollapsed, float startScale, float endScale, long offset, ImageSource image) {
        this.progress = progress;
        this.hideWhenCollapsed = hideWhenCollapsed;
        this.startScale = startScale;
        this.endScale = endScale;
        this.offset = offset;
        this.image = image;
    }

    @Override
    public final Object invoke(Object obj) {
        long offset = this.offset;
        ImageSource image = this.image;
        Animator scope = (Animator) obj;
        RuntimeHelpers.checkNotNull(scope, StringDecoders.decode(new byte[]{}, new byte[]{}));
        float fraction = ((Number) progress.invoke()).floatValue();
        boolean hide = this.hideWhenCollapsed;
        // Written as !(fraction <= 0) so that a NaN fraction counts as positive and reaches the
        // drawing branch.
        if (!hide || !(fraction <= 0.0F)) {
            scope.drawContent();
            if (!(fraction <= 0.0F)) {
                float endScale = this.endScale;
                float startScale = this.startScale;
                float scale = SharedOps.interpolate(endScale, startScale, fraction, startScale);
                DrawingContext context = scope.context;
                // Size is packed with width in the high 32 bits and height in the low 32. Dividing
                // by scale here offsets the scale applied to the canvas below; for example, a
                // 200-wide canvas at scale 2 gives width 100.
                float width = Float.intBitsToFloat((int) (context.size() >> 32)) / scale;
                float height = Float.intBitsToFloat((int) (context.size() & 0xffffffffL)) / scale;
                long widthBits = Float.floatToRawIntBits(width);
                long scaledSize = Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32;
                CanvasState canvasState = context.state;
                long previousSize = canvasState.captureSize();
                canvasState.canvas().save();
                try {
                    TransformOps transform = (TransformOps) canvasState.transform;
                    transform.translate(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) (offset & 0xffffffffL)));
                    transform.scale(scale, scale, 0L);
                    // Flipping both sign bits negates the packed offset.
                    long topLeft = OffsetMath.scaleOffset(scale, offset ^ 0x8000000080000000L);
                    // Opacity rises nine times as fast as progress and is capped at 1. A fraction
                    // of 0.05 gives 0.45, and any fraction from about 0.111 up draws fully opaque.
                    float alpha = 9.0F * fraction;
                    ImageDrawing.drawImage(scope, image, topLeft, scaledSize, alpha > 1.0F ? 1.0F : alpha, null, hide ? 6 : 8, 48);
                } finally {
                    // Runs even if drawing throws, restoring with the size captured before save().
                    SharedOps.restoreTransform(canvasState, previousSize);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
