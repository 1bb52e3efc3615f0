package app.ui;

import android.os.VibrationEffect;
import android.os.Vibrator;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The number, range and geometry helpers the Java code calls (Kotlin's {@code coerceIn} family,
 * {@code until}, packed-size conversions, round-rect checks), and the preference keys and post-EQ
 * parsing they were merged with. MathUtils.kt is a Compose-API copy that stays out of the build.
 */
public final class MathUtils {
    private MathUtils() {
    }

    private static IllegalArgumentException emptyRange(Object min, Object max) {
        return new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
    }

    public static float coerceInFloat(float value, float min, float max) {
        if (min > max) throw emptyRange(min, max);
        return value < min ? min : value > max ? max : value;
    }

    public static int coerceInInt(int value, int min, int max) {
        if (min > max) throw emptyRange(min, max);
        return value < min ? min : value > max ? max : value;
    }

    public static long coerceInLong(long value, long min, long max) {
        if (min > max) throw emptyRange(min, max);
        return value < min ? min : value > max ? max : value;
    }

    public static double coerceInDouble(double value, double min, double max) {
        if (min > max) throw emptyRange(min, max);
        return value < min ? min : value > max ? max : value;
    }

    public static short coerceInShort(short value, short min, short max) {
        if (min > max) throw emptyRange(min, max);
        return value < min ? min : value > max ? max : value;
    }

    public static int coerceIn(int value, int min, int max) {
        return coerceInInt(value, min, max);
    }

    public static float coerceIn(float value, float min, float max) {
        return coerceInFloat(value, min, max);
    }

    public static double coerceIn(double value, double min, double max) {
        return coerceInDouble(value, min, max);
    }

    public static float clampFloat(float value, float min, float max) {
        return coerceInFloat(value, min, max);
    }

    public static int clampInt(int value, int min, int max) {
        return coerceInInt(value, min, max);
    }

    public static long clampLong(long value, long min, long max) {
        return coerceInLong(value, min, max);
    }

    public static double clampDouble(double value, double min, double max) {
        return coerceInDouble(value, min, max);
    }

    /** {@code from until to}: the ints from {@code from} up to, not including, {@code to}. */
    public static IntRangeValue createIntRange(int from, int to) {
        return to <= Integer.MIN_VALUE ? IntRangeValue.EMPTY : new IntRangeValue(from, to - 1, 1);
    }

    public static IntRange range(int from, int to) {
        return createIntRange(from, to);
    }

    /** The closed float range {@code start..endInclusive}. */
    public static FloatRange createSize(float start, float endInclusive) {
        return new FloatRange(start, endInclusive);
    }

    /** A packed int pair (an IntSize or IntOffset) as a packed float pair (Size/Offset). */
    public static long flipVector(long packed) {
        long x = Float.floatToRawIntBits((float) (int) (packed >> 32));
        return (Float.floatToRawIntBits((float) (int) (packed & 0xFFFFFFFFL)) & 0xFFFFFFFFL) | (x << 32);
    }

    public static long toSize(long intSize) {
        return flipVector(intSize);
    }

    /** {@code value} clamped into {@code range} and snapped to the nearest multiple of {@code step} from its start; null when not finite. */
    public static Float snapToStep(Float value, FloatRange range, float step) {
        float v = value;
        if (Float.isNaN(v) || Float.isInfinite(v)) return null;
        float min = range.start;
        float max = range.endInclusive;
        if (Float.isNaN(min) || Float.isInfinite(min) || Float.isNaN(max) || Float.isInfinite(max) || max < min) return null;
        float clamped = coerceInFloat(v, min, max);
        if (Float.isNaN(step) || Float.isInfinite(step) || step <= 0.0f) return clamped;
        return coerceInFloat(Math.round((clamped - min) / step) * step + min, min, max);
    }

    /** A round rect with the same corner radius (packed x/y) at each corner. */
    public static RoundRect rectFromFloats(float left, float top, float right, float bottom, long radius) {
        return new RoundRect(left, top, right, bottom, radius, radius, radius, radius);
    }

