package app.ui;

/** The attributes a gradient colour reads from XML, in the order its readers index them. */
public final class Styleables {
    /** startColor, endColor, type, centerX, centerY, gradientRadius, tileMode, centerColor, startX, startY, endX, endY. */
    public static final int[] GRADIENT_ATTRS = {
            android.R.attr.startColor,
            android.R.attr.endColor,
            android.R.attr.type,
            android.R.attr.centerX,
            android.R.attr.centerY,
            android.R.attr.gradientRadius,
            android.R.attr.tileMode,
            android.R.attr.centerColor,
            android.R.attr.startX,
            android.R.attr.startY,
            android.R.attr.endX,
            android.R.attr.endY,
    };

    /** color, offset: a colour stop of a gradient. */
    public static final int[] ITEM_ATTRS = {
            android.R.attr.color,
            android.R.attr.offset,
    };

    private Styleables() {
    }
}
