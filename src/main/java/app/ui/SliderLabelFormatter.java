package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * The value label of a reverb report slider (HF ratio 4, room HF level 5, the two delays 6 and 7, diffusion 8 and
 * density 9): the first commit's body for these kinds stands in {@link ValueFormatter}, under that name.
 */
public final class SliderLabelFormatter extends LambdaBase implements Function1 {
    public final int kind;

    public SliderLabelFormatter(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        return new ValueFormatter(this.kind).invoke(value);
    }
}
