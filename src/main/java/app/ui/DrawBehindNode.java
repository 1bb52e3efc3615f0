package app.ui;

import kotlin.jvm.functions.Function1;

/** Draws its block behind its content (Compose's {@code DrawBackgroundModifier}). */
public final class DrawBehindNode extends DelegatingBase implements Consumer {
    public Function1 onDraw;

    public DrawBehindNode(Function1 onDraw) {
        this.onDraw = onDraw;
    }

    @Override
    public void draw(Animator scope) {
        onDraw.invoke(scope);
        scope.drawContent();
    }
}
