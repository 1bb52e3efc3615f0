package app.ui;

import java.util.List;

/** A path of a vector image, with how it is filled and stroked. */
public final class PathNode extends VectorNodeBase {
    public final String name;
    public final List pathData;
    public final int fillType;
    public final ShaderHolder fill;
    public final float fillAlpha;
    public final ShaderHolder stroke;
    public final float strokeAlpha;
    public final float strokeLineWidth;
    public final int strokeLineCap;
    public final int strokeLineJoin;
    public final float strokeLineMiter;
    public final float trimPathStart;
    public final float trimPathEnd;
    public final float trimPathOffset;

    public PathNode(String name, List pathData, int fillType, ShaderHolder fill, float fillAlpha, ShaderHolder stroke,
                    float strokeAlpha, float strokeLineWidth, int strokeLineCap, int strokeLineJoin, float strokeLineMiter,
                    float trimPathStart, float trimPathEnd, float trimPathOffset) {
        this.name = name;
        this.pathData = pathData;
        this.fillType = fillType;
        this.fill = fill;
        this.fillAlpha = fillAlpha;
        this.stroke = stroke;
        this.strokeAlpha = strokeAlpha;
        this.strokeLineWidth = strokeLineWidth;
        this.strokeLineCap = strokeLineCap;
        this.strokeLineJoin = strokeLineJoin;
        this.strokeLineMiter = strokeLineMiter;
        this.trimPathStart = trimPathStart;
        this.trimPathEnd = trimPathEnd;
        this.trimPathOffset = trimPathOffset;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PathNode)) {
            return false;
        }
        PathNode o = (PathNode) other;
        return name.equals(o.name) && pathData.equals(o.pathData) && fillType == o.fillType
                && java.util.Objects.equals(fill, o.fill) && fillAlpha == o.fillAlpha && java.util.Objects.equals(stroke, o.stroke)
                && strokeAlpha == o.strokeAlpha && strokeLineWidth == o.strokeLineWidth && strokeLineCap == o.strokeLineCap
                && strokeLineJoin == o.strokeLineJoin && strokeLineMiter == o.strokeLineMiter && trimPathStart == o.trimPathStart
                && trimPathEnd == o.trimPathEnd && trimPathOffset == o.trimPathOffset;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(name, pathData, fillType, fill, fillAlpha, stroke, strokeAlpha, strokeLineWidth,
                strokeLineCap, strokeLineJoin, strokeLineMiter, trimPathStart, trimPathEnd, trimPathOffset);
    }

    /**
     * Draws the path in {@code scope}, scaled from the viewport by {@code scaleX}/{@code scaleY}: filled
     * with {@link #fill} and stroked with {@link #stroke}, both in {@code tint} instead when it is not
     * {@link Color3#UNSPECIFIED}.
     */
    public void draw(PaintScope scope, float scaleX, float scaleY, long tint) {
        Path2 path = new Path2();
        path.path.setFillType(fillType == 1 ? android.graphics.Path.FillType.EVEN_ODD : android.graphics.Path.FillType.WINDING);
        float x = 0.0f, y = 0.0f, startX = 0.0f, startY = 0.0f, ctrlX = 0.0f, ctrlY = 0.0f;
        boolean curve = false; // the command before was a cubic curve, whose second control point is (ctrlX, ctrlY)
        for (Object command : pathData) {
            boolean afterCurve = curve;
            curve = false;
            if (command instanceof PathMoveTo) {
                x = ((PathMoveTo) command).x;
                y = ((PathMoveTo) command).y;
                startX = x;
                startY = y;
                path.moveTo(x * scaleX, y * scaleY);
                continue;
            } else if (command instanceof RelativeMoveTo && ((RelativeMoveTo) command).isCurve) {
                RelativeMoveTo c = (RelativeMoveTo) command;
                // "s": the first control point mirrors the previous curve's second one about the current point
                float x1 = afterCurve ? 2 * x - ctrlX : x, y1 = afterCurve ? 2 * y - ctrlY : y;
                ctrlX = x + c.dx1;
                ctrlY = y + c.dy1;
                path.cubicTo(x1 * scaleX, y1 * scaleY, ctrlX * scaleX, ctrlY * scaleY, (x + c.dx) * scaleX, (y + c.dy) * scaleY);
                x += c.dx;
                y += c.dy;
                curve = true;
                continue;
            } else if (command instanceof RelativeMoveTo) {
                x += ((RelativeMoveTo) command).dx;
                y += ((RelativeMoveTo) command).dy;
                startX = x;
                startY = y;
                path.moveTo(x * scaleX, y * scaleY);
                continue;
            } else if (command instanceof FloatOffset) {
                x = ((FloatOffset) command).x;
                y = ((FloatOffset) command).y;
            } else if (command instanceof RelativeLineTo) {
                x += ((RelativeLineTo) command).dx;
                y += ((RelativeLineTo) command).dy;
            } else if (command instanceof HorizontalLineTo) {
                x = ((HorizontalLineTo) command).x;
            } else if (command instanceof RelativeHorizontalTo) {
                x += ((RelativeHorizontalTo) command).dx;
            } else if (command instanceof VerticalToCommand) {
                y = ((VerticalToCommand) command).y;
            } else if (command instanceof VerticalLineTo) {
                x += ((VerticalLineTo) command).y; // TaggedHolder.addRotateTo's node: the relative "h" of the icons' data
            } else if (command instanceof RelativeVerticalTo) {
                y += ((RelativeVerticalTo) command).dy;
            } else if (command instanceof CurveTo) {
                CurveTo c = (CurveTo) command;
                path.cubicTo(c.x1 * scaleX, c.y1 * scaleY, c.x2 * scaleX, c.y2 * scaleY, c.x3 * scaleX, c.y3 * scaleY);
                ctrlX = c.x2;
                ctrlY = c.y2;
                x = c.x3;
                y = c.y3;
                curve = true;
                continue;
            } else if (command instanceof CubicToPoints) {
                CubicToPoints c = (CubicToPoints) command;
                path.cubicTo((x + c.x1) * scaleX, (y + c.y1) * scaleY, (x + c.x2) * scaleX, (y + c.y2) * scaleY, (x + c.x3) * scaleX, (y + c.y3) * scaleY);
                ctrlX = x + c.x2;
                ctrlY = y + c.y2;
                x += c.x3;
                y += c.y3;
                curve = true;
                continue;
            } else if (command instanceof ThreeSlotCapacity) {
                path.close();
                x = startX;
                y = startY;
                continue;
            } else {
                continue;
            }
            path.lineTo(x * scaleX, y * scaleY);
        }
        boolean tinted = tint != Color3.UNSPECIFIED;
        if (fill != null) {
            scope.drawPainter(path, tinted ? new SolidBrush(tint) : fill, fillAlpha, FillStyle.INSTANCE, 3);
        }
        if (stroke != null && strokeLineWidth > 0.0f) {
            OverlayStyle style = new OverlayStyle(strokeLineWidth * Math.min(scaleX, scaleY), strokeLineMiter, strokeLineCap, strokeLineJoin, null, 0);
            scope.drawPainter(path, tinted ? new SolidBrush(tint) : stroke, strokeAlpha, style, 3);
        }
    }
}
