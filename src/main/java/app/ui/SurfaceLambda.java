/*
 * Deferred call that renders a ToggleSurface with the modifier, enabled and checked flags, shape,
 * color, stroke width and content captured at construction, run when the composer invokes it.
 */
package app.ui;

import kotlin.Unit;

public final class SurfaceLambda extends LambdaBase implements TwoArgFunction {
    public final LongSource modifier;
    public final boolean enabled;
    public final ShapeProvider shape;
    public final boolean checked;
    public final long color;
    public final float strokeWidth;
    public final ChainedElement content;
    public final int flags;

    public SurfaceLambda(LongSource modifier, boolean enabled, ShapeProvider shape, boolean checked, long color, float strokeWidth, ChainedElement content, int flags) {
        super(2);
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.checked = checked;
        this.color = color;
        this.strokeWidth = strokeWidth;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object apply2(Object composer, Object changed) {
        Composer composerValue = (Composer) composer;
        ((Number) changed).intValue();
        // Sets the low bit of the stored flags and passes them through BandsScreen.spreadBits
        // before handing them to render.
        int updatedFlags = BandsScreen.spreadBits(this.flags | 1);
        ShapeProvider shape = this.shape;
        ToggleSurface.render(this.modifier, this.enabled, shape, this.checked, this.color, this.strokeWidth, this.content, composerValue, updatedFlags);
        return Unit.INSTANCE;
    }

}
