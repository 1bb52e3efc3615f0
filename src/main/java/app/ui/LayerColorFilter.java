package app.ui;

/** A graphics layer's colour filter (Compose's ColorFilter as GraphicsLayer3 names it): a {@link ColorFilterHolder}. */
public class LayerColorFilter extends ColorFilterHolder {
    public LayerColorFilter(android.graphics.ColorFilter colorFilter) {
        super(colorFilter);
    }
}
