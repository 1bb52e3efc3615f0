package app.ui;

import kotlin.Unit;

/** Recomposes SurfaceDefaults.drawSurface with the arguments it last had. */
public final class SurfaceDrawLambda implements TwoArgFunction {
    public final boolean selected;
    public final ChainedElement modifier;
    public final ValueProvider4 onClick;
    public final boolean enabled;
    public final ContentSlot content;
    public final TextStyle painter;
    public final ShapeSpec shape;
    public final PackedLongRecord colors;
    public final EdgeInsetsValues elevations;
    public final Brush border;
    public final float size;
    public final Indication indication;
    public final Interaction interaction;
    public final int changed;
    public final int changedExtra;

    public SurfaceDrawLambda(boolean selected, ChainedElement modifier, ValueProvider4 onClick, boolean enabled, ContentSlot content, TextStyle painter, ShapeSpec shape, PackedLongRecord colors, EdgeInsetsValues elevations, Brush border, float size, Indication indication, Interaction interaction, int changed, int changedExtra) {
        this.selected = selected;
        this.modifier = modifier;
        this.onClick = onClick;
        this.enabled = enabled;
        this.content = content;
        this.painter = painter;
        this.shape = shape;
        this.colors = colors;
        this.elevations = elevations;
        this.border = border;
        this.size = size;
        this.indication = indication;
        this.interaction = interaction;
        this.changed = changed;
        this.changedExtra = changedExtra;
    }

    @Override
    public Object apply2(Object composer, Object changedArg) {
        SurfaceDefaults.drawSurface(this.selected, this.modifier, this.onClick, this.enabled, this.content, this.painter, this.shape, this.colors, this.elevations, this.border, this.size, this.indication, this.interaction, (Composer) composer, ComposeFlags.updateChangedFlags(this.changed | 1), ComposeFlags.updateChangedFlags(changedExtra));
        return Unit.INSTANCE;
    }
}
