package app.ui;

import java.util.Locale;

/**
 * A colour, boxed: {@link #value} holds an sRGB colour as the packed long the app passes around
 * (ARGB in the high 32 bits, colour space 0 in the low bits); {@link #UNSPECIFIED} (16) means no colour.
 * The static helpers work on such packed longs.
 */
public class Color3 extends Brushes {
    /** Stability marker fields that callers read before hashing; always 0. */
    public static final int SEED = 0, seed = 0, hashSeed = 0, marker = 0, stable = 0, STABLE = 0,
            COLOR_SPACE = 0, DEFAULT_INDEX = 0, DEFAULT_MODE = 0, defaultIndex = 0;

    public static final long UNSPECIFIED = 16L;
    public static final long TRANSPARENT = 0L;
    public static final long CLEAR = TRANSPARENT;
    public static final long BLACK = pack(0xFF000000);
    public static final long WHITE = pack(0xFFFFFFFF);
    public static final long white = WHITE;
    public static final long DARK = BLACK;
    public static final long LIGHT = WHITE;
    public static final long BASE = WHITE;
    public static final long BASE_COLOR = WHITE;
    public static final long HIGHLIGHT_COLOR = WHITE;
    public static final long BUTTON_CONTENT = WHITE;
    public static final long ACCENT = TRANSPARENT;
    public static final long colorStart = TRANSPARENT;
    public static final long colorEnd = BLACK;
    public static final long DEFAULT = BLACK;
    public static final long defaultColor = BLACK;
    public static final long defaultValue = BLACK;
    public static final long FALLBACK_COLOR = BLACK;
    public static final long DEFAULT_SHADOW = BLACK;
    public static final long DEFAULT_COLOR = UNSPECIFIED;
    /** Red, as the layout-bounds debug paint uses it. */
    public static final long BOUNDS_COLOR = pack(0xFFFF0000);
    public static final long boundsColor = BOUNDS_COLOR;

    /** {@link #value} under the name a colour state's readers use (TextStyleLerp). */
    public final long color;

    public Color3(long value) {
        super(value);
        this.color = value;
    }

    public long getValue() {
        return value;
    }

    /** The colour boxed (Kotlin's {@code Color.box-impl}), as a value a triple holds. */
    public static Color3 box(long value) {
        return new Color3(value);
    }

    /** Packs a 32-bit ARGB int as a colour long. */
    public static long pack(int argb) {
        return ((long) argb & 0xFFFFFFFFL) << 32;
    }

    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }

    public static float alphaOf(long color) {
        return ((toArgb(color) >>> 24) & 0xFF) / 255.0f;
    }

    public static float red(long color) {
        return ((toArgb(color) >> 16) & 0xFF) / 255.0f;
    }

    public static float green(long color) {
        return ((toArgb(color) >> 8) & 0xFF) / 255.0f;
    }

    public static float blue(long color) {
        return (toArgb(color) & 0xFF) / 255.0f;
    }

    /** The colour with its alpha replaced. */
    public static long withAlpha(float alpha, long color) {
        int a = Math.round(Math.max(0.0f, Math.min(1.0f, alpha)) * 255.0f);
        return pack((a << 24) | (toArgb(color) & 0x00FFFFFF));
    }

    public static long copy(float alpha, long color) {
        return withAlpha(alpha, color);
    }

    public static long copyWithAlpha(float alpha, long color) {
        return withAlpha(alpha, color);
    }

    /** A solid colour at the given alpha, the way a pulse fill is drawn. */
    public static long solid(float alpha, long color) {
        return withAlpha(alpha, color);
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }

    public static boolean isSame(long a, long b) {
        return a == b;
    }

    /** The colour space of a packed colour (Compose's Color.colorSpace): all are sRGB here. */
    public static ColorSpec colorSpecOf(long color) {
        return ColorSpec.SRGB;
    }

    public static boolean colorEquals(long a, long b) {
        return a == b;
    }

    public static boolean equalsLong(long a, long b) {
        return a == b;
    }

    public static boolean isEqual(long a, long b) {
        return a == b;
    }

    public static boolean isSameColor(long a, long b) {
        return a == b;
    }

    public static boolean same(long a, long b) {
        return a == b;
    }

    public static boolean sameColor(long a, long b) {
        return a == b;
    }

    public static boolean sameLong(long a, long b) {
        return a == b;
    }

    public static boolean sameValue(long a, long b) {
        return a == b;
    }

    /** The colour's alpha (a text colour style's alpha). */
    public static float colorScale(long color) {
        return alphaOf(color);
    }

    /** Relative luminance (0..1) of the colour. */
    public static float luminance(long color) {
        double r = linear(red(color)), g = linear(green(color)), b = linear(blue(color));
        return (float) Math.max(0.0, Math.min(1.0, 0.2126 * r + 0.7152 * g + 0.0722 * b));
    }

    private static double linear(float c) {
        return c <= 0.04045 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4);
    }

    public static String describe(long color) {
        return toDisplayString(color);
    }

    public static String lI(long color) {
        return toDisplayString(color);
    }

    public static String toDisplayString(long color) {
        if (color == UNSPECIFIED) {
            return "Color.Unspecified";
        }
        return String.format(Locale.ROOT, "Color(%s, %s, %s, %s, sRGB IEC61966-2.1)",
                red(color), green(color), blue(color), alphaOf(color));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Color3 && ((Color3) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return toDisplayString(value);
    }

    /** Stability flags callers read; always 0. */
    public static final int DEFAULT_FLAGS = 0;
    /** A light scrim laid over content. */
    public static final long OVERLAY_COLOR = pack(0x1F000000);

    public static long copyAlpha(float alpha, long color) {
        return withAlpha(alpha, color);
    }

    public static boolean equalsPacked(long a, long b) {
        return a == b;
    }

    public static String formatPacked(long color) {
        return toDisplayString(color);
    }

    /** withAlpha under the compact files' name (done-by-rws2). */
    public static long l(float alpha, long color) {
        return withAlpha(alpha, color);
    }
}
