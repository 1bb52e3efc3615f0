package app.ui;

import kotlin.Unit;

/** Recomposes {@link UiHelpers3#SectionHeader}. */
public final class SectionHeaderRestart extends LambdaBase implements TwoArgFunction {
    public final String label;
    public final boolean enabled;
    public final ActionHandler onClick;
    public final ChainedElement modifier;
    public final int changed;
    public final int kind;

    public SectionHeaderRestart(String label, boolean enabled, ActionHandler onClick, ChainedElement modifier, int changed, int kind) {
        super(2);
        this.label = label;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object apply2(Object composer, Object changedArg) {
        Composer c = (Composer) composer;
        UiHelpers3.SectionHeader(label, enabled, onClick, modifier, c, ChangeFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
