/*
 * Declares what a measured slot exposes: a per-index measure call that takes a continuation, icon
 * and text counts, scale, alpha and a background pair.
 */
package app.ui;

public interface SlotMeasurer {
    Object measureItem(int index, SuspendCallback continuation);

    int getIconCount();

    int getTextCount();

    float getScale();

    float getAlpha();

    IntPair2 getBackground();
}
