package app.ui;

import kotlin.Unit;

/** Recomposes {@link SurfaceDefaults#drawContainer}. */
public final class ContainerDrawLambda extends LambdaBase implements TwoArgFunction {
    public final boolean selected;
    public final ValueProvider4 onClick;
    public final ContentSlot content;
    public final ChainedElement modifier;
    public final boolean enabled;
    public final ShapeSpec shape;
    public final PackedLongRecord colors;
    public final EdgeInsetsValues elevations;
    public final Brush border;
    public final Interaction interaction;
    public final int changed;
    public final int changedExtra;

    public ContainerDrawLambda(boolean selected, ValueProvider4 onClick, ContentSlot content, ChainedElement modifier, boolean enabled, ShapeSpec shape, PackedLongRecord colors, EdgeInsetsValues elevations, Brush border, Interaction interaction, int changed, int changedExtra) {
        super(2);
        this.selected = selected;
        this.onClick = onClick;
        this.content = content;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.elevations = elevations;
        this.border = border;
        this.interaction = interaction;
        this.changed = changed;
        this.changedExtra = changedExtra;
    }

    @Override
    public final Object apply2(Object composer, Object changedArg) {
        Composer c = (Composer) composer;
        SurfaceDefaults.drawContainer(selected, onClick, content, modifier, enabled, shape, colors, elevations, border, interaction, c, ChangeFlags.update(changed | 1), ChangeFlags.update(changedExtra));
        return Unit.INSTANCE;
    }
}
