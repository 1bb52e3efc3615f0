package app.ui;

import kotlin.Unit;

/** Recomposes a band's column ({@link EqualizerUi#DrawBandColumn}) in its restart group. */
public final class BandColumnRestarter implements TwoArgFunction {
    public final float level;
    public final int index;
    public final ChainedElement modifier;
    public final int changed;

    public BandColumnRestarter(float level, int index, ChainedElement modifier, int changed) {
        this.level = level;
        this.index = index;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        EqualizerUi.DrawBandColumn(this.level, this.index, this.modifier, (Composer) composer, ChangeFlags.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}
