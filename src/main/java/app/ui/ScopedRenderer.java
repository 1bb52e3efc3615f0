package app.ui;

import kotlin.Unit;

/** Recomposes {@link ButtonDefaults2#animatedIcon}. */
public final class ScopedRenderer extends LambdaBase implements TwoArgFunction {
    public final ButtonDefaults2 owner;
    public final boolean enabled;
    public final Interaction interaction;
    public final Colors colors;
    public final ShapeSpec shape;
    public final int changed;

    public ScopedRenderer(ButtonDefaults2 owner, boolean enabled, Interaction interaction, Colors colors, ShapeSpec shape, int changed) {
        super(2);
        this.owner = owner;
        this.enabled = enabled;
        this.interaction = interaction;
        this.colors = colors;
        this.shape = shape;
        this.changed = changed;
    }

    @Override
    public final Object apply2(Object composer, Object changedArg) {
        Composer c = (Composer) composer;
        owner.animatedIcon(enabled, interaction, colors, shape, c, ChangeFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