    public static RoundRect createRoundRect(float left, float top, float right, float bottom, long radii) {
        return rectFromFloats(left, top, right, bottom, radii);
    }

    /** True when all four corners have the same radius, equal in x and y. */
    public static boolean isUniform(RoundRect rect) {
        long radius = rect.radii;
        return (radius >>> 32) == (radius & 0xFFFFFFFFL) && radius == rect.topRight
                && radius == rect.bottomRight && radius == rect.bottomLeft;
    }

    /** True for the 4x4 identity matrix. */
    public static boolean isIdentityMatrix(float[] m) {
        if (m.length < 16) return false;
        for (int i = 0; i < 16; i++) {
            if (m[i] != (i % 5 == 0 ? 1.0f : 0.0f)) return false;
        }
        return true;
    }

    public static boolean isIdentity(float[] matrix) {
        return isIdentityMatrix(matrix);
    }

    public static Class javaClassOf(Cc type) {
        return type.jClass;
    }

    /** A frequency as its label: kHz from 1000 Hz, whole Hz from 100. */
    public static String formatDistance(float value) {
        if (value >= 1000.0f) {
            return String.format(StringDecoders.decode(new byte[]{}, new byte[]{}), value / 1000.0f);
        }
        if (value >= 100.0f) {
            return String.valueOf(Math.round(value));
        }
        return String.format(StringDecoders.decode(new byte[]{}, new byte[]{}), value);
    }

    public static void vibrateOnce(Vibrator vibrator) {
        try {
            if (vibrator != null) {
                vibrator.vibrate(VibrationEffect.createOneShot(3L, VibrationEffect.DEFAULT_AMPLITUDE));
            }
        } catch (Exception ignored) {
        }
    }

    /** The next match of {@code matcher} from {@code from}, or null. */
    public static MatchResult findMatch(Matcher matcher, int from, CharSequence input) {
        RegexMatcherState state = UiHelpers4.findMatch(matcher, from, input.toString());
        return state != null ? new MatchResult(state) : null;
    }

    /** A boolean preference key. */
    public static NamedKey<Boolean> createNamedSpecCopy(String name) {
        return new NamedKey<>(name);
    }

    /** A string preference key. */
    public static NamedKey<String> createNamedSpecShort(String name) {
        return new NamedKey<>(name);
    }

    /** A string-set preference key. */
    public static NamedKey<Set<String>> createNamedSpec(String name) {
        return new NamedKey<>(name);
    }

    /** The colour of a slider's track where nothing highlights it. */
    public static long defaultTrackColor(Composer composer) {
        return ThemeColors.onSurface(composer);
    }

    private static ArrayList zeros() {
        ArrayList list = new ArrayList(10);
        for (int i = 0; i < 10; i++) {
            list.add(0.0f);
        }
        return list;
    }

    /** The post-EQ settings with everything off and flat. */
    public static PostEqConfig emptyConfig() {
        return new PostEqConfig(false, zeros(), zeros(), false, zeros(), new OrbitConfig(1, false), null);
    }

    public static PostEqConfig defaultPlayback() {
        return emptyConfig();
    }

    private static List bands(JSONObject o, float limit) {
        JSONArray arr = o.optJSONArray(StringDecoders.decode(new byte[]{}, new byte[]{}));
        if (arr == null || arr.length() != 10) return zeros();
        ArrayList list = new ArrayList(10);
        for (int i = 0; i < 10; i++) {
            list.add(coerceInFloat((float) arr.optDouble(i, 0.0), -limit, limit));
        }
        return list;
    }

