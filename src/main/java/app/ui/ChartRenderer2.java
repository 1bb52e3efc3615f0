/*
 * Draws a chart onto a PaintScope. It first derives a plot rectangle from the scope's center and
 * the measured label sizes. It then draws three solid horizontal gridlines at 20, 0 and -20, and
 * five dashed vertical gridlines from 20 to 20000, each with its label. Last, it draws the left
 * and right bands from the current snapshot. Each TextLayoutResult size packs an integer width in
 * its high 32 bits and a height in its low 32 bits, and every point passed to a draw call packs
 * float x and y bits the same way.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.collections.MapsKt;

import android.graphics.DashPathEffect;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;

public final class ChartRenderer2 implements Function1 {
    /**
     * Its state value is read on each draw as the PostEqSnapshot whose left and right data are
     * plotted.
     */
    public final VisiblePostEqVisuals colors;
    /**
     * MapsKt.getValue throws NoSuchElementException for an absent key, so every label string used
     * below must have a measured layout in this map.
     */
    public final Map sizes;
    /**
     * Passed to drawBand as the color of the left band, not used as a spacing.
     */
    public final long leftPadding;
    /**
     * Passed to drawBand as the color of the right band, not used as a spacing.
     */
    public final long rightPadding;
    /**
     * Shared by the solid horizontal and the dashed vertical gridlines.
     */
    public final long lineColor;

    public ChartRenderer2(VisiblePostEqVisuals colors, Map sizes, long leftPadding, long rightPadding, long lineColor) {
        this.colors = colors;
        this.sizes = sizes;
        this.leftPadding = leftPadding;
        this.rightPadding = rightPadding;
        this.lineColor = lineColor;
    }

    @Override
    public final Object invoke(Object obj) {
        PaintScope scope = (PaintScope) obj;
        Intrinsics.checkNotNullParameter(scope, StringDecoders.decode(new byte[]{}, new byte[]{}));

        // Read once, so both bands are drawn from the same snapshot.
        PostEqSnapshot snapshot = (PostEqSnapshot) this.colors.state.getValue();

        // The plot starts after a label's width plus a 6dp gap; e.g. a 30px label at 2px per dp
        // gives chartLeft 42.
        float yAxisLabelWidth = (int)(((TextLayoutResult) MapsKt.getValue(this.sizes, StringDecoders.decode(new byte[]{}, new byte[]{}))).size >> 32);
        float chartLeft = (yAxisLabelWidth) + scope.dpToPx(6);
        // The right edge is the scope's center x, less half of a label's width.
        float chartRight = Float.intBitsToFloat((int)(scope.getCenter() >> 32)) - ((int)(((TextLayoutResult) MapsKt.getValue(this.sizes, StringDecoders.decode(new byte[]{}, new byte[]{}))).size >> 32)) * 0.5f;
        // The top is inset by half a label's height.
        float chartTop = ((int)(((TextLayoutResult) MapsKt.getValue(this.sizes, StringDecoders.decode(new byte[]{}, new byte[]{}))).size & 0xFFFFFFFFL)) * 0.5f;
        // The bottom is the center y, less a label's height and 5dp, which leaves room for the
        // frequency labels drawn 4dp under chartBottom.
        float chartBottom = Float.intBitsToFloat((int)(scope.getCenter() & 0xFFFFFFFFL)) - ((int)(((TextLayoutResult) MapsKt.getValue(this.sizes, StringDecoders.decode(new byte[]{}, new byte[]{}))).size & 0xFFFFFFFFL)) - scope.dpToPx(5);

        // Clamped to at least 1px so that a canvas too small for its labels still gives a positive
        // span; e.g. left 50.4 and right 50 gives 1.0, not -0.4.
        float chartWidth = (chartRight - chartLeft) < 1.0f ? 1.0f : (chartRight - chartLeft);
        float chartHeight = (chartBottom - chartTop) < 1.0f ? 1.0f : (chartBottom - chartTop);

        AppLabel[] db = {new AppLabel(20.0f, StringDecoders.decode(new byte[]{}, new byte[]{})), new AppLabel(0.0f, StringDecoders.decode(new byte[]{}, new byte[]{})), new AppLabel(-20.0f, StringDecoders.decode(new byte[]{}, new byte[]{}))};
        Iterator iterator = Arrays.asList(db).iterator();
        while (iterator.hasNext()) {
            AppLabel label = (AppLabel) iterator.next();
            float dB = ((Number) label.first).floatValue();
            TextLayoutResult size = (TextLayoutResult) MapsKt.getValue(this.sizes, (String) label.second);
            // Right-aligns the label 6dp left of the plot, so x = chartLeft - width - 6dp, and y
            // centers it vertically on the gridline.
            float labelX = chartLeft - ((int)(size.size >> 32)) - scope.dpToPx(6);
            float y = BandSetFactory.interpolate(chartTop, chartHeight, dB) - ((int)(size.size & 0xFFFFFFFFL)) * 0.5f;
            PropertyReader.drawText(scope, size, 0L, (long)Float.floatToRawIntBits(labelX) << 32 | (long)Float.floatToRawIntBits(y) & 0xFFFFFFFFL, 250);

            // A solid 1dp line across the plot at the same y the label was centered on; null
            // passes no path effect.
            PaintScope._OO(
                    scope,
                    this.lineColor,
                    (long)Float.floatToRawIntBits(chartLeft) << 32 | (long)Float.floatToRawIntBits(BandSetFactory.interpolate(chartTop, chartHeight, dB)) & 0xFFFFFFFFL,
                    (long)Float.floatToRawIntBits(chartRight) << 32 | (long)Float.floatToRawIntBits(BandSetFactory.interpolate(chartTop, chartHeight, dB)) & 0xFFFFFFFFL,
                    scope.dpToPx(1),
                    null,
                    496);
        }

        AppLabel[] freqLabels = {new AppLabel(20.0f, StringDecoders.decode(new byte[]{}, new byte[]{})), new AppLabel(100.0f, StringDecoders.decode(new byte[]{}, new byte[]{})), new AppLabel(1000.0f, StringDecoders.decode(new byte[]{}, new byte[]{})), new AppLabel(10000.0f, StringDecoders.decode(new byte[]{}, new byte[]{})), new AppLabel(20000.0f, StringDecoders.decode(new byte[]{}, new byte[]{}))};
        Iterator freqIterator = Arrays.asList(freqLabels).iterator();
        while (freqIterator.hasNext()) {
            AppLabel freqLabel = (AppLabel) freqIterator.next();
            float freq = ((Number) freqLabel.first).floatValue();
            TextLayoutResult freqSize = (TextLayoutResult) MapsKt.getValue(this.sizes, (String) freqLabel.text);
            long lineStart = (long)Float.floatToRawIntBits(BandSetFactory.interpolateFrom(chartLeft, chartWidth, freq)) << 32 | (long)Float.floatToRawIntBits(chartTop) & 0xFFFFFFFFL;
            long lineEnd = (long)Float.floatToRawIntBits(BandSetFactory.interpolateFrom(chartLeft, chartWidth, freq)) << 32 | (long)Float.floatToRawIntBits(chartBottom) & 0xFFFFFFFFL;
            float strokeWidth = scope.dpToPx(1);
            // The dash pattern is 2dp drawn and 4dp skipped, starting at phase 0.
            float[] dashArray = {scope.dpToPx(2), scope.dpToPx(4)};
            PaintScope._OO(scope, this.lineColor, lineStart, lineEnd, strokeWidth, new DashPathHolder(new DashPathEffect(dashArray, 0.0f)), 464);

            // Centers the label horizontally on its vertical line, 4dp below the plot bottom.
            float freqLabelX = BandSetFactory.interpolateFrom(chartLeft, chartWidth, freq) - ((int)(freqSize.size >> 32)) * 0.5f;
            float freqLabelY = chartBottom + scope.dpToPx(4);
            PropertyReader.drawText(scope, freqSize, 0L, (long)Float.floatToRawIntBits(freqLabelX) << 32 | (long)Float.floatToRawIntBits(freqLabelY) & 0xFFFFFFFFL, 250);
        }

        long leftColor = this.leftPadding;
        long rightColor = this.rightPadding;
        // The bands are drawn after the grid and labels, so they paint over them. The right band
        // comes last and covers the left where they overlap.
        BandSetFactory.drawBand(snapshot, chartLeft, chartRight, scope, chartTop, chartHeight, chartWidth, snapshot.left, leftColor, false);
        BandSetFactory.drawBand(snapshot, chartLeft, chartRight, scope, chartTop, chartHeight, chartWidth, snapshot.right, rightColor, true);

        return Unit.INSTANCE;
    }
}
