package app.ui;

import kotlin.Unit;

/** Recomposes {@link PanelDefaults#DefaultSurface}. */
public final class UpdateScopeLambda extends LambdaBase implements TwoArgFunction {
    public final int changed;
    public final int defaults;
    public final ChainedElement modifier;

    public UpdateScopeLambda(int changed, int defaults, ChainedElement modifier) {
        super(2);
        this.changed = changed;
        this.defaults = defaults;
        this.modifier = modifier;
    }

    @Override
    public final Object apply2(Object composer, Object changedArg) {
        Composer c = (Composer) composer;
        PanelDefaults.DefaultSurface(ChangeFlags.update(changed | 1), defaults, c, modifier);
        return Unit.INSTANCE;
    }
}
