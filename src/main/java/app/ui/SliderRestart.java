package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/** Recomposes {@link UiHelpers3#LabeledSlider}. */
public final class SliderRestart extends LambdaBase implements TwoArgFunction {
    public final String label;
    public final float boxHeightPx;
    public final FloatRange range;
    public final Function1 onValueChange;
    public final ActionHandler onValueChangeFinished;
    public final Function1 valueLabel;
    public final long secondDragPx;
    public final NoOpModifier modifier;
    public final int changed;
    public final int changed1;

    public SliderRestart(String label, float boxHeightPx, FloatRange range, Function1 onValueChange, ActionHandler onValueChangeFinished, Function1 valueLabel, long secondDragPx, NoOpModifier modifier, int changed, int changed1) {
        super(2);
        this.label = label;
        this.boxHeightPx = boxHeightPx;
        this.range = range;
        this.onValueChange = onValueChange;
        this.onValueChangeFinished = onValueChangeFinished;
        this.valueLabel = valueLabel;
        this.secondDragPx = secondDragPx;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object apply2(Object composer, Object changedArg) {
        Composer c = (Composer) composer;
        UiHelpers3.LabeledSlider(label, boxHeightPx, range, onValueChange, onValueChangeFinished, valueLabel, secondDragPx, modifier, c, ChangeFlags.update(changed | 1), changed1);
        return Unit.INSTANCE;
    }
}
