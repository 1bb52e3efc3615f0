package app.ui;

/**
 * The paragraphs of a laid-out text, stacked: their intrinsics, the height they take, whether they
 * overflowed the constraints, and how they are painted with a brush or a plain colour.
 */
public abstract class ParagraphSet implements LineGrid {
    public final ParagraphIntrinsics intrinsics;
    public final float height;
    public final boolean didOverflow;

    protected ParagraphSet(ParagraphIntrinsics intrinsics, float height, boolean didOverflow) {
        this.intrinsics = intrinsics;
        this.height = height;
        this.didOverflow = didOverflow;
    }

    public abstract void paintBrush(CanvasHandle canvas, ShaderHolder brush, float alpha, DrawShadow shadow, FontDecoration decoration, DrawStyle drawStyle);

    public abstract void paintColor(CanvasHandle canvas, long color, DrawShadow shadow, FontDecoration decoration, DrawStyle drawStyle);
}
