package app.ui;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

/**
 * A colour filter that blends {@link #color} into what is drawn with {@link #blendMode} (Compose's
 * {@code BlendModeColorFilter}; blend modes numbered as Compose's: 5 is source-in).
 */
public final class BlendColorFilter {
    public final int blendMode;
    public final long color;

    public BlendColorFilter(int blendMode, long color) {
        this.blendMode = blendMode;
        this.color = color;
    }

    /** The Android filter: a blend-mode filter where the platform has them, else the Porter-Duff one. */
    public final android.graphics.ColorFilter toAndroid() {
        int argb = Color3.toArgb(this.color);
        if (android.os.Build.VERSION.SDK_INT >= 29) {
            return new BlendModeColorFilter(argb, blendModeOf(this.blendMode));
        }
        return new PorterDuffColorFilter(argb, porterDuffOf(this.blendMode));
    }

    static BlendMode blendModeOf(int mode) {
        BlendMode[] modes = {BlendMode.CLEAR, BlendMode.SRC, BlendMode.DST, BlendMode.SRC_OVER, BlendMode.DST_OVER, BlendMode.SRC_IN,
                BlendMode.DST_IN, BlendMode.SRC_OUT, BlendMode.DST_OUT, BlendMode.SRC_ATOP, BlendMode.DST_ATOP, BlendMode.XOR, BlendMode.PLUS,
                BlendMode.MODULATE, BlendMode.SCREEN, BlendMode.OVERLAY, BlendMode.DARKEN, BlendMode.LIGHTEN, BlendMode.COLOR_DODGE,
                BlendMode.COLOR_BURN, BlendMode.HARD_LIGHT, BlendMode.SOFT_LIGHT, BlendMode.DIFFERENCE, BlendMode.EXCLUSION, BlendMode.MULTIPLY,
                BlendMode.HUE, BlendMode.SATURATION, BlendMode.COLOR, BlendMode.LUMINOSITY};
        return mode >= 0 && mode < modes.length ? modes[mode] : BlendMode.SRC_OVER;
    }

    static PorterDuff.Mode porterDuffOf(int mode) {
        PorterDuff.Mode[] modes = {PorterDuff.Mode.CLEAR, PorterDuff.Mode.SRC, PorterDuff.Mode.DST, PorterDuff.Mode.SRC_OVER,
                PorterDuff.Mode.DST_OVER, PorterDuff.Mode.SRC_IN, PorterDuff.Mode.DST_IN, PorterDuff.Mode.SRC_OUT, PorterDuff.Mode.DST_OUT,
                PorterDuff.Mode.SRC_ATOP, PorterDuff.Mode.DST_ATOP, PorterDuff.Mode.XOR, PorterDuff.Mode.ADD, PorterDuff.Mode.MULTIPLY,
                PorterDuff.Mode.SCREEN, PorterDuff.Mode.OVERLAY, PorterDuff.Mode.DARKEN, PorterDuff.Mode.LIGHTEN};
        return mode >= 0 && mode < modes.length ? modes[mode] : PorterDuff.Mode.SRC_OVER;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BlendColorFilter && ((BlendColorFilter) other).blendMode == this.blendMode && ((BlendColorFilter) other).color == this.color;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.color) * 31 + this.blendMode;
    }
}
