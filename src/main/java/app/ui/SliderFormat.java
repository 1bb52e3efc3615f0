package app.ui;

import kotlin.jvm.functions.Function1;

/** The value label of a reverb slider: decay time in whole milliseconds (kind 0), levels in dB with one decimal. */
public final class SliderFormat extends LambdaBase implements Function1 {
    public final int kind;

    public SliderFormat(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        float v = ((Number) value).floatValue();
        return this.kind == 0 ? String.valueOf(Math.round(v)) : String.format(java.util.Locale.ROOT, "%.1f", v);
    }
}
