package app.ui;

/** Composable lambdas and the effect panels' slider row under the names the panels call them by. */
public final class Lambdas {
    private Lambdas() {
    }

    /** {@code block} as a composable lambda remembered under {@code key} (Compose's {@code composableLambda}). */
    public static ContentSlot composable(int key, Object block, Composer composer) {
        return Composables.composableLambda(key, block, composer);
    }

    public static ContentSlot rememberLambda(int key, Object block, Composer composer) {
        return Composables.rememberLambda(key, block, composer);
    }

    /**
     * A labelled slider over {@code range} showing {@code value} as {@code format} gives it:
     * {@code onChange} hears each value, {@code onCommit} runs when a drag ends, {@code hint} is
     * shown below; the slider moves in steps of {@code step}.
     */
    public static void sliderRow(String label, float value, FloatRange range, kotlin.jvm.functions.Function1 onChange, ValueProvider4 onCommit,
                                 kotlin.jvm.functions.Function1 format, String hint, float step, Composer composer) {
        composer.startReplaceGroup(-1903815201);
        sliderRow(label, value, range, onChange, onCommit, format, hint, step, null, composer);
        composer.endGroup();
    }

    /** The row's slider, on {@code modifier} (none when null), and its hint (also RenderAction's row, {@link Composables#renderText}). */
    static void sliderRow(String label, float value, FloatRange range, kotlin.jvm.functions.Function1 onChange, ValueProvider4 onCommit,
                          kotlin.jvm.functions.Function1 format, String hint, float step, ChainedElement modifier, Composer composer) {
        Components.slider(value, range, onChange, modifier, label, null, format, 0L, step, step > 0.0f, 0.0f, false, onCommit, true, false,
                composer, 0, 0, (modifier == null ? 8 : 0) | 19616);
        if (hint != null && !hint.isEmpty()) {
            ComposeFunctions.Text(hint, null, ThemeColors.onSurfaceVariant(composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
        }
    }
}
