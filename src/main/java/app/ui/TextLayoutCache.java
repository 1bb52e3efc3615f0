/*
 * Keeps the inputs for measuring one piece of styled text and lazily builds ParagraphMeasures for
 * a layout direction. The constructor fixes maxLines at Integer.MAX_VALUE, minLines at 1, overflow
 * at 1 and the placeholders as an empty list.
 */
package app.ui;

import java.util.List;

public final class TextLayoutCache {
    public Direction layoutDirection;
    public ParagraphMeasures measures;
    public final StyledText text;
    public final TextStyle style;
    public final int maxLines;
    public final int minLines;
    public final boolean softWrap;
    public final int overflow;
    public final DensityConverter density;
    public final FontLoader fontLoader;
    public final List placeholders;

    public TextLayoutCache(StyledText text, TextStyle style, boolean softWrap, DensityConverter density, FontLoader fontLoader, int defaultsMask) {
        NoItems empty = NoItems.INSTANCE;
        this.text = text;
        this.style = style;
        maxLines = Integer.MAX_VALUE;
        minLines = 1;
        this.softWrap = softWrap;
        overflow = 1;
        this.density = density;
        this.fontLoader = fontLoader;
        placeholders = empty;
    }

    // Rebuilds the measures when the direction changed or the cached ones are stale.
    public final void layoutIntrinsics(Direction direction) {
        ParagraphMeasures current = this.measures;
        // measures is null before the first call, so the first call always builds. A rebuild
        // resolves style against the new direction and records that direction in layoutDirection.
        if (current == null || direction != layoutDirection || current.isStale()) {
            layoutDirection = direction;
            TextStyle resolved = StyleDefaults.resolve(style, direction);
            current = new ParagraphMeasures(text, resolved, placeholders, density, fontLoader);
        }
        this.measures = current;
    }
}
