package app.ui;

import java.util.ArrayList;
import java.util.List;

/** A group of a vector being built: its transform, clip path and the nodes added to it so far. */
public final class VectorGroupSpec {
    public final String label;
    /** Rotation. */
    public final float offsetX;
    /** Pivot x. */
    public final float offsetY;
    /** Pivot y. */
    public final float width;
    public final float scaleX;
    public final float scaleY;
    /** Translation x. */
    public final float pivotX;
    /** Translation y. */
    public final float pivotY;
    /** The clip path. */
    public final List items;
    public final ArrayList children = new ArrayList();

    public VectorGroupSpec(String name, float rotation, float pivotX, float pivotY, float scaleX, float scaleY, float translationX, float translationY, List clipPathData, int defaults) {
        this.label = (defaults & 1) != 0 ? "" : name;
        this.offsetX = (defaults & 2) != 0 ? 0.0f : rotation;
        this.offsetY = (defaults & 4) != 0 ? 0.0f : pivotX;
        this.width = (defaults & 8) != 0 ? 0.0f : pivotY;
        this.scaleX = (defaults & 16) != 0 ? 1.0f : scaleX;
        this.scaleY = (defaults & 32) != 0 ? 1.0f : scaleY;
        this.pivotX = (defaults & 64) != 0 ? 0.0f : translationX;
        this.pivotY = (defaults & 128) != 0 ? 0.0f : translationY;
        this.items = (defaults & 256) != 0 || clipPathData == null ? new ArrayList() : clipPathData;
    }
}
