package app.ui;

/** A graphics layer's render effect (Compose's RenderEffect as GraphicsLayer3 names it): a {@link LazyRenderEffect}. */
public abstract class LayerRenderEffect extends LazyRenderEffect {
}
