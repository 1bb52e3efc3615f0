package app.ui;

/**
 * What a graphics-layer block sets on the layer of its content (Compose's
 * {@code GraphicsLayerScope}): scale, translation, rotation, shape and clip, at a density.
 */
public interface LayerScope extends DensityConverter {
    void setAlpha(float alpha);

    void setScaleX(float scaleX);

    void setScaleY(float scaleY);

    void setTranslationX(float translationX);

    void setTranslationY(float translationY);

    void setRotationZ(float rotationZ);

    void setShape(Object shape);

    void setClip(boolean clip);

    default void scaleX(float scaleX) {
        setScaleX(scaleX);
    }

    default void scaleY(float scaleY) {
        setScaleY(scaleY);
    }

    default void rotationZ(float rotationZ) {
        setRotationZ(rotationZ);
    }

    default void alpha(float alpha) {
        setAlpha(alpha);
    }
}
