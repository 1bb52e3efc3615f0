package app.ui;

import java.util.ArrayList;

/** Builds the commands of a vector path (Compose's {@code PathBuilder}). */
public final class VectorPath {
    public final ArrayList nodes;

    public VectorPath(int capacity) {
        this.nodes = new ArrayList(capacity);
    }

    public VectorPath close() {
        nodes.add(ThreeSlotCapacity.INSTANCE);
        return this;
    }

    public VectorPath moveTo(float x, float y) {
        nodes.add(new PathMoveTo(x, y));
        return this;
    }

    public VectorPath lineTo(float x, float y) {
        nodes.add(new FloatOffset(x, y));
        return this;
    }

    public VectorPath lineToRelative(float dx, float dy) {
        nodes.add(new RelativeLineTo(dx, dy));
        return this;
    }

    public VectorPath horizontalLineTo(float x) {
        nodes.add(new HorizontalLineTo(x));
        return this;
    }

    public VectorPath horizontalLineToRelative(float dx) {
        nodes.add(new RelativeHorizontalTo(dx));
        return this;
    }

    public VectorPath verticalLineTo(float y) {
        nodes.add(new VerticalToCommand(y));
        return this;
    }

    public VectorPath verticalLineToRelative(float dy) {
        nodes.add(new RelativeVerticalTo(dy));
        return this;
    }

    public VectorPath curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        nodes.add(new PathRelCubicTo(dx1, dy1, dx2, dy2, dx3, dy3));
        return this;
    }
}
