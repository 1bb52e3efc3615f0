package app.ui;

/**
 * The properties a graphics layer is drawn with: the layer scope ({@link DrawScope}) under the name
 * other layer blocks cast it to; the short setters are the names those blocks call.
 */
public class LayerProperties extends DrawScope {
    /** The density of the layer being drawn. */
    public DensityConverter OOO;

    public final void setCompositingStrategy(int strategy) {
        setMode(strategy);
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
}
