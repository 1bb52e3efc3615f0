/*
 * Resolves a color resource against the context's current theme and hands the ARGB int to
 * Preconditions.colorFromArgb to get a long color value.
 */
package app.ui;

import android.content.Context;

public final class ColorResolver {
    public static final ColorResolver INSTANCE = new ColorResolver();

    /**
     * Only delegates to getColor2, so both calls return the same value for the same context and
     * id.
     */
    public final long getColor(Context context, int i) {
        return getColor2(context, i);
    }

    public final long getColor2(Context context, int i) {
        return Preconditions.colorFromArgb(context.getResources().getColor(i, context.getTheme()));
    }
}
