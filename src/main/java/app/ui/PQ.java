package app.ui;

/**
 * The properties a graphics layer is drawn with (scale, alpha, translation, rotation, shape, clipping,
 * compositing). Layer blocks set them; the short setters are the names the layer blocks call.
 */
public class PQ {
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
    public long transformOrigin = (((long) Float.floatToRawIntBits(0.5f)) << 32) | (Float.floatToRawIntBits(0.5f) & 0xFFFFFFFFL);
    public ShapeSpec shape;
    public boolean clip;
    public int compositingStrategy;
    /** The density of the layer being drawn. */
    public DensityConverter OOO;

    public final void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    public final void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }

    public final void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public final void setTranslationX(float translationX) {
        this.translationX = translationX;
    }

    public final void setCompositingStrategy(int strategy) {
        this.compositingStrategy = strategy;
    }

    public final void lI(float scaleX) {
        setScaleX(scaleX);
    }

    public final void II(float scaleY) {
        setScaleY(scaleY);
    }

    public final void o(float alpha) {
        setAlpha(alpha);
    }

    public final void lII(float translationX) {
        setTranslationX(translationX);
    }

    public final void setValue(int strategy) {
        setCompositingStrategy(strategy);
    }

    /** Back to the defaults, for reuse by the next layer. */
    public final void reset() {
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.alpha = 1.0f;
        this.translationX = 0.0f;
        this.translationY = 0.0f;
        this.shadowElevation = 0.0f;
        this.rotationX = 0.0f;
        this.rotationY = 0.0f;
        this.rotationZ = 0.0f;
        this.cameraDistance = 8.0f;
        this.shape = null;
        this.clip = false;
        this.compositingStrategy = 0;
    }
}
