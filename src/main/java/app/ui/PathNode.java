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
}
