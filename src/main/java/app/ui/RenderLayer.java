package app.ui;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;

/**
 * A layer's display list with its drawing properties (Compose's {@code DeviceRenderNode}): one on
 * the platform render node of API 29 and later ({@link RenderNodeLayer2}), one on the hidden render
 * node of API 23-28 ({@link RenderNodeLayer}). The two name some members differently; each such pair
 * defaults to the other, and each layer gives one of the two.
 */
public interface RenderLayer {
    float getAlpha();

    void setAlpha(float alpha);

    void setScaleX(float scaleX);

    void setScaleY(float scaleY);

    void setTranslationX(float translationX);

    void setTranslationY(float translationY);

    float getElevation();

    void setRotationZ(float rotationZ);

    void setRotationX(float rotationX);

    void setRotationY(float rotationY);

    /** Turns the layer back to no rotation about x. */
    default void setRotationX() {
        setRotationX(0.0f);
    }

    /** Turns the layer back to no rotation about y. */
    default void setRotationY() {
        setRotationY(0.0f);
    }

    void setCameraDistance(float distance);

    void setPivotX(float pivotX);

    void setPivotY(float pivotY);

    /** Puts the pivot back in the middle of the layer. */
    default void resetPivot() {
        setPivotX(getWidth() / 2.0f);
        setPivotY(getHeight() / 2.0f);
    }

    void setClipToOutline(boolean clipToOutline);

    void setClipToBounds(boolean clipToBounds);

    boolean isClipToOutline();

    void setOutline(Outline outline);

    int getLeft();

    int getTop();

    int getRight();

    int getBottom();

    int getWidth();

    int getHeight();

    void getMatrix(Matrix matrix);

    void discardDisplayList();

    /** Drops the recorded drawing ({@link #discardDisplayList}). */
    default void clearLayer() {
        discardDisplayList();
    }

    default void setElevation(float elevation) {
        setElevationShadow(elevation);
    }

    default void setElevationShadow(float elevation) {
        setElevation(elevation);
    }

    default void setAmbientColor(int color) {
        setBlendMode(color);
    }

    default void setBlendMode(int color) {
        setAmbientColor(color);
    }

    default void setSpotColor(int color) {
        setSpotShadowColor(color);
    }

    default void setSpotShadowColor(int color) {
        setSpotColor(color);
    }

    /** The render effect drawn through (API 31 and later). */
    default void setEffect(LazyRenderEffect renderEffect) {
        setOutlineProvider(renderEffect);
    }

    default void setOutlineProvider(LazyRenderEffect renderEffect) {
        setEffect(renderEffect);
    }

    /** The compositing strategy: 1 always offscreen, 2 modulate alpha, else automatic. */
    default void setLayerMode(int layerMode) {
        setLayerType(layerMode);
    }

    default void setLayerType(int layerMode) {
        setLayerMode(layerMode);
    }

    default boolean enableOverlappingRendering() {
        return hasOverlappingRendering();
    }

    default boolean hasOverlappingRendering() {
        return enableOverlappingRendering();
    }

    default boolean isClipEnabled() {
        return isClipToBounds();
    }

    default boolean isClipToBounds() {
        return isClipEnabled();
    }

    default boolean isValid() {
        return hasDisplayList();
    }

    default boolean hasDisplayList() {
        return isValid();
    }

    default boolean setBounds(int left, int top, int right, int bottom) {
        return setPosition(left, top, right, bottom);
    }

    default boolean setPosition(int left, int top, int right, int bottom) {
        return setBounds(left, top, right, bottom);
    }

    /** Moves the layer {@code offset} pixels right (offsetLeftAndRight). */
    default void offsetHorizontal(int offset) {
        setAmbientShadowColor(offset);
    }

    default void setAmbientShadowColor(int offset) {
        offsetHorizontal(offset);
    }

    /** Moves the layer {@code offset} pixels down (offsetTopAndBottom). */
    default void offsetVertical(int offset) {
        setShadowColor(offset);
    }

    default void setShadowColor(int offset) {
        offsetVertical(offset);
    }

    /** Draws the recorded layer into {@code canvas}. */
    default void drawInto(Canvas canvas) {
        draw(canvas);
    }

    default void draw(Canvas canvas) {
        drawInto(canvas);
    }

    /** Records what {@code block} draws on the holder's canvas, clipped to {@code clipPath} when there is one. */
    default void draw(ScrollHolder canvasHolder, Path2 clipPath, DrawContent block) {
        record(canvasHolder, clipPath, block::invoke);
    }

    default void record(ScrollHolder canvasHolder, Path2 clipPath, DrawBlock block) {
        draw(canvasHolder, clipPath, block::invoke);
    }
}
