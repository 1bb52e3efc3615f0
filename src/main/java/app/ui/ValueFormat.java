package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * The value labels of the compressor sliders (threshold, attack, release, ratio, make-up gain):
 * each kind formats the slider's float with its own (hidden) pattern. Its statics round slider
 * values and label volume levels.
 */
public final class ValueFormat extends LambdaBase implements Function1 {
    public final int kind;

    public ValueFormat(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        float it = ((Number) value).floatValue();
        return String.format(StringDecoders.decode(new byte[]{}, new byte[]{}), Float.valueOf(it));
    }

    /** Rounds to the nearest int, as kotlin's {@code roundToInt}: NaN is an error. */
    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /** The label of a level of the 0..192 scale, by its (hidden) pattern. */
    public static String formatDecibels(int level) {
        return String.format(StringDecoders.decode(new byte[]{}, new byte[]{}), Integer.valueOf(level));
    }
}
