package app.ui;

/** Where the visible part of a layer starts and ends when a fraction of its height is revealed. */
public final class LayoutMath {
    private LayoutMath() {
    }

    /** The top of the revealed part, in pixels: the hidden fraction of the height. */
    public static float computeStart(DrawScope scope, float fraction) {
        return (1.0f - fraction) * PackedVector2.unpackHeight(scope.size);
    }

    /** The bottom of the revealed part, in pixels: the full height. */
    public static float computeEnd(DrawScope scope, float fraction) {
        return PackedVector2.unpackHeight(scope.size);
    }
}
