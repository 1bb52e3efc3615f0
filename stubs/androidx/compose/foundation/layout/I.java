// Stand-in for the size helpers of androidx.compose.foundation.layout (SizeKt), under the short name the
// app's code calls; written from the app's callers, not from the library's source. Each builds the app's
// own modifier elements.
package androidx.compose.foundation.layout;

import app.ui.ChainedElement;
import app.ui.NoOpModifier;

/**
 * Size modifiers. Sizes are in dp; NaN leaves a bound open. In the {@code mask} of the variants with
 * defaults, bit n set means the n-th size argument takes its default (open).
 */
public final class I {
    /** Fills the incoming maximum width and height. */
    public static final FillElement l = new FillElement(FillElement.BOTH, 1.0f);

    private static float arg(float value, int mask, int bit) {
        return (mask & (1 << bit)) != 0 ? Float.NaN : value;
    }

    /** fillMaxWidth() */
    public static ChainedElement Oo(ChainedElement modifier) {
        return oO(modifier, 1.0f);
    }

    /** fillMaxWidth(fraction) */
    public static ChainedElement oO(ChainedElement modifier, float fraction) {
        return modifier.then(new FillElement(FillElement.HORIZONTAL, fraction));
    }

    /** fillMaxHeight(fraction) */
    public static ChainedElement l(ChainedElement modifier, float fraction) {
        return modifier.then(new FillElement(FillElement.VERTICAL, fraction));
    }

    /** fillMaxHeight() */
    public static ChainedElement OOo(ChainedElement modifier) {
        return l(modifier, 1.0f);
    }

    /** fillMaxSize() */
    public static ChainedElement oo(ChainedElement modifier) {
        return modifier.then(l);
    }

    /** height(height) */
    public static ChainedElement OO(ChainedElement modifier, float height) {
        return modifier.then(new SizeElement(Float.NaN, height, Float.NaN, height, true));
    }

    /** width(width) */
    public static ChainedElement Ooo(ChainedElement modifier, float width) {
        return modifier.then(new SizeElement(width, Float.NaN, width, Float.NaN, true));
    }

    /** size(size) */
    public static ChainedElement ooo(ChainedElement modifier, float size) {
        return modifier.then(new SizeElement(size, size, size, size, true));
    }

    /** size(width, height) */
    public static ChainedElement ooO(ChainedElement modifier, float width, float height) {
        return modifier.then(new SizeElement(width, height, width, height, true));
    }

    /** heightIn(min, max) with defaults. */
    public static ChainedElement lI(ChainedElement modifier, float min, float max, int mask) {
        return ll(modifier, arg(min, mask, 0), arg(max, mask, 1));
    }

    /** heightIn(min, max) */
    public static ChainedElement ll(ChainedElement modifier, float min, float max) {
        return modifier.then(new SizeElement(Float.NaN, min, Float.NaN, max, true));
    }

    /** widthIn(min, max) with defaults. */
    public static ChainedElement OoO(ChainedElement modifier, float min, float max, int mask) {
        return modifier.then(new SizeElement(arg(min, mask, 0), Float.NaN, arg(max, mask, 1), Float.NaN, true));
    }

    /** sizeIn(minWidth, minHeight, maxWidth, maxHeight) with defaults. */
    public static ChainedElement II(ChainedElement modifier, float minWidth, float minHeight, float maxWidth, float maxHeight, int mask) {
        return modifier.then(new SizeElement(arg(minWidth, mask, 0), arg(minHeight, mask, 1),
                arg(maxWidth, mask, 2), arg(maxHeight, mask, 3), true));
    }

    /** sizeIn(minWidth, minHeight, maxWidth) with defaults; the maximum height stays open. */
    public static ChainedElement oOO(ChainedElement modifier, float minWidth, float minHeight, float maxWidth, int mask) {
        return II(modifier, minWidth, minHeight, maxWidth, Float.NaN, mask | 8);
    }

    /** defaultMinSize(minWidth, minHeight) */
    public static ChainedElement o(ChainedElement modifier, float minWidth, float minHeight) {
        return modifier.then(new UnspecifiedConstraintsElement(minWidth, minHeight));
    }

    /** Modifier.defaultMinSize(minWidth, minHeight) with defaults. */
    public static ChainedElement O(float minWidth, float minHeight, int mask) {
        return o(NoOpModifier.INSTANCE, arg(minWidth, mask, 0), arg(minHeight, mask, 1));
    }
}
