package app.ui;

import java.util.ArrayList;

/**
 * Builds the commands of a vector path (Compose's {@code PathBuilder}) under the names some icons call: each
 * command hands on to the path builder of the cut, {@link TaggedHolder} of kind 23, whose list {@link #nodes} is.
 */
public final class VectorPath {
    public final TaggedHolder builder = new TaggedHolder(23);
    public final ArrayList nodes = builder.nodes;

    public VectorPath(int capacity) {
    }

    public VectorPath close() {
        builder.addClosePath();
        return this;
    }

    public VectorPath moveTo(float x, float y) {
        builder.addLineTo(x, y);
        return this;
    }

    public VectorPath lineTo(float x, float y) {
        builder.addLine(x, y);
        return this;
    }

    public VectorPath lineToRelative(float dx, float dy) {
        builder.addCubicTo(dx, dy);
        return this;
    }

    public VectorPath horizontalLineTo(float x) {
        builder.horizontalLineTo(x);
        return this;
    }

    public VectorPath horizontalLineToRelative(float dx) {
        builder.horizontalLineBy(dx);
        return this;
    }

    public VectorPath verticalLineTo(float y) {
        builder.verticalLineTo(y);
        return this;
    }

    public VectorPath verticalLineToRelative(float dy) {
        builder.verticalLineBy(dy);
        return this;
    }

    public VectorPath curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        builder.addCubicToPoints(dx1, dy1, dx2, dy2, dx3, dy3);
        return this;
    }
}
