package app.ui;

import java.util.function.Supplier;

/**
 * What a text field's scroll layout (Compose's Horizontal/VerticalScrollLayoutModifier) places by:
 * the field's scroll position ({@link #pair}), the cursor's offset in the text ({@link #index}), the
 * text as shown with its offset mapping ({@link #extent}) and the text's current layout
 * ({@link #textRef}, a {@link TextLayoutInfo} or null). {@link LayoutLambda} kinds 2 (horizontal)
 * and 4 (vertical) place the field's content with it.
 */
public final class LayoutSlot {
    public final LayoutPair pair;
    public final int index;
    public final TransformedText extent;
    public final Supplier textRef;

    public LayoutSlot(LayoutPair pair, int index, TransformedText extent, ValueProvider4 textLayoutProvider) {
        this.pair = pair;
        this.index = index;
        this.extent = extent;
        this.textRef = textLayoutProvider::invoke;
    }
}
