/*
 * Describes a drawing layer through getters and setters for its transform (rotation, scale,
 * translation, pivot, camera distance), alpha, blend mode, color filter, render effect, shadow
 * colors, outline and clip. It also records a draw block, computes the layer's matrix, and offers
 * invalidate, discard and release calls.
 */
package app.ui;

import android.graphics.Matrix;
import android.graphics.Outline;

public interface GraphicsLayer3 {
    /**
     * The default style, one fixed ChatHelper instance shared by every implementation.
     */
    public static final ChatHelper DefaultStyle = ChatHelper.INSTANCE_11;

    void setColorFilter(LayerColorFilter colorFilter);

    void setAlpha(float f);

    void setOutline(Outline outline, long size);

    void setRenderEffect(LayerRenderEffect renderEffect);

    void setRotationX(float f);

    float getRotationX();

    void setAmbientShadowColor(long color);

    void discardDisplayList();

    /**
     * Records the block's drawing into this layer using the given density and layout direction.
     */
    void record(DensityConverter density, LayoutDirection2 layoutDirection, LayerHandle layer, DrawBlock block);

    float getRotationY();

    void setRotationY(float f);

    void setBlendMode(int i);

    Matrix calculateMatrix();

    float getRotationZ();

    int getBlendMode();

    float getScaleX();

    void setClip(boolean z);

    float getScaleY();

    float getTranslationX();

    float getTranslationY();

    int getCompositingStrategy();

    float getShadowElevation();

    long getSpotShadowColor();

    void setSpotShadowColor(long color);

    void setRotationZ(float f);

    void invalidate();

    long getAmbientShadowColor();

    float getCameraDistance();

    void setScaleX(float f);

    void setPosition(int x, int y, long size);

    LayerColorFilter getColorFilter();

    float getAlpha();

    void setScaleY(float f);

    void setPivotOffset(long offset);

    void release();

    void setTranslationX(float f);

    void setCameraDistance(float f);

    /**
     * Reports true unless an implementation overrides it.
     */
    default boolean canDraw() {
        return true;
    }

    /** {@link #discardDisplayList} under the name GraphicsLayer2 calls it by. */
    default void discard() {
        discardDisplayList();
    }

    /** {@link #getAlpha} under the name GraphicsLayer2 reads it by. */
    default float getAlphaValue() {
        return getAlpha();
    }
}
