package app.ui;

/**
 * The graphics-layer scope a layer modifier hands its block, and keeps between runs (Compose's
 * {@code ReusableGraphicsLayerScope}): the block sets the layer's properties, the layer reads them
 * back; {@link #size} is the size of the content being drawn.
 */
public class DrawScope implements LayerScope {
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float alpha = 1.0f;
    public float translationX;
    public float translationY;
    public float shadowElevation;
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    public float cameraDistance = 8.0f;
    /** Packed fractions (x high) of the point that scale and rotation keep in place. */
    public long transformOrigin = (Float.floatToRawIntBits(0.5f) & 0xFFFFFFFFL) << 32 | (Float.floatToRawIntBits(0.5f) & 0xFFFFFFFFL);
    public Object shape;
    public boolean clip;
    public Object renderEffect;
    /** 0 auto, 1 offscreen, 2 modulate alpha. */
    public int compositingStrategy;
    public long color = Color3.UNSPECIFIED;
    public float borderAlpha = 1.0f;
    public float value;
    public float start;
    public float end;
    /** The size of the content, packed floats (width high). */
    public long size;
    public DensityConverter density = new SimpleDensity(1.0f, 1.0f);
    public LayoutDirection2 layoutDirection = LayoutDirection2.Ltr;
    /** This scope as the source of the pixel size of a dp (see {@link #getSizeValue()}). */
    public final DrawScope sizeProvider = this;

    @Override
    public float getDensity() {
        return density.getDensity();
    }

    @Override
    public float getFontScale() {
        return density.getFontScale();
    }

    /** The pixels of one dp. */
    public final float getSizeValue() {
        return getDensity();
    }

    @Override
    public final void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    @Override
    public final void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    @Override
    public final void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }

    /** Scales both axes. */
    public final void setScale(float scale) {
        this.scaleX = scale;
        this.scaleY = scale;
    }

    @Override
    public final void setTranslationX(float translationX) {
        this.translationX = translationX;
    }

    @Override
    public final void setTranslationY(float translationY) {
        this.translationY = translationY;
    }

    public final void setShadowElevation(float shadowElevation) {
        this.shadowElevation = shadowElevation;
    }

    public final void setRotationX(float rotationX) {
        this.rotationX = rotationX;
    }

    public final void setRotationY(float rotationY) {
        this.rotationY = rotationY;
    }

    @Override
    public final void setRotationZ(float rotationZ) {
        this.rotationZ = rotationZ;
    }

    public final void setCameraDistance(float cameraDistance) {
        this.cameraDistance = cameraDistance;
    }

    public final void setTransformOrigin(long transformOrigin) {
        this.transformOrigin = transformOrigin;
    }

    @Override
    public final void setShape(Object shape) {
        this.shape = shape;
    }

    /** The shape the content is clipped to, under the names other blocks use. */
    public final void setSettings(Object shape) {
        this.shape = shape;
    }

    public final void addLayer(Object shape) {
        this.shape = shape;
    }

    @Override
    public final void setClip(boolean clip) {
        this.clip = clip;
    }

    public final void setClipped(boolean clip) {
        this.clip = clip;
    }

    public final void setRenderEffect(Object renderEffect) {
        this.renderEffect = renderEffect;
    }

    public final void setMode(int compositingStrategy) {
        this.compositingStrategy = compositingStrategy;
    }

    public final void setColor(long color) {
        this.color = color;
    }

    public final void setBorderAlpha(float borderAlpha) {
        this.borderAlpha = borderAlpha;
    }

    public final void setValue(float value) {
        this.value = value;
    }

    public final void setStart(float start) {
        this.start = start;
    }

    public final void setEnd(float end) {
        this.end = end;
    }

    /** Puts every property back to its default, before the block runs again. */
    public final void reset() {
        scaleX = 1.0f;
        scaleY = 1.0f;
        alpha = 1.0f;
        translationX = 0.0f;
        translationY = 0.0f;
        shadowElevation = 0.0f;
        rotationX = 0.0f;
        rotationY = 0.0f;
        rotationZ = 0.0f;
        cameraDistance = 8.0f;
        transformOrigin = (Float.floatToRawIntBits(0.5f) & 0xFFFFFFFFL) << 32 | (Float.floatToRawIntBits(0.5f) & 0xFFFFFFFFL);
        shape = null;
        clip = false;
        renderEffect = null;
        compositingStrategy = 0;
        color = Color3.UNSPECIFIED;
        borderAlpha = 1.0f;
        value = 0.0f;
        start = 0.0f;
        end = 0.0f;
    }
}
