/*
 * A one-argument function whose behaviour depends on kind. Kind 0 turns a frame time into a
 * looping progress value. Any other kind draws a bitmap scaled to cover the drawing area and
 * centred in it, then draws a circle.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.graphics.Bitmap;

public final class ImageAction implements Function1 {
    public final int kind;
    public final Object target;
    public final long value;

    public ImageAction(int i, long j, Object obj) {
        this.kind = i;
        this.target = obj;
        this.value = j;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // Time since the start time held in value wraps every 800,000,000 units and is
                // divided into progress in 0..1, so 1,000,000,000 after the start gives 0.25.
                long elapsed = (((Long) obj).longValue() - this.value) % 800000000;
                ((AnimatableFloat) this.target).setValue(elapsed / 800000000.0f);
                return unit;
            default:
                PaintScope paintScope = (PaintScope) obj;
                Preconditions.checkParameter(paintScope, StringDecoders.decode(new byte[]{}, new byte[]{}));
                // getCenter returns two floats packed in a long: the high 32 bits are read as
                // width and the low 32 bits as height.
                float width = Float.intBitsToFloat((int) (paintScope.getCenter() >> 32));
                AndroidImageBitmap image = (AndroidImageBitmap) this.target;
                float widthScale = width / image.bitmap.getWidth();
                float height = Float.intBitsToFloat((int) (paintScope.getCenter() & 4294967295L));
                Bitmap bitmap = image.bitmap;
                // Scale the image so it covers the whole area, then centre it.
                float scale = Math.max(widthScale, height / bitmap.getHeight());
                int scaledWidth = UiHelpers.roundToInt(bitmap.getWidth() * scale);
                int scaledHeight = UiHelpers.roundToInt(bitmap.getHeight() * scale);
                // Packs the top-left offset as two ints. A 1000-wide area and a 1200-wide scaled
                // image give x = round(-200 * 0.5) = -100, so the overflow is split evenly between
                // both sides.
                long j = ((long) UiHelpers.roundToInt((Float.intBitsToFloat((int) (paintScope.getCenter() >> 32)) - scaledWidth) * 0.5f) << 32) | (UiHelpers.roundToInt((Float.intBitsToFloat((int) (paintScope.getCenter() & 4294967295L)) - scaledHeight) * 0.5f) & 4294967295L);
                long j2 = ((long) scaledWidth << 32) | (scaledHeight & 4294967295L);
                PaintScope.drawImageDefault(paintScope, image, 0L, j, j2, 0.0f, null, 0, 998);
                PaintScope.drawCircleDefault(paintScope, this.value, 0L, 0L, 0.0f, 126);
                return unit;
        }
    }
}
