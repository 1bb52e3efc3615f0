package app.ui;

/** Helpers of layout nodes and their modifiers: asking a node to place again, materialising modifiers, insets padding. */
public final class LayoutUtils {
    private LayoutUtils() {
    }

    /** The node {@code node} is in lays out again. */
    public static void invalidatePlacement(DelegatingBase node) {
        if (node.layoutNode != null) {
            node.layoutNode.requestRemeasure();
        }
    }

    public static ChainedElement materializeModifier(Composer composer, ChainedElement modifier) {
        return ComposeUtil.materialize(composer, modifier);
    }

    /** Whether a remembered value is the int {@code value}. */
    public static boolean valueEquals(Object remembered, int value) {
        return remembered instanceof Integer && (Integer) remembered == value;
    }

    /** Pads the content by the window insets {@code insets} reads (a composed modifier: {@code insets} is its factory). */
    public static ChainedElement withInsets(ChainedElement modifier, InsetsSpec insets) {
        return Preconditions.withInsets(modifier, insets);
    }
}
