package app.ui;

import android.content.Context;

/** The dynamic palette of the system (Android 12 and later). */
public final class DynamicPalettes {
    private DynamicPalettes() {
    }

    public static DynamicPalette paletteOf(Context context) {
        return new DynamicPalette(context);
    }
}
