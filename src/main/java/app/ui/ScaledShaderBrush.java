package app.ui;

/** The foreground of text painted with a brush at an alpha. */
public final class ScaledShaderBrush implements Measurable {
    public final ShaderHolder brush;
    public final float alpha;

    public ScaledShaderBrush(ShaderHolder brush, float alpha) {
        this.brush = brush;
        this.alpha = alpha;
    }

    /** A brush has no single colour. */
    @Override
    public long getDuration() {
        return Color3.UNSPECIFIED;
    }

    @Override
    public ShaderHolder getSpec() {
        return brush;
    }

    @Override
    public float getScale() {
        return alpha;
    }
}
