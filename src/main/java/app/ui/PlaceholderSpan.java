/*
 * A ReplacementSpan that reserves space in a line and draws nothing. getSize captures the paint's
 * font metrics, marks the span as laid out, and writes ascent, descent, leading, top and bottom
 * into the caller's FontMetricsInt so the line fits the placeholder's height. getFontMetrics and
 * getHeight are valid only after getSize has run, and before that they throw or fail their state
 * check.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public final class PlaceholderSpan extends ReplacementSpan {
    public int height;
    /**
     * Set only by getSize; getHeight checks it before returning height.
     */
    public boolean laidOut;
    public Paint.FontMetricsInt fontMetrics;
    public int width;

    public final Paint.FontMetricsInt getFontMetrics() {
        Paint.FontMetricsInt fontMetricsInt = this.fontMetrics;
        if (fontMetricsInt != null) {
            return fontMetricsInt;
        }
        // Reached only when getSize has not yet stored metrics.
        Preconditions.throwUninitialized("fontMetrics");
        throw null;
    }

    public final int getHeight() {
        if (!this.laidOut) {
            Checks.checkState("PlaceholderSpan is not laid out yet.");
        }
        return this.height;
    }

    @Override
    public final int getSize(Paint paint, CharSequence charSequence, int i, int i2, Paint.FontMetricsInt fontMetricsInt) {
        this.laidOut = true;
        paint.getTextSize();
        this.fontMetrics = paint.getFontMetricsInt();
        // Rejects metrics whose descent is not below ascent, that is, a line of zero or negative
        // height.
        if (getFontMetrics().descent <= getFontMetrics().ascent) {
            Checks.checkArgument("Invalid fontMetrics: line height can not be negative.");
        }
        this.width = (int) (float) Math.ceil(0.0f);
        this.height = (int) (float) Math.ceil(0.0f);
        // The caller may pass null when it only needs the width, and in that case no metrics are
        // written.
        if (fontMetricsInt != null) {
            fontMetricsInt.ascent = getFontMetrics().ascent;
            fontMetricsInt.descent = getFontMetrics().descent;
            fontMetricsInt.leading = getFontMetrics().leading;
            // The placeholder must be at least as tall as its own height above the baseline
            if (fontMetricsInt.ascent > -getHeight()) {
                fontMetricsInt.ascent = -getHeight();
            }
            // top and bottom are widened to enclose the possibly enlarged ascent and the descent,
            // so they never lie inside the text line.
            fontMetricsInt.top = Math.min(getFontMetrics().top, fontMetricsInt.ascent);
            fontMetricsInt.bottom = Math.max(getFontMetrics().bottom, fontMetricsInt.descent);
        }
        if (!this.laidOut) {
            Checks.checkState("PlaceholderSpan is not laid out yet.");
        }
        return this.width;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence charSequence, int i, int i2, float f, int i3, int i4, int i5, Paint paint) {
    }
}
