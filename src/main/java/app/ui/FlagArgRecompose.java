package app.ui;

import kotlin.Unit;

/** Recomposes {@link ComposeSectionsKt#ActionButton}. */
public final class FlagArgRecompose extends LambdaBase implements TwoArgFunction {
    public final int changed;
    public final int defaults;
    public final int kind;
    public final boolean enabled;

    public FlagArgRecompose(int changed, int defaults, int kind, boolean enabled) {
        super(2);
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
        this.enabled = enabled;
    }

    @Override
    public final Object apply2(Object composer, Object changedArg) {
        Composer c = (Composer) composer;
        ComposeSectionsKt.ActionButton(ChangeFlags.update(changed | 1), defaults, c, enabled);
        return Unit.INSTANCE;
    }
}
