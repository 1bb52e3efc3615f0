package app.ui;

import kotlin.jvm.functions.Function1;

/** The value label of a report slider: whole numbers for times (kind 4), one decimal for levels. */
public final class SliderLabelFormatter extends LambdaBase implements Function1 {
    public final int kind;

    public SliderLabelFormatter(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        float v = ((Number) value).floatValue();
        return this.kind == 4 ? String.valueOf(Math.round(v)) : String.format(java.util.Locale.ROOT, "%.1f", v);
    }
}
