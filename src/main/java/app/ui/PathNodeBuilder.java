package app.ui;

import java.util.ArrayList;

/** Builds the nodes of a vector path (the path builder of {@link IconPathBuilder}, under the name some icons use). */
public final class PathNodeBuilder {
    public final IconPathBuilder builder;
    public final ArrayList nodes;

    public PathNodeBuilder(int capacity) {
        this.builder = new IconPathBuilder(capacity);
        this.nodes = builder.nodes;
    }

    public PathNodeBuilder moveTo(float x, float y) {
        builder.moveTo(x, y);
        return this;
    }

    public PathNodeBuilder moveToRelative(float dx, float dy) {
        builder.moveToRelative(dx, dy);
        return this;
    }

    public PathNodeBuilder lineTo(float x, float y) {
        builder.lineTo(x, y);
        return this;
    }

    public PathNodeBuilder lineToRelative(float dx, float dy) {
        builder.lineToRelative(dx, dy);
        return this;
    }

    public PathNodeBuilder horizontalLineTo(float x) {
        builder.horizontalLineTo(x);
        return this;
    }

    public PathNodeBuilder horizontalLineToRelative(float dx) {
        builder.horizontalLineToRelative(dx);
        return this;
    }

    public PathNodeBuilder verticalLineTo(float y) {
        builder.verticalLineTo(y);
        return this;
    }

    public PathNodeBuilder verticalLineToRelative(float dy) {
        builder.verticalLineToRelative(dy);
        return this;
    }

    public PathNodeBuilder curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        builder.curveTo(x1, y1, x2, y2, x3, y3);
        return this;
    }

    public PathNodeBuilder curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
        return this;
    }

    public PathNodeBuilder reflectiveCurveTo(float x2, float y2, float x3, float y3) {
        builder.reflectiveCurveTo(x2, y2, x3, y3);
        return this;
    }

    public PathNodeBuilder reflectiveCurveToRelative(float dx2, float dy2, float dx3, float dy3) {
        builder.reflectiveCurveToRelative(dx2, dy2, dx3, dy3);
        return this;
    }

    public PathNodeBuilder close() {
        builder.close();
        return this;
    }
}
