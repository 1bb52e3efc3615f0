package app.ui;

/**
 * A modifier element that scrolls its content horizontally: a {@link VerticalScrollModifier} (the same
 * element, fields and {@link VerticalScrollModifier.Node}) along this axis.
 */
public final class HorizontalScrollModifier extends VerticalScrollModifier {
    public HorizontalScrollModifier(Object state, int cursorOffset, Object mapping, Object layoutResult) {
        super(state, cursorOffset, mapping, layoutResult, false);
    }
}
