package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The rows of labelled sliders on the effect panels (MathUtils.kt's SliderSettingRow and LabeledSlider). */
public final class SliderRows {
    private SliderRows() {
    }

    /** The closed range from {@code start} to {@code end}. */
    public static FloatRange range(float start, float end) {
        return new FloatRange(start, end);
    }

    /**
     * SliderSettingRow: a {@link #labeledSlider} over the whole width. {@code onChange} takes each new
     * value and {@code onStart} runs with it (the rows' haptic tick); {@code onEnd} runs when a drag ends.
     */
    public static void sliderRow(String label, String hint, float value, FloatRange range, Object onChange, Object format, long color, float step,
                                 boolean discrete, Object onStart, Object onEnd, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1207368240);
        labeledSlider(label, hint, value, range, onChange, format, color, null, step, discrete, onStart, onEnd, composer, 0, 0, 0);
        ComposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) (next, ignored) -> {
                sliderRow(label, hint, value, range, onChange, format, color, step, discrete, onStart, onEnd, (Composer) next, changed | 1, defaults);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * LabeledSlider: the app's slider row ({@link Components#slider}, thumb 30) titled {@code label}; {@code hint} (the
     * first commit's valueText) goes where its SliderRow takes it, Components' {@code thumb}, which draws nothing. Each
     * change goes to {@code onChange}, then {@code onStart} runs; {@code onEnd} runs when a drag ends. Bits of
     * {@code defaults}: 128 modifier, 512 discrete (false).
     */
    public static void labeledSlider(String label, String hint, float value, FloatRange range, Object onChange, Object format, long color,
                                     ChainedElement modifier, float step, boolean discrete, Object onStart, Object onEnd, Composer composer,
                                     int changed, int changed1, int defaults) {
        composer.startRestartGroup(-1731045418);
        ChainedElement m = (defaults & 128) != 0 || modifier == null ? NoOpModifier.INSTANCE : modifier;
        boolean d = (defaults & 512) == 0 && discrete;
        boolean handlersChanged = composer.changedInstance(onChange) | composer.changedInstance(onStart);
        Object remembered = composer.rememberedValue();
        if (handlersChanged || remembered == SharedHolder.sharedInstance) {
            remembered = (Function1) newValue -> {
                ((Function1) onChange).invoke(newValue);
                ((Function0) onStart).invoke();
                return kotlin.Unit.INSTANCE;
            };
            composer.updateRememberedValue(remembered);
        }
        Components.slider(value, range, remembered, m, label, hint, format, color, step, d, 30.0f, false, onEnd, false, false, composer, 0, 0,
                8192 | 16384);
        ComposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) (next, ignored) -> {
                labeledSlider(label, hint, value, range, onChange, format, color, modifier, step, discrete, onStart, onEnd, (Composer) next,
                        changed | 1, changed1, defaults);
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
