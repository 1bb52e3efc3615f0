/*
 * Plots a list of (x, y) pairs as a line chart, with a 4 dp margin on every side and a thin
 * reference line across the vertical middle. Each x is placed by its natural log between the x
 * values of the first and last pairs, so the list should run in ascending x with positive values.
 * An empty list fails at first().
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.List;

/**
 * Draws a horizontal center line and a curve through the given (x, y) pairs,
 * with x on a logarithmic scale and y clamped to -15..15.
 */
public final class LogScaleCurveDrawer implements Function1 {

  public final List points;
  public final long lineColor;
  public final long curveColor;

  public LogScaleCurveDrawer(List list, long lineColor, long curveColor) {
    this.points = list;
    this.lineColor = lineColor;
    this.curveColor = curveColor;
  }

  @Override
  public final Object invoke(Object obj) {
    PaintScope drawScope = (PaintScope) obj;
    Intrinsics.checkNotNull(drawScope, StringDecoders.decode(new byte[]{}, new byte[]{}));
    float dpToPx = drawScope.dpToPx(4);
    float width = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
    float two = 2;
    // The margin is 4 dp on each side, so 8 dp comes off each axis, and neither plot size goes
    // below 0.
    float inset = dpToPx * two;
    float plotWidth = width - inset;
    if (plotWidth < 0.0f) {
      plotWidth = 0.0f;
    }
    float plotHeight = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)) - inset;
    if (plotHeight < 0.0f) {
      plotHeight = 0.0f;
    }
    // The log-space x range comes from the first and last pairs only. It is floored at 0.001, so a
    // range of zero or less never reaches the division.
    float log = (float) Math.log(((Number) ((AppLabel) CollectionsKt.first(this.points)).first).floatValue());
    float log2 = ((float) Math.log(((Number) ((AppLabel) CollectionsKt.last(this.points)).first).floatValue())) - log;
    if (log2 < 0.001f) {
      log2 = 0.001f;
    }
    // Offsets are packed as x in the high 32 bits and y in the low 32 bits.
    float startY = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)) / two;
    long start = Float.floatToRawIntBits(startY) & 0xffffffffL | (long) Float.floatToRawIntBits(dpToPx) << 32;
    float endX = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - dpToPx;
    float endY = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)) / two;
    long end = Float.floatToRawIntBits(endY) & 0xffffffffL | (long) Float.floatToRawIntBits(endX) << 32;
    // The reference line runs from x = 4 dp to width - 4 dp at half the height, and is 1 dp thick.
    float dpToPx2 = drawScope.dpToPx(1);

    PaintScope.drawLineDefault(drawScope, this.lineColor, start, end, dpToPx2, null, 496);

    Path2 path = PathUtils.createPathHolder();
    int i = 0;
    for (Object obj2 : this.points) {
      int i2 = i + 1;
      if (i < 0) {
        ArrayIterator.throwIndexOverflow();
        throw null;
      }
      AppLabel pair = (AppLabel) obj2;
      float floatValue = ((Number) pair.first).floatValue();
      float floatValue2 = ((Number) pair.second).floatValue();
      // With x running from 10 to 1000, x = 100 lands half way across plotWidth, plus the margin.
      float x = ((((float) Math.log(floatValue)) - log) / log2) * plotWidth + dpToPx;
      // y is clamped to -15..15 and flipped, so 15 sits at the top margin and -15 at the bottom. y
      // = 0 lands at half of plotHeight plus the margin, which is on the reference line.
      float y = ((15.0f - MathUtils.coerceInFloat(floatValue2, -15.0f, 15.0f)) / 30.0f) * plotHeight + dpToPx;
      // The first point starts the path, and each later point is joined to it in list order.
      if (i == 0) {
        path.moveTo(x, y);
      } else {
        path.lineTo(x, y);
      }
      i = i2;
    }

    // The curve is stroked 2 dp wide in curveColor.
    drawScope.drawShape(path, this.curveColor, new StrokeStyle(drawScope.dpToPx(two), 0.0f, 0, 0, null, 30));
    return Unit.INSTANCE;
  }

}
