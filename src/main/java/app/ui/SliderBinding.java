/*
 * Holds three two-argument callbacks, picked by the constructor used and recorded in mode. Mode 0
 * turns a pointer drag into a half-step value between -30 and 30. Mode 1 draws BandsScreen options
 * with a Composer. Mode 2 turns a horizontal drag into a value from 0 to 100. The six Object
 * fields take different types in each mode, and apply2 casts them back according to mode.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.os.VibrationEffect;
import android.os.Vibrator;

public final class SliderBinding implements TwoArgFunction {
    public final int mode;
    public final Object source;
    public final Object reader;
    public final Object state;
    public final Object valueHolder;
    public final Object target;
    public final Object vibrator;

    public SliderBinding(DensityConverter source, AnimatableFloat reader, AnimatableFloat state,
                  MutableValue valueHolder, Vibrator vibrator, MutableValue target) {
        mode = 0;
        this.source = source;
        this.reader = reader;
        this.state = state;
        this.valueHolder = valueHolder;
        this.vibrator = vibrator;
        this.target = target;
    }

    public SliderBinding(OrbitConfig source, PostEqStatus reader, Function1 state,
                         Function1 valueHolder, StateValue3 target, PostEqSnapshot vibrator, int flags) {
        mode = 1;
        this.source = source;
        this.reader = reader;
        this.state = state;
        this.valueHolder = valueHolder;
        this.target = target;
        this.vibrator = vibrator;
    }

    /**
     * Here state holds the Function1 callback and target the AnimationSpec that gets updated,
     * while valueHolder supplies the starting value.
     */
    public SliderBinding(FlowScope source, Function1 state, AnimatableFloat reader,
                         AnimationSpec valueHolder, AnimationSpec target, Vibrator vibrator) {
        mode = 2;
        this.source = source;
        this.state = state;
        this.reader = reader;
        this.valueHolder = valueHolder;
        this.target = target;
        this.vibrator = vibrator;
    }

    @Override
    public final Object apply2(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        Object reader = this.reader;
        Object state = this.state;
        Object valueHolder = this.valueHolder;
        Object vibrator = this.vibrator;
        Object target = this.target;
        Object source = this.source;
        switch (mode) {
            case 0: {
                PointerInputChange change = (PointerInputChange) first;
                ((Float)second).getClass();
                Preconditions.checkNotNullParameter(change, StringDecoders.decode(new byte[]{}, new byte[]{}));
                change.consume();
                // Offset between the reader value and the float held in the low 32 bits of the
                // packed pointer position.
                float delta = ((AnimatableFloat)reader).getValue() - Float.intBitsToFloat((int) (change.position & 4294967295L));
                // Scales the offset so that 135 density-scaled units map to 60; with density 2, an
                // offset of 135 gives 135 / 270 * 60 = 30.
                float pct = (delta / (135 * ((DensityConverter)source).getDensity())) * 60.0f;
                float clamped = MathUtils.coerceInFloat(((AnimatableFloat)state).getValue() + pct, -30.0f, 30.0f);
                // Snap to the nearest half step
                float snapped = (float) UiHelpers.roundToInt(clamped * 2.0f) / 2.0f;
                // Only a change from the current value triggers feedback and the callback, so
                // moves within one half step stay silent.
                if (snapped != ((Number)((MutableValue)valueHolder).getValue()).floatValue()) {
                    Vibrator device = (Vibrator)vibrator;
                    if (device != null) {
                        try {
                            // A 3 ms one-shot at the default amplitude (-1); any exception from
                            // the vibrator is swallowed so the value still reaches the callback.
                            device.vibrate(VibrationEffect.createOneShot(3L, -1));
                        } catch (Exception ignored) {
                        }
                    }

                    ((Function1)((MutableValue)target).getValue()).invoke(snapped);
                }

                return unit;
            }
            case 1: {
                Composer composer = (Composer) first;
                ((Integer)second).getClass();
                int bits = BandsScreen.spreadBits(262145);
                StateValue3 options = (StateValue3)target;
                BandsScreen.drawOptions((OrbitConfig)source, (PostEqStatus)reader, (Function1)state, (Function1)valueHolder, options, (PostEqSnapshot)vibrator, composer, bits);
                return unit;
            }
            default: {
                PointerInputChange change = (PointerInputChange) first;
                ((Float)second).getClass();
                Preconditions.checkNotNullParameter(change, StringDecoders.decode(new byte[]{}, new byte[]{}));
                change.consume();
                long size = ((FlowScope)source).packedSize;
                // Horizontal drag distance as a percentage of the width
                int pct = UiHelpers.roundToInt((Float.intBitsToFloat((int) (change.position >> 32)) - ((AnimatableFloat)reader).getValue()) / (int) (size >> 32) * 100);
                // The percentage is added to the starting value and clamped to 0..100; with width
                // 400 and a drag 100 pixels past reader, 25 is added.
                int value = MathUtils.coerceInInt(((AnimationSpec)valueHolder).getValue() + pct, 0, 100);
                AnimationSpec slider = (AnimationSpec)target;
                // The slider is set and the vibrator pulsed only when the clamped value differs
                // from it.
                if (value != slider.getValue()) {
                    slider.setValue(value);
                    ((Vibrator)vibrator).vibrate(VibrationEffect.createOneShot(3L, -1));
                }

                // The state callback receives the value on every event, whether it changed or not.
                Integer boxed = value;
                ((Function1)state).invoke(boxed);
                return unit;
            }
        }
    }
}
