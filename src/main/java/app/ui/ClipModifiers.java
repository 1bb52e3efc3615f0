package app.ui;

import androidx.compose.ui.graphics.GraphicsLayerElement;

/** Clips content to a shape (Compose's {@code Modifier.clip}: a graphics layer with the shape and clipping on). */
public final class ClipModifiers {
    private ClipModifiers() {
    }

    public static ChainedElement clip(ChainedElement modifier, ShapeSpec shape) {
        return modifier.then(new GraphicsLayerElement(1.0f, 0.0f, shape, true));
    }
}