    /** The post-EQ settings stored as JSON, normalized. */
    public static PostEqConfig postEqFromJson(JSONObject o) {
        boolean eqEnabled = o.optBoolean(StringDecoders.decode(new byte[]{}, new byte[]{}), false);
        List eqBands = bands(o, 15.0f);
        List balance = bands(o, 12.0f);
        boolean balanceEnabled = o.optBoolean(StringDecoders.decode(new byte[]{}, new byte[]{}), false);
        List compBands = bands(o, 15.0f);
        JSONObject orbitObj = o.optJSONObject(StringDecoders.decode(new byte[]{}, new byte[]{}));
        OrbitConfig orbit;
        if (orbitObj != null) {
            boolean enabled = orbitObj.optBoolean(StringDecoders.decode(new byte[]{}, new byte[]{}), false);
            float period = (float) orbitObj.optDouble(StringDecoders.decode(new byte[]{}, new byte[]{}), 12.0);
            float strength = (float) orbitObj.optDouble(StringDecoders.decode(new byte[]{}, new byte[]{}), 0.6);
            String name = orbitObj.optString(StringDecoders.decode(new byte[]{}, new byte[]{}));
            OrbitDirection direction = OrbitDirection.DEFAULT;
            for (OrbitDirection d : OrbitDirection.values()) {
                if (d.name().equals(name)) direction = d;
            }
            orbit = new OrbitConfig(enabled, period, strength, direction).clamped();
        } else {
            orbit = new OrbitConfig(1, false);
        }
        EqResponse response = null;
        JSONObject resp = o.optJSONObject(StringDecoders.decode(new byte[]{}, new byte[]{}));
        if (resp != null) {
            JSONArray f = resp.optJSONArray(StringDecoders.decode(new byte[]{}, new byte[]{}));
            JSONArray db = resp.optJSONArray(StringDecoders.decode(new byte[]{}, new byte[]{}));
            if (f != null && db != null && f.length() >= 2 && f.length() <= 512 && f.length() == db.length()) {
                ArrayList freqs = new ArrayList(f.length());
                ArrayList levels = new ArrayList(db.length());
                for (int i = 0; i < f.length(); i++) {
                    freqs.add((float) f.optDouble(i, Double.NaN));
                    levels.add((float) db.optDouble(i, 0.0));
                }
                response = new EqResponse(levels, freqs).sanitize();
            }
        }
        return new PostEqConfig(eqEnabled, eqBands, balance, balanceEnabled, compBands, orbit, response).normalized();
    }

    /** Leaves groups of {@code writer} (going up the applier past each node) until {@code index} is in its parent. */
    public static void drainQueue(Builder writer, NodeApplier applier, int index) {
        while (!writer.indexInParent(index)) {
            writer.skipToGroupEnd();
            if (writer.isNode(writer.head)) {
                applier.up();
            }
            writer.endGroup();
        }
    }

