/*
 * Window insets that add display-cutout support on top of the stable-insets layer. They pass
 * cutout queries to the platform WindowInsets held in insets.
 */
package app.ui;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Objects;

public class DisplayCutoutInsets extends StableInsetsWindowInsets {

    public DisplayCutoutInsets(WindowInsetsCompat windowInsetsCompat,
            WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    public DisplayCutoutInsets(WindowInsetsCompat windowInsetsCompat,
            DisplayCutoutInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    @Override
    public WindowInsetsCompat consumeDisplayCutout() {
        // The platform's consumeDisplayCutout result is wrapped again into a compat object.
        return WindowInsetsCompat.l(null, insets.consumeDisplayCutout());
    }

    @Override
    public DisplayCutoutInfo getDisplayCutout() {
        final DisplayCutout displayCutout = insets.getDisplayCutout();
        // Null means the window has no cutout, and then no wrapper is made.
        return displayCutout == null ? null : new DisplayCutoutInfo(displayCutout);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DisplayCutoutInsets)) return false;
        DisplayCutoutInsets that = (DisplayCutoutInsets) o;
        // Equality compares the platform insets, the visible insets and the flags.
        return Objects.equals(insets, that.insets)
                && Objects.equals(visibleInsets, that.visibleInsets)
                && flagsEqual(flags, that.flags);
    }

    @Override
    public int hashCode() {
        // Only insets is hashed, and since equal objects have equal insets, this agrees with
        // equals.
        return insets.hashCode();
    }
}
