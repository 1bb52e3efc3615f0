// Stand-in for androidx.compose.ui.draw.DrawWithContentElement, written from the app's callers, not from the library's source;
// it makes the app's own modifier node (app.ui).
package androidx.compose.ui.draw;


import java.util.Objects;

import app.ui.DelegatingBase;
import app.ui.DrawWithContentNode;
import app.ui.StateHolder;
import kotlin.jvm.functions.Function1;

/** Draws with a function that draws the content itself where it chooses. */
public final class DrawWithContentElement extends StateHolder {
    public final Function1 onDraw;

    public DrawWithContentElement(Function1 onDraw) {
        this.onDraw = onDraw;
    }

    @Override
    public DelegatingBase getState() {
        return new DrawWithContentNode(onDraw);
    }

    @Override
    public void setState(DelegatingBase node) {
        DrawWithContentNode target = (DrawWithContentNode) node;
        target.onDraw = onDraw;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof DrawWithContentElement)) {
            return false;
        }
        DrawWithContentElement that = (DrawWithContentElement) other;
        return Objects.equals(onDraw, that.onDraw);
    }

    @Override
    public int hashCode() {
        return Objects.hash(onDraw);
    }
}
