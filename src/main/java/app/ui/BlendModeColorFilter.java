/*
 * Wraps a platform ColorFilter built from a packed long color and an integer blend mode. It also
 * keeps both inputs, so equality, hashing and printing go by color and mode rather than by the
 * filter object. On API 29 and up the filter is built through the Api29 helper with a mapped blend
 * mode; below that a PorterDuffColorFilter with a mapped Porter-Duff mode is used.
 */
package app.ui;

import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

public final class BlendModeColorFilter {
    public final ColorFilter colorFilter;
    public final long color;
    public final int blendMode;

    public BlendModeColorFilter(int blendMode, long color) {
        ColorFilter porterDuffColorFilter;
        // Both branches convert the long color to an ARGB int with Preconditions.toArgb. Only the
        // mode mapping and the filter type differ by API level.
        if (Build.VERSION.SDK_INT >= 29) {
            Api29.ensure();
            porterDuffColorFilter = Api29.createBlendModeFilter(Preconditions.toArgb(color), CoroutineBuilders.toBlendMode(blendMode));
        } else {
            porterDuffColorFilter = new PorterDuffColorFilter(Preconditions.toArgb(color), CoroutineBuilders.toPorterDuffMode(blendMode));
        }
        this.colorFilter = porterDuffColorFilter;
        this.color = color;
        this.blendMode = blendMode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlendModeColorFilter)) {
            return false;
        }
        BlendModeColorFilter blendModeColorFilter = (BlendModeColorFilter) obj;
        long j = blendModeColorFilter.color;
        // Colors are compared through Color3.colorEquals rather than with ==, and the blend mode
        // must also match exactly.
        if (!Color3.colorEquals(this.color, j)) {
            return false;
        }
        int i = blendModeColorFilter.blendMode;
        int i2 = this.blendMode;
        if (i2 != i) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = Color3.seed;
        // The hash is Long.hashCode(color) * 31 + blendMode; for example, blend mode 3 adds 3 to
        // the scaled color hash.
        int m = Long.hashCode(this.color) * 31;
        int i2 = this.blendMode;
        return Integer.hashCode(i2) + m;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BlendModeColorFilter(color=");
        HashUtils.appendLong(this.color, sb, ", blendMode=");
        int i = this.blendMode;
        // Codes 0 to 28 map to fixed names, and any other value prints "Unknown".
        sb.append((Object) (i == 0 ? "Clear" : i == 1 ? "Src" : i == 2 ? "Dst" : i == 3 ? "SrcOver" : i == 4 ? "DstOver" : i == 5 ? "SrcIn" : i == 6 ? "DstIn" : i == 7 ? "SrcOut" : i == 8 ? "DstOut" : i == 9 ? "SrcAtop" : i == 10 ? "DstAtop" : i == 11 ? "Xor" : i == 12 ? "Plus" : i == 13 ? "Modulate" : i == 14 ? "Screen" : i == 15 ? "Overlay" : i == 16 ? "Darken" : i == 17 ? "Lighten" : i == 18 ? "ColorDodge" : i == 19 ? "ColorBurn" : i == 20 ? "HardLight" : i == 21 ? "Softlight" : i == 22 ? "Difference" : i == 23 ? "Exclusion" : i == 24 ? "Multiply" : i == 25 ? "" : i == 26 ? "Saturation" : i == 27 ? "Color" : i == 28 ? "Luminosity" : "Unknown"));
        sb.append(')');
        return sb.toString();
    }
}
