/*
 * Turns a slider position from 0 to 1 into a frequency, gain or Q value, chosen by kind. It
 * reports the value through a three-slot callback, filling only the slot for that kind and passing
 * null in the other two.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SliderSetter implements Function1 {
    public final int kind;
    public final TripleFunction target;

    public SliderSetter(TripleFunction callback, int kind) {
        this.kind = kind;
        this.target = callback;
    }

    @Override
    public final Object invoke(Object value) {
        float position = (Float) value;
        switch (this.kind) {
            case 0: {
                final float minFreq = 20f;
                final float maxFreq = 20000f;
                // Логарифмическая шкала
                // position: 0..1 → 20..20000
                double exponent = Math.log10(minFreq) + position * (Math.log10(maxFreq) - Math.log10(minFreq));
                // Equal steps in position give equal frequency ratios; for example, 0.5 gives
                // 10^(1.301 + 0.5 * 3), which is about 632.
                float frequency = (float) Math.pow(10, exponent);
                target.invoke(MathUtils.coerceInFloat(frequency, minFreq, maxFreq), null, null);
                break;
            }

            case 1: {
                // Линейная шкала -40..+40
                float gainDb = position * 80f - 40f;
                // The clamp covers positions outside 0 to 1; for example, 0.75 gives 20, while 1.2
                // would give 56 and is cut to 40.
                float clampedGain = MathUtils.coerceInFloat(gainDb, -40f, 40f);
                target.invoke(null, clampedGain, null);
                break;
            }

            default: {
                // Линейная шкала 0.1..10.0
                double qValue = 0.1 + position * 9.9;
                double clampedQ = MathUtils.coerceInDouble(qValue, 0.1, 10.0);
                target.invoke(null, null, clampedQ);
                break;
            }
        }

        return Unit.INSTANCE;
    }
}
