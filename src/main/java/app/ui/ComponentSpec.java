package app.ui;

/** How far a pointer-icon modifier's touch bounds reach past the node, left, top, right and bottom. */
public class ComponentSpec extends RangeBounds {
    public ComponentSpec(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }
}
