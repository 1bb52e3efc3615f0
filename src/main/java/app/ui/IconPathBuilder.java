package app.ui;

import java.util.ArrayList;

/**
 * Builds the command list of one vector path. Relative curves are turned into absolute ones as they
 * come (the builder keeps the current point, the start of the subpath and the last control point).
 */
public final class IconPathBuilder {
    public final ArrayList nodes;
    private float currentX;
    private float currentY;
    private float startX;
    private float startY;
    private float lastControlX;
    private float lastControlY;
    private boolean lastWasCurve;

    public IconPathBuilder(int capacity) {
        this.nodes = new ArrayList(Math.max(capacity, 0));
    }

    private void to(float x, float y) {
        this.currentX = x;
        this.currentY = y;
        this.lastWasCurve = false;
    }

    public final IconPathBuilder moveTo(float x, float y) {
        this.nodes.add(new PathMoveTo(x, y));
        to(x, y);
        this.startX = x;
        this.startY = y;
        return this;
    }

    public final IconPathBuilder moveToRelative(float dx, float dy) {
        this.nodes.add(new RelativeMoveTo(dx, dy));
        to(this.currentX + dx, this.currentY + dy);
        this.startX = this.currentX;
        this.startY = this.currentY;
        return this;
    }

    public final IconPathBuilder lineTo(float x, float y) {
        this.nodes.add(new FloatOffset(x, y));
        to(x, y);
        return this;
    }

    public final IconPathBuilder lineToRelative(float dx, float dy) {
        this.nodes.add(new RelativeLineTo(dx, dy));
        to(this.currentX + dx, this.currentY + dy);
        return this;
    }

    public final IconPathBuilder horizontalLineTo(float x) {
        return lineTo(x, this.currentY);
    }

    public final IconPathBuilder horizontalLineToRelative(float dx) {
        this.nodes.add(new RelativeHorizontalTo(dx));
        to(this.currentX + dx, this.currentY);
        return this;
    }

    public final IconPathBuilder verticalLineTo(float y) {
        this.nodes.add(new VerticalToCommand(y));
        to(this.currentX, y);
        return this;
    }

    public final IconPathBuilder verticalLineToRelative(float dy) {
        this.nodes.add(new RelativeVerticalTo(dy));
        to(this.currentX, this.currentY + dy);
        return this;
    }

    public final IconPathBuilder curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        this.nodes.add(new CurveTo(x1, y1, x2, y2, x3, y3));
        to(x3, y3);
        this.lastControlX = x2;
        this.lastControlY = y2;
        this.lastWasCurve = true;
        return this;
    }

    public final IconPathBuilder curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        float x = this.currentX;
        float y = this.currentY;
        return curveTo(x + dx1, y + dy1, x + dx2, y + dy2, x + dx3, y + dy3);
    }

    /** A curve whose first control point mirrors the previous curve's second one about the current point. */
    public final IconPathBuilder reflectiveCurveTo(float x2, float y2, float x3, float y3) {
        float x1 = this.lastWasCurve ? 2 * this.currentX - this.lastControlX : this.currentX;
        float y1 = this.lastWasCurve ? 2 * this.currentY - this.lastControlY : this.currentY;
        return curveTo(x1, y1, x2, y2, x3, y3);
    }

    public final IconPathBuilder reflectiveCurveToRelative(float dx2, float dy2, float dx3, float dy3) {
        float x = this.currentX;
        float y = this.currentY;
        return reflectiveCurveTo(x + dx2, y + dy2, x + dx3, y + dy3);
    }

    public final IconPathBuilder close() {
        this.nodes.add(ThreeSlotCapacity.INSTANCE);
        to(this.startX, this.startY);
        return this;
    }
}
