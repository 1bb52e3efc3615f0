package app.ui;

import kotlin.jvm.functions.Function1;

/** Draws its block, which draws the content itself where it calls drawContent (Compose's {@code DrawWithContentModifier}). */
public final class DrawWithContentNode extends DelegatingBase implements Consumer {
    public Function1 onDraw;

    public DrawWithContentNode(Function1 onDraw) {
        this.onDraw = onDraw;
    }

    @Override
    public void draw(Animator scope) {
        onDraw.invoke(scope);
    }
}
