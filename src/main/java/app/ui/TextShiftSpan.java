/*
 * Both paint hooks apply the same change, so text is measured with the shift or skew it is drawn
 * with.
 */
package app.ui;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class TextShiftSpan extends MetricAffectingSpan {
    // MetricAffectingSpan applying a vertical baseline shift or
    // fake italic (skewX).

    public final int mode; // 0 = baseline shift, otherwise skewX
    public final float amount;

    public TextShiftSpan(float amount, int mode) {
        this.mode = mode;
        this.amount = amount;
    }

    @Override public final void updateDrawState(TextPaint tp) {
        switch (mode) {
            case 0:
                // ascent is negative, so a positive amount raises the text; ceil rounds toward
                // zero, e.g. ascent -21 and amount 0.5 give -10.
                tp.baselineShift += (int) (float) Math.ceil(tp.ascent() * amount);
                break;
            default:
                // The skew adds to any existing skew, so overlapping spans accumulate.
                tp.setTextSkewX(tp.getTextSkewX() + amount);
        }
    }

    @Override public final void updateMeasureState(TextPaint tp) {
        switch (mode) {
            case 0:
                tp.baselineShift += (int) (float) Math.ceil(tp.ascent() * amount);
                break;
            default:
                tp.setTextSkewX(tp.getTextSkewX() + amount);
        }
    }
}
