/*
 * Builds the drawing node for a line chart each time it is invoked with a layout scope. invoke
 * unpacks the canvas size and subtracts four insets to get the plot area. From that it derives the
 * curve and its closed fill outline, 18 grid lines for a log-scaled x axis and a linear y axis,
 * thinned axis labels, paints, dash effects and a fill gradient. It then hands all of it to
 * SpectrumPainter in one call. invoke draws nothing itself and rebuilds every derived value on
 * each call.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.DashPathEffect;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ChartRenderer implements Function1 {
    /**
     * Going by invoke, plotLeft and offsetX are the left and right insets of the plot, offsetY the
     * top inset and plotTop the bottom inset.
     */
    public final float plotLeft;
    public final float offsetX;
    public final float offsetY;
    public final float plotTop;
    public final float[] tickPositions;
    /**
     * minLog and maxLog are the base-10 logs mapped to the left and right plot edges, and rangeMin
     * and rangeMax the values mapped to the bottom and top. Each pair is a divisor in its mapping,
     * so its two values must differ.
     */
    public final float minLog;
    public final float maxLog;
    public final float rangeMin;
    public final float rangeMax;
    public final float textSize;
    public final long lineColor;
    public final long textColor;
    public final AnimatableFloat axisStyle;
    public final EditMode mode;
    public final List markers;
    public final Integer highlightIndex;
    public final float strokeWidth;
    public final List labels;
    public final long highlightColor;
    public final long fillColor;
    public final boolean animated;
    public final Scale theme;
    public final long backgroundColor;
    public final MutableValue linePaint;
    public final MutableValue fillPaint;
    public final MutableValue gridPaint;
    public final MutableValue axisPaint;
    public final StateValue2 xAxis;
    public final StateValue2 yAxis;
    public final StateValue2 zAxis;

    public ChartRenderer(float plotLeft, float offsetX, float offsetY, float plotTop, float[] tickPositions, float minLog, float maxLog, float rangeMin, float rangeMax, float textSize, long lineColor, long textColor, AnimatableFloat axisStyle, EditMode mode, List markers, Integer highlightIndex, float strokeWidth, List labels, long highlightColor, long fillColor, boolean animated, Scale theme, long backgroundColor, MutableValue linePaint, MutableValue fillPaint, MutableValue gridPaint, MutableValue axisPaint, StateValue2 xAxis, StateValue2 yAxis, StateValue2 zAxis) {
        this.plotLeft = plotLeft;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.plotTop = plotTop;
        this.tickPositions = tickPositions;
        this.minLog = minLog;
        this.maxLog = maxLog;
        this.rangeMin = rangeMin;
        this.rangeMax = rangeMax;
        this.textSize = textSize;
        this.lineColor = lineColor;
        this.textColor = textColor;
        this.axisStyle = axisStyle;
        this.mode = mode;
        this.markers = markers;
        this.highlightIndex = highlightIndex;
        this.strokeWidth = strokeWidth;
        this.labels = labels;
        this.highlightColor = highlightColor;
        this.fillColor = fillColor;
        this.animated = animated;
        this.theme = theme;
        this.backgroundColor = backgroundColor;
        this.linePaint = linePaint;
        this.fillPaint = fillPaint;
        this.gridPaint = gridPaint;
        this.axisPaint = axisPaint;
        this.xAxis = xAxis;
        this.yAxis = yAxis;
        this.zAxis = zAxis;
    }

    @Override
    public final Object invoke(Object scope) {
        // A null scope passes the cast but makes Intrinsics.checkNotNull throw a
        // NullPointerException; a non-null scope of another type fails the cast.
        DensityDelegate contentScope = (DensityDelegate) scope;
        Intrinsics.checkNotNull(contentScope, StringDecoders.decode(new byte[]{}, new byte[]{}));
        
        // Sizes and points are two floats packed into one long, x in the high 32 bits.
        float mWidth = Float.intBitsToFloat((int) (contentScope.delegate.packedSize() >> 32));
        float mHeight = Float.intBitsToFloat((int) (contentScope.delegate.packedSize() & 0xffffffffL));
        
        // A 400 × 300 canvas with plotLeft 50, offsetX 20, offsetY 10 and plotTop 40 gives a 330 ×
        // 250 plot whose bottom edge is y 260 and right edge x 380.
        float graphWidth = (mWidth - offsetX) - plotLeft;
        float graphHeight = (mHeight - plotTop) - offsetY;
        
        Path2 path = PathUtils.createPathHolder();
        Path2 fillPath = PathUtils.createPathHolder();
        
        // With one value the x step below would divide by zero, so the curve and fill are built
        // only from two values up.
        if (tickPositions.length >= 2) {
            for (int i = 0; i < tickPositions.length; ++i) {
                // Points are spaced evenly: with 5 values, point 2 lands at plotLeft + 0.5 ×
                // graphWidth.
                float x = ((float) i / (float) (tickPositions.length - 1)) * graphWidth + plotLeft;
                float y = ComposeHelpers2.scaleInverse(tickPositions[i], rangeMin, rangeMax, graphHeight, mHeight, plotTop);
                if (i == 0) {
                    path.moveTo(x, y);
                    fillPath.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                    fillPath.lineTo(x, y);
                }
            }
            // The outline drops from the last point, which already sits on the right edge, to the
            // bottom edge, runs left along the bottom, and close() returns it to the first point.
            fillPath.lineTo((mWidth - offsetX), (mHeight - plotTop));
            fillPath.lineTo(plotLeft, (mHeight - plotTop));
            fillPath.path.close();
        }

        Markers gridParts = new Markers(10);
        for (Number dbVal : Arrays.asList(new Float[]{Float.valueOf(-30.0f), Float.valueOf(-20.0f), Float.valueOf(-10.0f), Float.valueOf(0.0f), Float.valueOf(10.0f), Float.valueOf(20.0f), Float.valueOf(30.0f), Float.valueOf(40.0f)})) {
            float v = dbVal.floatValue();
            // Linear map measured up from the bottom edge: with rangeMin −30, rangeMax 30,
            // graphHeight 250 and bottom 260, value 0 gives 260 − 0.5 × 250 = 135. Unlike the
            // label loop below, this loop does not skip values outside the range.
            float yPos = (mHeight - plotTop) - (((v - rangeMin) / (rangeMax - rangeMin)) * graphHeight);
            gridParts.add(new CurveGridLine(((long) Float.floatToRawIntBits(plotLeft) << 32) | ((long) Float.floatToRawIntBits(yPos) & 0xffffffffL), ((long) Float.floatToRawIntBits(mWidth - offsetX) << 32) | ((long) Float.floatToRawIntBits(yPos) & 0xffffffffL), v == 0.0f));
        }

        float[] freqValues = {30.0f, 60.0f, 125.0f, 250.0f, 500.0f, 1000.0f, 2000.0f, 4000.0f, 8000.0f, 16000.0f};
        for (int i = 0; i < 10; ++i) {
            float fl = freqValues[i];
            // Log-scale map shared with the x labels: with minLog 1, maxLog 4, graphWidth 330 and
            // plotLeft 50, 1000 (log 3) lands at 50 + 2/3 × 330 = 270.
            float xPos = plotLeft + (((((float) Math.log10(fl)) - minLog) / (maxLog - minLog)) * graphWidth);
            gridParts.add(new CurveGridLine(((long) Float.floatToRawIntBits(xPos) << 32) | ((long) Float.floatToRawIntBits(offsetY) & 0xffffffffL), ((long) Float.floatToRawIntBits(xPos) << 32) | ((long) Float.floatToRawIntBits((mHeight - plotTop)) & 0xffffffffL), false));
        }

        Markers gridLines = Composables.toImmutable(gridParts);

        DashPathHolder dashPath1 = new DashPathHolder(new DashPathEffect(new float[]{6.0f, 10.0f}, 0.0f));
        DashPathHolder dashPath2 = new DashPathHolder(new DashPathEffect(new float[]{6.0f, 6.0f}, 0.0f));

        // Flag 1 is Paint.ANTI_ALIAS_FLAG. The text size must be set before this paint measures
        // label widths below.
        Paint textPaint = new Paint(1);
        textPaint.setColor(Preconditions.toArgb(textColor));
        textPaint.setTextSize(textSize);

        Markers freqParts = new Markers(10);
        float lastLabelEnd = Float.NEGATIVE_INFINITY;
        
        for (AppLabel pair : Arrays.asList(new AppLabel[]{new AppLabel(Float.valueOf(30.0f), StringDecoders.decode(new byte[]{}, new byte[]{})), new AppLabel(Float.valueOf(60.0f), StringDecoders.decode(new byte[]{}, new byte[]{})), new AppLabel(Float.valueOf(125.0f), StringDecoders.decode(new byte[]{}, new byte[]{})), new AppLabel(Float.valueOf(250.0f), StringDecoders.decode(new byte[]{}, new byte[]{})), new AppLabel(Float.valueOf(500.0f), StringDecoders.decode(new byte[]{}, new byte[]{})), new AppLabel(Float.valueOf(1000.0f), StringDecoders.decode(new byte[]{}, new byte[]{})), new AppLabel(Float.valueOf(2000.0f), StringDecoders.decode(new byte[]{}, new byte[]{})), new AppLabel(Float.valueOf(4000.0f), StringDecoders.decode(new byte[]{}, new byte[]{})), new AppLabel(Float.valueOf(8000.0f), StringDecoders.decode(new byte[]{-81, 111}, new byte[]{})), new AppLabel(Float.valueOf(16000.0f), StringDecoders.decode(new byte[]{}, new byte[]{}))})) {
            float freq = ((Number) pair.first).floatValue();
            String lbl = (String) pair.second;
            float xPos = plotLeft + (((((float) Math.log10(freq)) - minLog) / (maxLog - minLog)) * graphWidth);
            // Labels are centred on xPos, and one is kept only when its left edge is at least 0.4
            // × textSize past the right edge of the last kept label. With textSize 10, a previous
            // end of 100 and a label at 105 with half-width 8, the left edge 97 is below 104, so
            // the label is skipped and lastLabelEnd stays 100.
            float halfTextWidth = textPaint.measureText(lbl) / 2.0f;
            
            // Skip labels that would overlap the previous one.
            if (!(xPos - halfTextWidth < (textSize * 0.4f) + lastLabelEnd)) {
                freqParts.add(new CurveLabel(lbl, xPos, (mHeight - plotTop) + (textSize * 1.3f), false));
                lastLabelEnd = xPos + halfTextWidth;
            }
        }

        // Values run from 40 down to −30, so y grows through the loop. A label is kept only when
        // it is at least 1.3 × textSize below the last kept one: with textSize 10 and a previous
        // label at y 100, one at y 110 is skipped.
        float lastDbEnd = Float.NEGATIVE_INFINITY;
        for (Number dbValNum : Arrays.asList(new Float[]{Float.valueOf(40.0f), Float.valueOf(30.0f), Float.valueOf(20.0f), Float.valueOf(10.0f), Float.valueOf(0.0f), Float.valueOf(-10.0f), Float.valueOf(-20.0f), Float.valueOf(-30.0f)})) {
            float db = dbValNum.floatValue();
            if (rangeMin <= db && db <= rangeMax) {
                float yPos = (mHeight - plotTop) - (((db - rangeMin) / (rangeMax - rangeMin)) * graphHeight);
                if (!(yPos - lastDbEnd < textSize * 1.3f)) {
                    // The text comes from the value truncated to int. 0 has its own fixed string,
                    // positive values go through StringFormatter.concat with "+", and negatives
                    // use String.valueOf, giving e.g. "-20".
                    String alignStr = db == 0.0f ? StringDecoders.decode(new byte[]{}, new byte[]{}) : db > 0.0f ? StringFormatter.concat("+", (int) db) : String.valueOf((int) db);
                    // y-axis labels sit 0.4 × textSize left of the plot and 0.35 × textSize below
                    // their value's y.
                    freqParts.add(new CurveLabel(alignStr, plotLeft - (textSize * 0.4f), yPos + (textSize * 0.35f), true));
                    lastDbEnd = yPos;
                }
            }
        }

        Markers curveLabels = Composables.toImmutable(freqParts);
        
        Paint gridPaintObj = new Paint(1);
        gridPaintObj.setTextSize(textSize);
        gridPaintObj.setTextAlign(Paint.Align.CENTER);
        gridPaintObj.setFakeBoldText(true);

        AppLabel[] gradientStops = Arrays.copyOf(new AppLabel[]{new AppLabel(Float.valueOf(0.0f), new Color3(Color3.withAlpha(0.22f, lineColor))), new AppLabel(Float.valueOf(0.5f), new Color3(Color3.withAlpha(0.04f, lineColor))), new AppLabel(Float.valueOf(1.0f), new Color3(Color3.TRANSPARENT))}, 3);
        // The gradient runs vertically at x 0 from the plot top (offsetY) to its bottom edge, so
        // it follows the plot area, not the curve's height.
        long gradientStart = ((long) Float.floatToRawIntBits(0.0f) << 32) | ((long) Float.floatToRawIntBits(offsetY) & 0xffffffffL);
        long gradientEnd = ((long) Float.floatToRawIntBits(0.0f) << 32) | ((long) Float.floatToRawIntBits(mHeight - plotTop) & 0xffffffffL);
        ArrayList<Color3> gradientColors = new ArrayList<>(gradientStops.length);
        for (AppLabel stop : gradientStops) {
            gradientColors.add(new Color3(((Color3) stop.second).value));
        }
        ArrayList<Float> gradientPositions = new ArrayList<>(gradientStops.length);
        for (AppLabel stop : gradientStops) {
            gradientPositions.add(Float.valueOf(((Number) stop.first).floatValue()));
        }
        LinearGradientBrush fillBrush = new LinearGradientBrush(gradientColors, gradientPositions, gradientStart, gradientEnd);

        // Arguments go positionally to SpectrumPainter, so their order must match its constructor.
        // The node returned by contentScope.newNode is the result.
        return contentScope.newNode(new MultiFunction(new SpectrumPainter(axisStyle, mode, markers, graphWidth, plotLeft, offsetY, graphHeight, highlightIndex, strokeWidth, labels, highlightColor, fillColor, gridLines, dashPath1, tickPositions, fillPath, fillBrush, path, lineColor, animated, theme, minLog, maxLog, (mHeight - plotTop), dashPath2, (mWidth - offsetX), backgroundColor, curveLabels, linePaint, fillPaint, gridPaint, plotLeft, rangeMin, rangeMax, mHeight, plotTop, axisPaint, xAxis, yAxis, zAxis, gridPaintObj, textPaint), 0));
    }
}
