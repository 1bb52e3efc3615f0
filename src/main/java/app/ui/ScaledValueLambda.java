/*
 * Function1 whose mode is fixed by which constructor built it. Kind 0 receives a PackedVector2,
 * multiplies both components by scale and stores the product in a MutableValue. Kind 1 receives a
 * long time and advances a TimedValue by the time elapsed since its clock's base, divided by
 * scale.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ScaledValueLambda extends LambdaBase implements Function1 {
    // 0: scales a packed vector into a mutable value; otherwise drives a timed value from frame times.
    public final int kind;
    public final float scale;
    public final Object target;

    public ScaledValueLambda(final float scale, final MutableValue target) {
        super(1);
        this.kind = 0;
        this.scale = scale;
        this.target = target;
    }

    public ScaledValueLambda(final TimedValue timedValue, final float scale) {
        super(1);
        this.kind = 1;
        this.target = timedValue;
        this.scale = scale;
    }

    @Override
    public final Object invoke(final Object p1) {
        switch (this.kind) {
            case 0: {
                long packed = ((PackedVector2) p1).packed;
                float x = PackedVector2.unpackX(packed) * this.scale;
                float y = PackedVector2.unpackY(packed) * this.scale;
                final MutableValue mutableValue = (MutableValue) this.target;
                // Writes only when either component differs; for example, scale 2 on (3, 4) gives
                // (6, 8), and no new PackedVector2 is stored if the value already holds (6, 8).
                if (PackedVector2.unpackX(((PackedVector2) mutableValue.getValue()).packed) != x || PackedVector2.unpackY(((PackedVector2) mutableValue.getValue()).packed) != y) {
                    packed = ComposeSupport.packFloats(x, y);
                    mutableValue.setValue(new PackedVector2(packed));
                }
                return Unit.INSTANCE;
            }
            default: {
                final long longValue = ((Number) p1).longValue();
                final TimedValue timedValue = (TimedValue) this.target;
                if (!timedValue.isFinished()) {
                    final TimeBase clock = timedValue.clock;
                    // Long.MIN_VALUE means the clock has no base yet: the first time received
                    // becomes the base, so elapsed starts at 0, and the state flag is set true.
                    if (clock.getBase() == Long.MIN_VALUE) {
                        clock.setBase(longValue);
                        timedValue.state.flag.setValue(Boolean.TRUE);
                    }
                    long elapsed = longValue - clock.getBase();
                    final float scale = this.scale;
                    // A non-zero scale divides elapsed and rounds, so 1000 at scale 2 becomes 500;
                    // scale 0 leaves elapsed unchanged, and update is told this through its second
                    // argument.
                    if (scale != 0.0f) {
                        elapsed = UiHelpers.roundToLong((double) elapsed / scale);
                    }
                    // seekTo runs only while nothing is pending; update runs in both cases.
                    if (timedValue.pending == null) {
                        timedValue.seeker.seekTo(elapsed);
                    }
                    timedValue.update(elapsed, scale == 0.0f);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