    /**
     * One filter of the parametric bands' pager: its frequency (in kHz from 1000 Hz up, as the band
     * row writes it) on a rounded chip, tinted with {@code color} when selected; a tap runs
     * {@code onClick}, a long press {@code onLongClick}. Restarts through {@link SurfaceContent}.
     */
    public static void progressItem(int index, BiquadFilter band, boolean selected, ValueProvider4 onClick, ValueProvider4 onLongClick,
                                    ChainedElement modifier, long color, Composer composer, int changed) {
        composer.startRestartGroup(-1029318712);
        float frequency = band.frequency;
        String label = frequency >= 1000.0f ? StringFormatter.format(UiHelpers.roundToInt(frequency / 1000), "") : String.valueOf(UiHelpers.roundToInt(frequency));
        ChainedElement base = modifier == null ? NoOpModifier.INSTANCE : modifier;
        RoundedShape shape = Shapes.rounded(8);
        ChainedElement chip = androidx.compose.foundation.o.O(base, selected ? Color3.withAlpha(0.2f, color) : Color3.TRANSPARENT, shape);
        ChainedElement clickable = androidx.compose.foundation.o.OO(ScopeProvider.clip(chip, shape), onClick, onLongClick);
        ComposeFunctions.Text(label, androidx.compose.foundation.layout.o.oOo(clickable, 10, 6), selected ? color : 0L, 0L, null, null, 0L, null, 0L, 0,
                false, 0, 0, null, composer, 0, 0, selected ? 131064 : 131068);
        ComposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SurfaceContent(index, band, selected, onClick, onLongClick, modifier, color, changed));
        }
    }

    /** {@link UiHelpers4#selectableList} under the name its restart lambda ({@link InterceptorChain}) calls it. */
    public static void selectableList(java.util.List bands, int selectedIndex, kotlin.jvm.functions.Function1 onSelect,
            kotlin.jvm.functions.Function1 onRemove, ValueProvider4 onAdd, TripleFunction onEdit, ChainedElement modifier, boolean editable,
            kotlin.jvm.functions.Function1 onPending, ValueProvider4 onToggleMode, TwoArgFunction onLock, Composer composer, int changed) {
        UiHelpers4.selectableList(bands, selectedIndex, onSelect, onRemove, onAdd, onEdit, modifier, editable, onPending, onToggleMode, onLock,
                composer, changed);
    }

    /**
     * The edit mode toggle (the first commit's SegmentToggle, MathUtils.kt): a pill on the card colour, padded 3 dp, with
     * the two modes' labels side by side; the current mode's label sits on the accent colour (the inactive toggle colour
     * while {@code active} is false). A tap on the pill, or on the mode not shown, runs {@code onToggle}.
     */
    public static void switchRow(EditMode choice, ValueProvider4 onToggle, boolean active, ChainedElement modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1189393611);
        ChainedElement base = modifier == null ? NoOpModifier.INSTANCE : modifier;
        long accent = active ? ThemeColors.accent(composer) : ThemeColors.surfaceVariant(composer);
        RoundedShape pill = Shapes.circle();
        ChainedElement container = androidx.compose.foundation.layout.o.ooO(androidx.compose.foundation.o.oO(
                androidx.compose.foundation.o.O(base, ThemeColors.cardContainer(composer), pill), false, null, null, onToggle, 7), 3.0f);
        RowMeasurePolicy policy = BoxFactory.rowMeasurePolicy(Shapes.SPRING_HIGH, ChatHelper.CENTER_VERTICALLY, composer, 48);
        AudioAttributesFactory.layout(container, policy, (kotlin.jvm.functions.Function2) (c, ch) -> {
            segment(choice == EditMode.GRAPHIC, accent, pill, onToggle, (Composer) c);
            segment(choice == EditMode.PARAMETRIC, accent, pill, onToggle, (Composer) c);
            return kotlin.Unit.INSTANCE;
        }, WeightModifier.INSTANCE, composer);
        ComposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((kotlin.jvm.functions.Function2) (next, ignored) -> {
                switchRow(choice, onToggle, active, modifier, (Composer) next, changed | 1);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /** One mode of {@link #switchRow}: its (hidden) label, on the accent colour when selected; a tap on it when not selected toggles. */
    private static void segment(boolean selected, long accent, RoundedShape pill, ValueProvider4 onToggle, Composer composer) {
        ValueProvider4 onClick = () -> {
            if (!selected) {
                onToggle.invoke();
            }
            return kotlin.Unit.INSTANCE;
        };
        ChainedElement chip = androidx.compose.foundation.layout.o.oOo(androidx.compose.foundation.o.oO(
                androidx.compose.foundation.o.O(NoOpModifier.INSTANCE, selected ? accent : Color3.TRANSPARENT, pill), false, null, null, onClick, 7), 12, 4);
        long color = selected ? ContentColors.contentColorFor(accent, composer) : ThemeColors.secondaryText(composer);
        FontWeight weight = selected ? BandSetFactory.semiBold() : BandSetFactory.normal();
        AudioAttributesFactory.box(chip, Alignment3.CENTER, false, (kotlin.jvm.functions.Function2) (c, ch) -> {
            ComposeFunctions.Text(StringDecoders.decode(new byte[]{}, new byte[]{}), null, color, ComposeHelpers.intToLongBits(12), weight, null, 0L,
                    null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 131026);
            return kotlin.Unit.INSTANCE;
        }, composer);
    }
}
