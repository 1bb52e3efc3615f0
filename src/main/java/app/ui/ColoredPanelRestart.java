package app.ui;

import kotlin.Unit;

/** Recomposes {@link PanelDefaults#ColoredPanel}. */
public final class ColoredPanelRestart extends LambdaBase implements TwoArgFunction {
    public final LongSource source;
    public final ChainedElement modifier;
    public final long minSize;
    public final int changed;

    public ColoredPanelRestart(LongSource source, ChainedElement modifier, long minSize, int changed) {
        super(2);
        this.source = source;
        this.modifier = modifier;
        this.minSize = minSize;
        this.changed = changed;
    }

    @Override
    public final Object apply2(Object composer, Object changedArg) {
        Composer c = (Composer) composer;
        PanelDefaults.ColoredPanel(source, modifier, minSize, c, ChangeFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
