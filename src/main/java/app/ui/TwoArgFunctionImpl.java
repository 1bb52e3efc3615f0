package app.ui;

import kotlin.Unit;

/** Recomposes a band's icon ({@link EqualizerUi#DrawBandIcon}) in its restart group. */
public final class TwoArgFunctionImpl implements TwoArgFunction {
    public final int index;
    public final int changed;
    public final ChainedElement modifier;

    public TwoArgFunctionImpl(int index, int changed, ChainedElement modifier) {
        this.index = index;
        this.changed = changed;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        EqualizerUi.DrawBandIcon(this.index, ChangeFlags.update(this.changed | 1), (Composer) composer, this.modifier);
        return Unit.INSTANCE;
    }
}
