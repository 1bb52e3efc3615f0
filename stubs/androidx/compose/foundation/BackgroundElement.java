// Stand-in for androidx.compose.foundation.BackgroundElement, written from the app's callers, not from the library's source;
// it makes the app's own modifier node (app.ui).
package androidx.compose.foundation;


import java.util.Objects;

import app.ui.BackgroundNode;
import app.ui.DelegatingBase;
import app.ui.ShaderHolder;
import app.ui.ShapeSpec;
import app.ui.StateHolder;

/** Paints a color or a brush, at an alpha, in a shape behind its content. */
public final class BackgroundElement extends StateHolder {
    public final long color;
    public final ShaderHolder brush;
    public final float alpha;
    public final ShapeSpec shape;

    public BackgroundElement(long color, ShaderHolder brush, float alpha, ShapeSpec shape) {
        this.color = color;
        this.brush = brush;
        this.alpha = alpha;
        this.shape = shape;
    }

    @Override
    public DelegatingBase getState() {
        return new BackgroundNode(color, brush, alpha, shape);
    }

    @Override
    public void setState(DelegatingBase node) {
        BackgroundNode target = (BackgroundNode) node;
        target.color = color;
        target.brush = brush;
        target.alpha = alpha;
        target.shape = shape;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof BackgroundElement)) {
            return false;
        }
        BackgroundElement that = (BackgroundElement) other;
        return Objects.equals(color, that.color) && Objects.equals(brush, that.brush) && Objects.equals(alpha, that.alpha) && Objects.equals(shape, that.shape);
    }

    @Override
    public int hashCode() {
        return Objects.hash(color, brush, alpha, shape);
    }
}
