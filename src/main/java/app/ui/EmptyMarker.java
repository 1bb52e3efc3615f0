package app.ui;

import android.content.Context;

import java.util.ArrayList;

/**
 * Small marker objects told apart by {@link #kind}: the "nothing remembered yet" value of the
 * composer ({@code SharedHolder.sharedInstance}), scheduler priorities, and the locks that guard
 * the app's lazily created singletons (kind 17 guards {@link BitmapLoader}, 18
 * {@link HapticSessionManager}). Its statics build the equalizer's built-in presets and read the
 * font-scale table.
 */
public final class EmptyMarker implements EmptyValue, ScaleMode, SlotMarker, ContextKey {
    public final int kind;
    public final int value;

    public EmptyMarker(int kind) {
        this(kind, 0);
    }

    public EmptyMarker(int kind, int value) {
        this.kind = kind;
        this.value = value;
    }

    /** The bitmap loader of the application, created under this lock on first use. */
    public final BitmapLoader forContext(Context context) {
        BitmapLoader loader = BitmapLoader.instance;
        if (loader == null) {
            synchronized (this) {
                loader = BitmapLoader.instance;
                if (loader == null) {
                    loader = new BitmapLoader(context.getApplicationContext());
                    BitmapLoader.instance = loader;
                }
            }
        }
        return loader;
    }

    /** {@link #obtainInstance} under the name the view model calls. */
    public final HapticSessionManager get(Context context) {
        return obtainInstance(context);
    }

    /** The haptic session manager of the application, created under this lock on first use. */
    public final HapticSessionManager obtainInstance(Context context) {
        HapticSessionManager manager = HapticSessionManager.instance;
        if (manager == null) {
            synchronized (this) {
                manager = HapticSessionManager.instance;
                if (manager == null) {
                    manager = new HapticSessionManager(context.getApplicationContext());
                    HapticSessionManager.instance = manager;
                }
            }
        }
        return manager;
    }

    @Override
    public String toString() {
        return this.kind == 1 ? "Empty" : "EmptyMarker(" + this.kind + ", " + this.value + ')';
    }

    // ---- font scale ----

    /**
     * Looks {@code value} up in a font-scale table ({@code from} sp to {@code to} dp, both ascending):
     * linear between the entries, and proportional beyond the last one.
     */
    public static float interpolate(float value, float[] from, float[] to) {
        float absolute = Math.abs(value);
        float sign = Math.signum(value);
        int last = from.length - 1;
        if (absolute >= from[last]) {
            return sign * (to[last] / from[last]) * absolute;
        }
        int index = 0;
        while (index < last && absolute > from[index + 1]) {
            index++;
        }
        float start = index == 0 && absolute < from[0] ? 0.0f : from[index];
        float startValue = index == 0 && absolute < from[0] ? 0.0f : to[index];
        float end = absolute < from[0] ? from[0] : from[index + 1];
        float endValue = absolute < from[0] ? to[0] : to[index + 1];
        float fraction = end == start ? 0.0f : (absolute - start) / (end - start);
        return sign * (startValue + (endValue - startValue) * fraction);
    }

    // ---- built-in presets of the ten-band equalizer ----

    /** A preset of peaking bands at the ten preset frequencies with the given gains (dB). */
    public static EqualizerPreset toPreset(float[] gains) {
        return toPreset(StringDecoders.decode(new byte[]{}, new byte[]{}), gains);
    }

    private static EqualizerPreset toPreset(String name, float[] gains) {
        float[] frequencies = EqualizerPreset.BAND_FREQUENCIES;
        ArrayList bands = new ArrayList(frequencies.length);
        for (int i = 0; i < frequencies.length; i++) {
            bands.add(new ParametricEqBand(frequencies[i], i < gains.length ? gains[i] : 0.0f, 1.0f, FilterType.PEAKING, true));
        }
        return new EqualizerPreset(name, bands);
    }

    /** The first built-in preset an assistant answer names (by a hidden name); the cut holds no gains for it: flat. */
    public static EqualizerPreset createFirst() {
        return toPreset(new float[EqualizerPreset.BAND_FREQUENCIES.length]);
    }

    /** The second named preset, flat as {@link #createFirst}. */
    public static EqualizerPreset createSecond() {
        return createFirst();
    }

    /** The third named preset, flat as {@link #createFirst}. */
    public static EqualizerPreset createThird() {
        return createFirst();
    }

    /** The fourth named preset, flat as {@link #createFirst}. */
    public static EqualizerPreset createFourth() {
        return createFirst();
    }

    /** The preset a saved key names: a flat preset carrying that name. */
    public static EqualizerPreset fromKey(String key) {
        return toPreset(key, new float[EqualizerPreset.BAND_FREQUENCIES.length]);
    }
}
