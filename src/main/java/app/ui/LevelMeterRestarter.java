package app.ui;

import kotlin.Unit;

/** Recomposes {@link EqualizerUi#DrawLevelMeter}. */
public final class LevelMeterRestarter extends LambdaBase implements TwoArgFunction {
    public final float level;
    public final long color;
    public final ChainedElement modifier;
    public final int changed;

    public LevelMeterRestarter(float level, long color, ChainedElement modifier, int changed) {
        super(2);
        this.level = level;
        this.color = color;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object apply2(Object composer, Object changedArg) {
        Composer c = (Composer) composer;
        EqualizerUi.DrawLevelMeter(level, color, modifier, c, ChangeFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
