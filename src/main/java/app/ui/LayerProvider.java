package app.ui;

/** Makes and takes back the drawing layers of a view (Compose's {@code GraphicsLayerFactory}). */
public interface LayerProvider {
    DrawLayer get();

    void set(DrawLayer layer);
}
