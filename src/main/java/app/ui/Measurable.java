package app.ui;

public interface Measurable {
    long getDuration();

    ShaderHolder getSpec();

    float getScale();

    /** The colour, and the brush, under the names the text drawing uses. */
    default long getColor() {
        return getDuration();
    }

    default ShaderHolder getShader() {
        return getSpec();
    }
}
