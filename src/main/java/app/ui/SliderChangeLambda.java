package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Hands a slider value on, rounded to hundredths. */
public final class SliderChangeLambda extends LambdaBase implements Function1 {
    public final Function1 onChange;
    public final int kind;

    public SliderChangeLambda(Function1 onChange, int kind) {
        super(1);
        this.onChange = onChange;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        float v = ((Number) value).floatValue();
        this.onChange.invoke(Float.valueOf(Math.round(v * 100.0f) / 100.0f));
        return Unit.INSTANCE;
    }
}
