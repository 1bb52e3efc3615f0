package app.ui;

import kotlin.Unit;

/** Recomposes {@link SurfaceDefaults#drawBackdrop}. */
public final class BackdropDrawLambda extends LambdaBase implements TwoArgFunction {
    public final ContentSlot content;
    public final TextStyle painter;
    public final long color;
    public final long contentColor;
    public final long borderColor;
    public final float size;
    public final Indication indication;
    public final int changed;

    public BackdropDrawLambda(ContentSlot content, TextStyle painter, long color, long contentColor, long borderColor, float size, Indication indication, int changed) {
        super(2);
        this.content = content;
        this.painter = painter;
        this.color = color;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.size = size;
        this.indication = indication;
        this.changed = changed;
    }

    @Override
    public final Object apply2(Object composer, Object changedArg) {
        Composer c = (Composer) composer;
        SurfaceDefaults.drawBackdrop(content, painter, color, contentColor, borderColor, size, indication, c, ChangeFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
