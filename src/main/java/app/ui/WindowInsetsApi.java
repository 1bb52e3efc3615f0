package app.ui;

import android.graphics.Insets;
import android.view.WindowInsets;

/** The window insets calls of Android 11 and later. */
public final class WindowInsetsApi {
    private WindowInsetsApi() {
    }

    /** Sets the insets of the platform inset types in {@code platformTypes}. */
    public static void setInsets(WindowInsets.Builder builder, int platformTypes, Insets insets) {
        builder.setInsets(platformTypes, insets);
    }
}
