/*
 * Thin static wrappers that set the mandatory system gesture insets and the tappable element
 * insets on a WindowInsets.Builder. The Builder class exists only from API 29.
 */
package app.ui;

import android.graphics.Insets;
import android.view.WindowInsets;

public abstract class WindowInsetsBuilderCompat {
    public static void setMandatoryGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void setTappableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }
}
