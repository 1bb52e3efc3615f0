package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Draws a text selection handle: the content, then the handle image (of the given radius) tinted by the filter. */
public final class DrawOp implements Function1 {
    public final float radius;
    public final AndroidImageBitmap image;
    public final BlendColorFilter colorFilter;
    public final int kind;

    public DrawOp(float radius, AndroidImageBitmap image, BlendColorFilter colorFilter, int kind) {
        this.radius = radius;
        this.image = image;
        this.colorFilter = colorFilter;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object drawScope) {
        Animator scope = (Animator) drawScope;
        scope.drawContent();
        PaintScope.drawImageDefault(scope, image, 0L, 0L, 0L, 1.0f, colorFilter, 1, 60);
        return Unit.INSTANCE;
    }
}
