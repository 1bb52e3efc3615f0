// Stand-in for androidx.compose.ui.draw.DrawBehindElement, written from the app's callers, not from the library's source;
// it makes the app's own modifier node (app.ui).
package androidx.compose.ui.draw;


import java.util.Objects;

import app.ui.DelegatingBase;
import app.ui.DrawBehindNode;
import app.ui.StateHolder;
import kotlin.jvm.functions.Function1;

/** Draws with a function behind its content. */
public final class DrawBehindElement extends StateHolder {
    public final Function1 onDraw;

    public DrawBehindElement(Function1 onDraw) {
        this.onDraw = onDraw;
    }

    @Override
    public DelegatingBase getState() {
        return new DrawBehindNode(onDraw);
    }

    @Override
    public void setState(DelegatingBase node) {
        DrawBehindNode target = (DrawBehindNode) node;
        target.onDraw = onDraw;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof DrawBehindElement)) {
            return false;
        }
        DrawBehindElement that = (DrawBehindElement) other;
        return Objects.equals(onDraw, that.onDraw);
    }

    @Override
    public int hashCode() {
        return Objects.hash(onDraw);
    }
}
