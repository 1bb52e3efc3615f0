/*
 * Draw callback for a loading indicator. Given a paint scope, it draws two arcs, a row of tick
 * lines rotated about a pivot point according to the current progress, and one fixed vertical
 * line. Points are Offsets packed into a long, with x in the high 32 bits and y in the low 32. The
 * fields phase and duration are passed to Color3.withAlpha as colors. The progress provider is
 * read once per draw.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.List;

public final class LoadingIndicatorDrawer implements Function1 {
    public final float scale;
    public final long phase;
    public final long duration;
    public final ValueProvider4 progress;
    public final List steps;
    public final long color;

    public LoadingIndicatorDrawer(float scale, long phase, long duration,
                                  ValueProvider4 progress, List steps, long color) {
        this.scale = scale;
        this.phase = phase;
        this.duration = duration;
        this.progress = progress;
        this.steps = steps;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj) {
        PaintScope paintScope = (PaintScope) obj;
        Checks.checkNotNullParameter(paintScope,
                StringDecoders.decode(new byte[]{}, new byte[]{}));
        // Both values come from the x component of getCenter (its high 32 bits). coerceIn, 88% of
        // it, is the radius, and coerceIn2, half of it, is the pivot's x. A center x of 100 gives
        // 88 and 50.
        float coerceIn = Float.intBitsToFloat((int) (paintScope.getCenter() >> 32)) * 0.88f;
        float coerceIn2 = Float.intBitsToFloat((int) (paintScope.getCenter() >> 32)) * 0.5f;
        // The pivot's y is the radius plus getDimension(12).
        float dp = paintScope.getDimension(12) + coerceIn;
        long raw64 = Float.floatToRawIntBits(coerceIn2);
        // x in the high 32 bits, y in the low 32 bits
        long j = (raw64 << 32) | (Float.floatToRawIntBits(dp) & 4294967295L);
        // Radians per step: min(getDimension(106)·scale, x/3.2)·1.18, divided by the radius minus
        // getDimension(40), then clamped to 0.24–0.6.
        float coerceIn3 = MathUtils.coerceInFloat(Math.min(paintScope.getDimension(106) * this.scale, Float.intBitsToFloat((int) (paintScope.getCenter() >> 32)) / 3.2f) * 1.18f / (coerceIn - paintScope.getDimension(40)), 0.24f, 0.6f);
        PaintScope.drawArcDefault(paintScope, Color3.withAlpha(0.30f, this.phase), coerceIn, j, null, 120);
        long j4 = this.duration;
        PaintScope.drawArcDefault(paintScope, Color3.withAlpha(0.18f, j4), coerceIn, j, new StrokeStyle(paintScope.getDimension(1), 0.0f, 0, 0, null, 30), 104);
        float floatValue = ((Number) this.progress.invoke()).floatValue();
        // four ticks per step; only those near the current progress are drawn
        int size = CollectionUtils.lastIndexOfList(this.steps) * 4;
        if (size >= 0) {
            int i = 0;
            while (true) {
                // Example: with progress 1.5 and 0.5 radians per step, tick 6 sits at angle 0 and
                // tick 0 at -0.75.
                float f = ((i / 4.0f) - floatValue) * coerceIn3;
                // Only ticks within 1.30 radians of the current progress are drawn.
                if (Math.abs(f) < 1.30f) {
                    int i2 = i % 4;
                    // Every fourth tick is longer (13 units against 6) and more opaque (0.85
                    // against 0.35).
                    float dimension = paintScope.getDimension(i2 == 0 ? (float) 13 : 6);
                    double d = f;
                    float sin = (float) Math.sin(d);
                    // At angle 0, (sin f, -cos f) points straight up, and it turns clockwise as f
                    // grows, because y grows downward on screen.
                    float f2 = -(float) Math.cos(d);
                    long direction = (((long) Float.floatToRawIntBits(sin)) << 32) | (Float.floatToRawIntBits(f2) & 4294967295L);
                    // Each tick runs from radius minus 3 units inward to radius minus its length.
                    PaintScope.drawLineDefault(paintScope, Color3.withAlpha(i2 == 0 ? 0.85f : 0.35f, j4), Offset.plus(j, Offset.times(coerceIn - paintScope.getDimension(3), direction)), Offset.plus(j, Offset.times(coerceIn - dimension, direction)), paintScope.getDimension((float) 1.5), null, 496);
                }
                // The exit test comes after drawing, so tick i == size is drawn as well.
                if (i == size) {
                    break;
                }
                i += 1;
            }
        }
        // The final line is vertical at the pivot's x, from y = getDimension(6) to
        // getDimension(27), three units wide, in this.color.
        int centerXBits = (int) (j >> 32);
        float floatBits = Float.intBitsToFloat(centerXBits);
        float dimension2 = paintScope.getDimension(6);
        long floatToRawIntBits = (((long) Float.floatToRawIntBits(floatBits)) << 32) | (Float.floatToRawIntBits(dimension2) & 4294967295L);
        float floatBits2 = Float.intBitsToFloat(centerXBits);
        float dimension3 = paintScope.getDimension(27);
        long end = (((long) Float.floatToRawIntBits(floatBits2)) << 32) | (Float.floatToRawIntBits(dimension3) & 4294967295L);
        float strokeWidth = paintScope.getDimension(3);
        PaintScope.drawLineDefault(paintScope, this.color, floatToRawIntBits, end, strokeWidth, null, 496);
        return Unit.INSTANCE;
    }
}
