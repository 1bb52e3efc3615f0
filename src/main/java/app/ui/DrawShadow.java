package app.ui;

/** The shadow of a text as the annotated-text style holds it: colour, offset (packed floats) and blur radius. */
public final class DrawShadow {
    public static final DrawShadow NONE = new DrawShadow(Color3.UNSPECIFIED, 0L, 0.0f);

    public final long color;
    public final long offset;
    public final float blurRadius;

    public DrawShadow(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }

    /** The same shadow as the paragraph draws it. */
    public Shadow toShadow() {
        return this == NONE ? Shadow.DEFAULT : new Shadow(blurRadius, color, offset);
    }
}
