package app.ui;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The controls the effect panels build their rows from: switches, surfaces, buttons, slider rows and the curve editor. */
public final class Controls {
    /** Material's minimum size of a touch target, in dp. */
    public static final float MIN_TOUCH_SIZE = 48.0f;

    private Controls() {
    }

    public static float minTouchSize(Composer composer) {
        return MIN_TOUCH_SIZE;
    }

    /** The height a switch is given in a settings row. */
    public static float switchPadding(Composer composer) {
        return MIN_TOUCH_SIZE;
    }

    public static void toggleSwitch(boolean checked, Object onCheckedChange, Object modifier, boolean enabledDefault, Composer composer, int changed, int defaults) {
        Material.switchControl(checked, onCheckedChange, modifier, enabledDefault, SwitchColors.of(0L, 0L, composer), null, composer, changed, defaults);
    }

    public static void surface(Object modifier, Object shape, long color, Object border, Object elevation, Object content, Composer composer, int changed, int defaults) {
        Material.surface(modifier, shape, color, border, elevation, content, composer, changed, defaults);
    }

    public static ChainedElement background(Object modifier, long color, Object shape, boolean clip, Composer composer, int changed, int defaults) {
        return Material.background(modifier, color, shape, clip, composer, changed, defaults);
    }

    /** A section card of a panel holding {@code content}. */
    public static void section(Object content, Composer composer, int changed) {
        Material.surface(NoOpModifier.INSTANCE, Shapes.rounded(12), ComposeScopeProvider.surfaceColor(composer), null, null, content, composer, 0, 0);
    }

    public static void iconButton(Object onClick, Object modifier, boolean enabled, Object colors, Object interaction, Object content, Composer composer, int changed, int defaults) {
        AudioAttributesFactory.iconButton(onClick, modifier, enabled, colors, interaction, content, composer, changed, defaults);
    }

    public static void textButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object contentPadding, Object interaction,
                                  Object content, Composer composer, int changed, int defaults) {
        AudioAttributesFactory.button(onClick, modifier, enabled, shape, colors, contentPadding, interaction, content, composer, changed, defaults);
    }

    /**
     * A labelled slider: {@code onChange} hears each value, {@code onFinish} runs when the drag ends,
     * {@code format} gives the text shown for a value, followed by {@code unit}.
     */
    public static void sliderRow(String label, float value, Object range, Object onChange, Object onFinish, Object format, long color, String unit,
                                 boolean enabled, boolean discrete, boolean vertical, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1190360518);
        ComposeFunctions.Text(unit == null || unit.isEmpty() ? label : label + " " + unit, null, ColorSchemeKt.getOnSurface(composer),
                TextUnit.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
        Sliders.slider(value, range, onChange, NoOpModifier.INSTANCE, label, null, format, color, 0.0f, discrete, 0.0f, false, onFinish, enabled,
                vertical, composer, 0, 0, 0);
        composer.endReplaceGroup();
    }

    /**
     * Edits a gain curve: one slider (-30..30 dB) per point of {@code points}; a moved point hands the
     * new list to {@code onPointsChange}, a finished drag runs {@code onCommit}.
     */
    public static void curveEditor(List points, Object onPointsChange, Object onCommit, boolean enabled, Composer composer) {
        composer.startReplaceGroup(-1516911760);
        FloatRange range = new FloatRange(-30.0f, 30.0f);
        long color = ColorSchemeKt.getPrimary(composer);
        for (int i = 0; i < points.size(); i++) {
            composer.startMovableGroup(-1516911761, Integer.valueOf(i));
            final int index = i;
            Function1 onChange = value -> {
                ArrayList changedPoints = new ArrayList(points);
                changedPoints.set(index, Float.valueOf(((Number) value).floatValue()));
                ((Function1) onPointsChange).invoke(changedPoints);
                return Unit.INSTANCE;
            };
            ValueProvider4 onFinish = () -> {
                ((Function1) onCommit).invoke(points);
                return Unit.INSTANCE;
            };
            Sliders.slider(((Number) points.get(i)).floatValue(), range, onChange, NoOpModifier.INSTANCE, String.valueOf(i + 1), null, null, color,
                    0.0f, false, 0.0f, false, onFinish, enabled, false, composer, 0, 0, 0);
            composer.endMovableGroup();
        }
        composer.endReplaceGroup();
    }
}
