// Stand-in for the padding, offset, aspect-ratio and intrinsic-size helpers of
// androidx.compose.foundation.layout, under the short name the app's code calls; written from the app's
// callers, not from the library's source. Each builds the app's own modifier elements.
package androidx.compose.foundation.layout;

import kotlin.jvm.functions.Function1;

import app.ui.ChainedElement;
import app.ui.Constraints;
import app.ui.LayoutDirection2;
import app.ui.PaddingProvider;
import app.ui.PaddingValuesImpl;
import app.ui.SizeMode;

/**
 * Padding and offset modifiers and padding values, in dp. In the {@code mask} of the variants with
 * defaults, bit n set means the n-th size argument takes its default (0).
 */
public final class o {

    private static float arg(float value, int mask, int bit) {
        return (mask & (1 << bit)) != 0 ? 0.0f : value;
    }

    /** padding(all) */
    public static ChainedElement ooO(ChainedElement modifier, float all) {
        return Ooo(modifier, all, all, all, all);
    }

    /** padding(horizontal, vertical) */
    public static ChainedElement oOo(ChainedElement modifier, float horizontal, float vertical) {
        return Ooo(modifier, horizontal, vertical, horizontal, vertical);
    }

    /** padding(horizontal, vertical) with defaults. */
    public static ChainedElement oOO(ChainedElement modifier, float horizontal, float vertical, int mask) {
        return oOo(modifier, arg(horizontal, mask, 0), arg(vertical, mask, 1));
    }

    /** padding(start, top, end, bottom) with defaults. */
    public static ChainedElement OoO(ChainedElement modifier, float start, float top, float end, float bottom, int mask) {
        return Ooo(modifier, arg(start, mask, 0), arg(top, mask, 1), arg(end, mask, 2), arg(bottom, mask, 3));
    }

    /** padding(start, top, end, bottom) */
    public static ChainedElement Ooo(ChainedElement modifier, float start, float top, float end, float bottom) {
        return modifier.then(new PaddingElement(start, top, end, bottom, true));
    }

    /** padding(paddingValues) */
    public static ChainedElement ooo(ChainedElement modifier, PaddingProvider padding) {
        return modifier.then(new PaddingValuesElement(padding));
    }

    /** PaddingValues(horizontal, vertical) */
    public static PaddingValuesImpl o(float horizontal, float vertical) {
        return new PaddingValuesImpl(horizontal, vertical, horizontal, vertical);
    }

    /** PaddingValues(horizontal, vertical) with defaults. */
    public static PaddingValuesImpl O(float horizontal, float vertical, int mask) {
        return o(arg(horizontal, mask, 0), arg(vertical, mask, 1));
    }

    /** PaddingValues(start, top, bottom) with defaults; the end padding is 0. */
    public static PaddingValuesImpl I(float start, float top, float bottom, int mask) {
        return new PaddingValuesImpl(arg(start, mask, 0), arg(top, mask, 1), 0.0f, bottom);
    }

    /** The start padding of {@code padding}: its left in left-to-right layouts, its right otherwise. */
    public static float OO(PaddingProvider padding, LayoutDirection2 layoutDirection) {
        return layoutDirection == LayoutDirection2.Ltr ? padding.calculateLeftPadding(layoutDirection)
                : padding.calculateRightPadding(layoutDirection);
    }

    /** offset(offset), with the offset in pixels from a function; mirrored in right-to-left layouts. */
    public static ChainedElement oo(ChainedElement modifier, Function1 offset) {
        return modifier.then(new OffsetPxElement(offset, true));
    }

    /** absoluteOffset(offset), with the offset in pixels from a function; never mirrored. */
    public static ChainedElement Il(ChainedElement modifier, Function1 offset) {
        return modifier.then(new OffsetPxElement(offset, false));
    }

    /** offset(x, y) with defaults. */
    public static ChainedElement II(ChainedElement modifier, float x, float y, int mask) {
        return modifier.then(new OffsetElement(arg(x, mask, 0), arg(y, mask, 1), true));
    }

    /** aspectRatio(1): a square. */
    public static ChainedElement oO(ChainedElement modifier) {
        return modifier.then(new AspectRatioElement(1.0f));
    }

    /** height(IntrinsicSize.Min): as tall as the content's minimum intrinsic height. */
    public static ChainedElement ll(ChainedElement modifier) {
        return modifier.then(new IntrinsicHeightElement(SizeMode.Min, true));
    }

    /** Whether a {@code width} x {@code height} size fits the {@code constraints}. */
    public static boolean lI(int width, int height, long constraints) {
        return width >= Constraints.minWidth(constraints) && width <= Constraints.maxWidth(constraints)
                && height >= Constraints.minHeight(constraints) && height <= Constraints.maxHeight(constraints);
    }
}
