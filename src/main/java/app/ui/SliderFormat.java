package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * The value label of a reverb slider (decay 0, room 1, reflections 2, reverb 3): the first commit's body for these
 * kinds stands in {@link ValueFormatter}, under that name.
 */
public final class SliderFormat extends LambdaBase implements Function1 {
    public final int kind;

    public SliderFormat(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        return new ValueFormatter(this.kind).invoke(value);
    }
}
