/*
 * Writes an int taken from the incoming value into target, with kind choosing the conversion.
 * invoke always returns Unit.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ValueSink implements Function1 {

    public final int kind;

    public final IntStateHolder target;

    public ValueSink(IntStateHolder target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /** {@link #invoke} under the name a chained read observer calls it (SwitchLambda 7). */
    public final void accept(Object value) {
        invoke(value);
    }

    @Override
    public Object invoke(Object obj) {
        Unit v = Unit.INSTANCE;
        IntStateHolder t = this.target;
        switch (kind) {
            case 0:
                // The value is rounded and then clamped to 0–100: 150.0 stores 100, and -5.0
                // stores 0.
                t.setValue(RangeMath.coerceInInt(UiHelpers.roundToInt(((Float) obj).floatValue()), 0, 100));
                break;
            case 1:
                long packedOffset = ((PackedOffset) obj).packed;
                // Keeps the upper 32 bits of the packed offset. The arithmetic shift keeps a
                // negative value there negative.
                t.setValue((int)(packedOffset >> 32));
                break;
            default:
                ValueProvider3 provider = (ValueProvider3) obj;
                // Reads the provider with Defaults4.defaults and narrows the resulting Number to
                // an int.
                t.setValue(((Number) provider.provide(Defaults4.defaults)).intValue());
                break;
        }
        return v;
    }

}
