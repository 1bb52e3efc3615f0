package app.ui;

public interface Measurable {
    long getDuration();

    ShaderHolder getSpec();

    float getScale();
}
