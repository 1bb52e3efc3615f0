package app.ui;

import android.view.DisplayCutout;

import java.util.Objects;

/** A display cutout (androidx's {@code DisplayCutoutCompat}): the platform cutout and its safe insets. */
public final class DisplayCutoutInfo {
    public final DisplayCutout cutout;

    public DisplayCutoutInfo(DisplayCutout cutout) {
        this.cutout = cutout;
    }

    public final int getSafeInsetLeft() {
        return this.cutout.getSafeInsetLeft();
    }

    public final int getSafeInsetTop() {
        return this.cutout.getSafeInsetTop();
    }

    public final int getSafeInsetRight() {
        return this.cutout.getSafeInsetRight();
    }

    public final int getSafeInsetBottom() {
        return this.cutout.getSafeInsetBottom();
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof DisplayCutoutInfo && Objects.equals(this.cutout, ((DisplayCutoutInfo) other).cutout));
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.cutout);
    }

    @Override
    public final String toString() {
        return "DisplayCutoutCompat{" + this.cutout + "}";
    }
}
