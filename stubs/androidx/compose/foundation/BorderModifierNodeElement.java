// Stand-in for androidx.compose.foundation.BorderModifierNodeElement, written from the app's callers, not from the library's source;
// it makes the app's own modifier node (app.ui).
package androidx.compose.foundation;


import java.util.Objects;

import app.ui.BorderModifierNode;
import app.ui.DelegatingBase;
import app.ui.ShaderHolder;
import app.ui.ShapeSpec;
import app.ui.StateHolder;

/** Draws a border of a width in dp with a brush along a shape. */
public final class BorderModifierNodeElement extends StateHolder {
    public final float width;
    public final ShaderHolder brush;
    public final ShapeSpec shape;

    public BorderModifierNodeElement(float width, ShaderHolder brush, ShapeSpec shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }

    @Override
    public DelegatingBase getState() {
        return new BorderModifierNode(width, brush, shape);
    }

    @Override
    public void setState(DelegatingBase node) {
        BorderModifierNode target = (BorderModifierNode) node;
        target.width = width;
        target.brush = brush;
        target.shape = shape;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof BorderModifierNodeElement)) {
            return false;
        }
        BorderModifierNodeElement that = (BorderModifierNodeElement) other;
        return Objects.equals(width, that.width) && Objects.equals(brush, that.brush) && Objects.equals(shape, that.shape);
    }

    @Override
    public int hashCode() {
        return Objects.hash(width, brush, shape);
    }
}
