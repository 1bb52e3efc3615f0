/*
 * Supplies layout measures, three of them required and the rest defaulted: a maximum value of
 * Float.MAX_VALUE, scale 2, a 48 by 48 dp default size and spacing 16, plus a drawing helper that
 * forwards to StreamUtils.ComposeSurface.
 */
package app.ui;

public interface LayoutDimensions {

    long getPosition();

    long getOffset();

    float getStrokeWidth();

    default float getMaxValue() {
        return 3.4028235E38F;
    }

    default float getScale() {
        return 2.0F;
    }

    default long getDefaultSize() {
        float size = 48;
        return Composables.dpSize(size, size);
    }

    default float getSpacing() {
        return 16.0F;
    }

    /** Compose's Canvas ({@link StreamUtils#ComposeSurface}): a spacer of {@code modifier} drawn by {@code onDraw}. */
    static void drawDefault(ChainedElement modifier, kotlin.jvm.functions.Function1 onDraw, Composer composer, int changed) {
        StreamUtils.ComposeSurface(modifier, onDraw, composer, changed);
    }
}
