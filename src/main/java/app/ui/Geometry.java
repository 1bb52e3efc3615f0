package app.ui;

/** Geometry helpers (Compose's Offset/Rect constructors): two floats packed in a long, x high. */
public final class Geometry {
    private Geometry() {
    }

    /** Offset(x, y), packed. */
    public static long packOffset(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** Rect(offset, size): the rectangle at {@code offset} (packed floats) of {@code size} (packed floats). */
    public static LayoutRect rectFrom(long offset, long size) {
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) offset);
        return new LayoutRect(left, top, left + Float.intBitsToFloat((int) (size >> 32)), top + Float.intBitsToFloat((int) size));
    }

    /** The node's semantics changed (Compose's invalidateSemantics): its owner tells accessibility. */
    public static void resetRoot(DelegatingBase node) {
        LayoutNode layoutNode = node.node.layoutNode;
        if (layoutNode != null && layoutNode.owner != null) {
            layoutNode.owner.onSemanticsChange();
        }
    }
}
