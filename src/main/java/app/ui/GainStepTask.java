/*
 * Computes one fixed step from a filter's current frequency and gain and hands the result to a
 * three-argument callback. The value of arg picks the step: 0 raises gain, 1 lowers frequency, 2
 * raises frequency, and any other value lowers gain.
 */
package app.ui;

import kotlin.Unit;

public final class GainStepTask implements ValueProvider4 {
    public final int arg;
    public final TripleFunction doodad;
    public final BiquadFilter target;
    public final MutableValue holder;
    public GainStepTask(TripleFunction doodad, BiquadFilter target, MutableValue holder, int arg) {
        super();
        this.arg = arg;
        this.doodad = doodad;
        this.target = target;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        // Each branch reads the holder's current integer on every call and passes it along with
        // the frequency and gain. Gain steps of 0.5 are clamped to the range -40 to 40, so 39.8 +
        // 0.5 gives 40.
        switch (arg) {
            case 0 -> {
                Integer widget = StreamUtils.readIntState(holder);
                BiquadFilter t = target;
                Float f1 = t.frequency;
                Float f2 = MathUtils.coerceInFloat(t.gainDb + 0.5f, -40f, 40f);
                doodad.invoke(widget, f1, f2);
                return Unit.INSTANCE;
            }
            case 1 -> {
                Integer widget = StreamUtils.readIntState(holder);
                BiquadFilter t = target;
                // Frequency moves by a factor of 1.06 per step and stops at 20 going down or 20000
                // going up; for example, 21 / 1.06 is about 19.8, which becomes 20.
                Float f1 = t.frequency / 1.06f;
                if (f1 < 20f) {
                    f1 = 20f;
                }
                Float f2 = t.gainDb;
                doodad.invoke(widget, f1, f2);
                return Unit.INSTANCE;
            }
            case 2 -> {
                Integer widget = StreamUtils.readIntState(holder);
                BiquadFilter t = target;
                Float f1 = t.frequency * 1.06f;
                if (f1 > 20000f) {
                    f1 = 20000f;
                }
                Float f2 = t.gainDb;
                doodad.invoke(widget, f1, f2);
                return Unit.INSTANCE;
            }
            default -> {
                Integer widget = StreamUtils.readIntState(holder);
                BiquadFilter t = target;
                Float f1 = t.frequency;
                Float f2 = MathUtils.coerceInFloat(t.gainDb - 0.5f, -40f, 40f);
                doodad.invoke(widget, f1, f2);
                return Unit.INSTANCE;
            }
        }
    }
}
