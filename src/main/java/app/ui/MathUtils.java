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

    public static Class javaClassOf(ClassRef type) {
        return type.jClass;
    }

    /** A frequency as its label (formatFrequency, MathUtils.kt): kHz in one (hidden) pattern from 10000 Hz, another from 1000 Hz, whole Hz from 100. */
    public static String formatDistance(float value) {
        if (value >= 10000.0f) {
            return String.format(StringDecoders.decode(new byte[]{}, new byte[]{}), Float.valueOf(value / 1000.0f));
        }
        if (value >= 1000.0f) {
            return String.format(StringDecoders.decode(new byte[]{}, new byte[]{}), Float.valueOf(value / 1000.0f));
        }
        if (value >= 100.0f) {
            return String.valueOf(UiHelpers.roundToInt(value));
        }
        return String.format(StringDecoders.decode(new byte[]{}, new byte[]{}), Float.valueOf(value));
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
     * One band of the parametric bands' row (the first commit's EqBandCard, MathUtils.kt): a 112 dp card on the
     * card colour (the muted one when not selected) that a tap selects ({@code onClick}); its top row holds the
     * band's number on a small chip tinted with {@code color} and the frequency ({@link #formatDistance}), and,
     * while selected, a 16 dp button that runs {@code onRemove}; its bottom row the gain (in {@code color}
     * unless flat) and the Q, each in its (hidden) pattern. Restarts through {@link SurfaceContent}.
     */
    public static void progressItem(int index, BiquadFilter band, boolean selected, ValueProvider4 onClick, ValueProvider4 onRemove,
                                    ChainedElement modifier, long color, Composer composer, int changed) {
        composer.startRestartGroup(-1029318712);
        ChainedElement base = modifier == null ? NoOpModifier.INSTANCE : modifier;
        long background = selected ? ThemeColors.cardContainer(composer) : Color3.withAlpha(0.6f, ThemeColors.surfaceVariant(composer));
        ChainedElement surface = AudioAttributesFactory.surface(androidx.compose.foundation.layout.I.Ooo(base, 112.0f), background, Shapes.rounded(12),
                false, composer, 0, 0);
        ChainedElement card = androidx.compose.foundation.layout.o.oOo(androidx.compose.foundation.o.oO(surface, false, null, null, onClick, 7), 8.0f, 6.0f);
        AudioAttributesFactory.box(card, ChatHelper.TOP_START, false, (kotlin.jvm.functions.Function2) (c, ch) -> {
            Composer box = (Composer) c;
            ColumnMeasurePolicy column = BoxFactory.columnMeasurePolicy(Shapes.createDefaultCorner(3), ChatHelper.ALIGN_START, box, 0);
            AudioAttributesFactory.layout(NoOpModifier.INSTANCE, column, (kotlin.jvm.functions.Function2) (c2, ch2) -> {
                Composer col = (Composer) c2;
                ChainedElement fillWidth = androidx.compose.foundation.layout.I.Oo(NoOpModifier.INSTANCE);
                RowMeasurePolicy between = BoxFactory.rowMeasurePolicy(Shapes.getSpaceBetween(), ChatHelper.CENTER_VERTICALLY, col, 54);
                AudioAttributesFactory.layout(fillWidth, between, (kotlin.jvm.functions.Function2) (c3, ch3) -> {
                    Composer top = (Composer) c3;
                    RowMeasurePolicy spaced = BoxFactory.rowMeasurePolicy(Shapes.createDefaultCorner(4), ChatHelper.CENTER_VERTICALLY, top, 54);
                    AudioAttributesFactory.layout(NoOpModifier.INSTANCE, spaced, (kotlin.jvm.functions.Function2) (c4, ch4) -> {
                        Composer left = (Composer) c4;
                        long chip = selected ? Color3.withAlpha(0.22f, color) : Color3.withAlpha(0.6f, ThemeColors.cardContainer(left));
                        AudioAttributesFactory.Surface(null, Shapes.rounded(4), chip, 0L, 0.0f, 0.0f, null, null, true, null,
                                (kotlin.jvm.functions.Function2) (c5, ch5) -> {
                                    indexBadge(index, color, selected, (Composer) c5);
                                    return kotlin.Unit.INSTANCE;
                                }, left, 0, 0, 1017);
                        AnimatedLabel.show(formatDistance(band.frequency), NoOpModifier.INSTANCE, band.frequency, ThemeColors.onSurface(left), TextUnit.sp(12),
                                BandSetFactory.semiBold(), null, 0, 0L, null, null, left, 0, 0, 0);
                        return kotlin.Unit.INSTANCE;
                    }, WeightModifier.INSTANCE, top);
                    if (selected) {
                        AudioAttributesFactory.iconButton(onRemove, androidx.compose.foundation.layout.I.ooo(NoOpModifier.INSTANCE, 16.0f), true, null, null,
                                (kotlin.jvm.functions.Function2) (c5, ch5) -> {
                                    ComposeUtils.Icon(removeIcon(), null, null, AudioAttributesFactory.contentColor((Composer) c5), (Composer) c5, 0, 0);
                                    return kotlin.Unit.INSTANCE;
                                }, top, 0, 0);
                    }
                    return kotlin.Unit.INSTANCE;
                }, WeightModifier.INSTANCE, col);
                RowMeasurePolicy bottomRow = BoxFactory.rowMeasurePolicy(Shapes.getSpaceBetween(), ChatHelper.CENTER_VERTICALLY, col, 54);
                AudioAttributesFactory.layout(fillWidth, bottomRow, (kotlin.jvm.functions.Function2) (c3, ch3) -> {
                    Composer bottom = (Composer) c3;
                    float gain = band.gainDb;
                    String sign = gain >= 0.0f ? StringDecoders.decode(new byte[]{}, new byte[]{}) : "";
                    String gainText = String.format(StringDecoders.decode(new byte[]{}, new byte[]{}), Float.valueOf(gain));
                    AnimatedLabel.show(sign + gainText, NoOpModifier.INSTANCE, gain, gain == 0.0f ? ThemeColors.muted(bottom) : color, TextUnit.sp(11),
                            BandSetFactory.medium(), null, 0, 0L, null, null, bottom, 0, 0, 0);
                    String qText = String.format(StringDecoders.decode(new byte[]{}, new byte[]{}), Double.valueOf(band.q));
                    AnimatedLabel.show(qText, NoOpModifier.INSTANCE, band.q, ThemeColors.muted(bottom), TextUnit.sp(10), null, null, 0, 0L, null, null, bottom, 0, 0, 0);
                    return kotlin.Unit.INSTANCE;
                }, WeightModifier.INSTANCE, col);
                return kotlin.Unit.INSTANCE;
            }, WeightModifier.INSTANCE, box);
            return kotlin.Unit.INSTANCE;
        }, composer);
        ComposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SurfaceContent(index, band, selected, onClick, onRemove, modifier, color, changed));
        }
    }

    /**
     * The first commit's ActionButtonRow (MathUtils.kt), also restarted by ActionLambda2 kind 2: a full-width flow row
     * of the two action buttons, rows 4 dp apart: the primary one (filled, enabled while {@code enabled}) runs
     * {@code onPrimary}, the secondary one (outlined) {@code onSecondary}. Their (hidden) labels follow the app language.
     */
    public static void dialogSection(ValueProvider4 onPrimary, ValueProvider4 onSecondary, NoOpModifier modifier, boolean enabled, Composer composer,
                                     int changed) {
        composer.startRestartGroup(-1468352251);
        boolean isAlternate = composer.consume(Languages.LOCAL) == AppLanguage.Alternate;
        ChainedElement row = androidx.compose.foundation.layout.I.oO(modifier == null ? NoOpModifier.INSTANCE : modifier, 1.0f);
        FlowLayout.flowRow(row, Shapes.createDefaultCorner(8), Shapes.createDefaultCorner(4), null, 0, 0, (kotlin.jvm.functions.Function2) (c, ch) -> {
            actionButtons(onPrimary, enabled, onSecondary, isAlternate, (Composer) c);
            return kotlin.Unit.INSTANCE;
        }, composer, 0, 56);
        ComposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((kotlin.jvm.functions.Function2) (next, ignored) -> {
                dialogSection(onPrimary, onSecondary, modifier, enabled, (Composer) next, changed | 1);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /** ActionButtonRow's buttons: the primary action (filled) and the secondary one (outlined), each with its (hidden) label. */
    private static void actionButtons(ValueProvider4 onPrimary, boolean enabled, ValueProvider4 onSecondary, boolean isAlternate, Composer composer) {
        String primary = isAlternate ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
        String secondary = isAlternate ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{});
        AudioAttributesFactory.button(onPrimary, null, enabled, null, null, null, null, null, (kotlin.jvm.functions.Function2) (c, ch) -> {
            ComposeFunctions.Text(primary, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 131070);
            return kotlin.Unit.INSTANCE;
        }, composer, 0, 0);
        AudioAttributesFactory.outlinedButton(onSecondary, null, true, null, null, null, null, null, (kotlin.jvm.functions.Function2) (c, ch) -> {
            ComposeFunctions.Text(secondary, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 131070);
            return kotlin.Unit.INSTANCE;
        }, composer, 0, 0);
    }

    /** EqBandIndexBadge (its body is lost in the cut; this is the plainest reading of its name and arguments): the band's number from 1, in {@code color} when selected. */
    private static void indexBadge(int index, long color, boolean selected, Composer composer) {
        ComposeFunctions.Text(String.valueOf(index + 1), androidx.compose.foundation.layout.o.oOo(NoOpModifier.INSTANCE, 4.0f, 1.0f),
                selected ? color : ThemeColors.muted(composer), TextUnit.sp(10), BandSetFactory.semiBold(), null, 0L, null, 0L, 0, false, 0, 0, null,
                composer, 0, 0, 131024);
    }

    /** The remove button's icon: Filled.Clear, in the cache the settings labels (SettingsLabelsRenderer) build it into. */
    private static ParagraphStyleKey removeIcon() {
        if (LayoutNodes.clearIcon == null) {
            LayoutNodes.clearIcon = Icons.build("Filled.Clear", "M19,6.41L17.59,5L12,10.59L6.41,5L5,6.41L10.59,12L5,17.59L6.41,19L12,13.41L17.59,19L19,17.59L13.41,12Z", false);
        }
        return LayoutNodes.clearIcon;
    }

    /**
     * The parametric bands' editor (the first commit's EqBandPanel, MathUtils.kt; {@link InterceptorChain} restarts it): a
     * full-width card rounded 20 dp on the card colour holding {@link EqualizerPanel2} (the mode toggle, the add button, the
     * band chips and the selected band's frequency, gain and Q knobs), its accent the theme's while {@code active}, else the
     * default blue, animated over 280 ms. {@code onEditingChange} hears whether a knob is being dragged, scrolled or pressed.
     * A knob's value asks for its dialog ({@code editingField}; {@code onGainChange} takes its gain): the dialog's text field
     * is lost with the cut's text fields, so it is not composed here.
     */
    public static void selectableList(java.util.List bands, int selectedIndex, kotlin.jvm.functions.Function1 onSelect,
            kotlin.jvm.functions.Function1 onRemove, ValueProvider4 onAdd, TripleFunction onEdit, ChainedElement modifier, boolean active,
            kotlin.jvm.functions.Function1 onEditingChange, ValueProvider4 onToggleMode, TwoArgFunction onGainChange, Composer composer, int changed) {
        composer.startRestartGroup(-1307716330);
        BiquadFilter selectedBand = (BiquadFilter) ListUtils.getOrNull(selectedIndex, bands);
        long target = active ? ThemeColors.accent(composer) : ThemeMode.isDark(composer) ? Color3.pack(0xFF3B82F6) : Color3.pack(0xFF2563EB);
        StateValue2 accent = ColorAnimationKt.animateColorAsState(target, BandBuilder.animationSpec(280, 0, null, 6),
                StringDecoders.decode(new byte[]{}, new byte[]{}), composer, 0, 0);
        boolean fieldKeys = composer.changed(selectedIndex) | composer.changed(bands.size());
        Object field = composer.rememberedValue();
        if (fieldKeys || field == SharedHolder.sharedInstance) {
            field = StateFactory.mutableStateOf(null);
            composer.updateRememberedValue(field);
        }
        MutableValue editingField = (MutableValue) field;
        MutableValue dragging = StateFactory.rememberMutable(Boolean.FALSE, composer);
        MutableValue scrolling = StateFactory.rememberMutable(Boolean.FALSE, composer);
        MutableValue pressing = StateFactory.rememberMutable(Boolean.FALSE, composer);
        boolean isAlternate = composer.consume(Languages.current()) == AppLanguage.Alternate;
        UiHelpers.launchEffectWithKeys(dragging.getValue(), scrolling.getValue(), pressing.getValue(), (kotlin.jvm.functions.Function2) (scope, continuation) -> {
            onEditingChange.invoke((Boolean) dragging.getValue() || (Boolean) scrolling.getValue() || (Boolean) pressing.getValue());
            return kotlin.Unit.INSTANCE;
        }, composer);
        Cards.card(androidx.compose.foundation.layout.I.oO(modifier, 1.0f), Shapes.rounded(20), Composables.cardColors(ThemeColors.cardContainer(composer),
                0L, 0L, 0L, composer, 0, 14), null, null, Composables.composableLambda(-1307716331, new EqualizerPanel2(bands, selectedIndex, onSelect, onRemove,
                accent, selectedBand, onToggleMode, active, onAdd, isAlternate, onEdit, editingField, dragging, scrolling, pressing), composer), composer, 196614, 24);
        ComposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new InterceptorChain(bands, selectedIndex, onSelect, onRemove, onAdd, onEdit, modifier, active, onEditingChange, onToggleMode,
                    onGainChange, changed);
        }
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

    /**
     * The main screen's bottom tab bar (the first commit's BottomTabBar, MathUtils.kt; ParamLambda kind 1 is its restart
     * lambda): a full-width column on the panel colour (a glass panel rounded 24 dp at the top when the glass look is on)
     * padded by the window insets, a faint divider, then a row at least 56 dp tall of one tab per {@link IconEntry#all}
     * entry, each an equal share of the width, selectable with the tab role: its icon (20 dp) over its label (the
     * alternate label in the app's alternate language), the selected one on a faint primary fill (colours animated over
     * 200 ms). A tap runs {@code onTabSelected} with the tab's id.
     */
    public static void stepControl(int selectedTabId, kotlin.jvm.functions.Function1 onTabSelected, NoOpModifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1412207390);
        ChainedElement base = modifier == null ? NoOpModifier.INSTANCE : modifier;
        AppLanguage language = (AppLanguage) composer.consume(Languages.current());
        long panel = ThemeColors.surface(composer);
        ChainedElement background = WindowSurface.isEnabled(composer)
                ? AudioAttributesFactory.background(base, panel, Shapes.roundedShape(24.0f, 24.0f, 0.0f, 0.0f, 12), false, composer, 0, 0)
                : androidx.compose.foundation.o.l(base, panel);
        ChainedElement column = LayoutUtils.withInsets(androidx.compose.foundation.layout.I.Oo(base).then(background), new InsetsSpec(3, 5));
        AudioAttributesFactory.column(column, (kotlin.jvm.functions.Function2) (c, ch) -> {
            Composer inner = (Composer) c;
            Preconditions.divider(null, 0.8f, Color3.copy(0.5f, ThemeColors.cardContainer(inner)), inner, 0, 1);
            ChainedElement row = androidx.compose.foundation.layout.o.oOo(
                    androidx.compose.foundation.layout.I.lI(androidx.compose.foundation.layout.I.Oo(base), 56.0f, 0.0f, 2), 8.0f, 6.0f);
            RowMeasurePolicy policy = BoxFactory.rowMeasurePolicy(Shapes.spacedBy(6), ChatHelper.CENTER_VERTICALLY, inner, 54);
            AudioAttributesFactory.layout(row, policy, (kotlin.jvm.functions.Function2) (c2, ch2) -> {
                for (Object tab : IconEntry.all) {
                    tab((IconEntry) tab, selectedTabId == ((IconEntry) tab).type, language, onTabSelected, panel, (Composer) c2);
                }
                return kotlin.Unit.INSTANCE;
            }, WeightModifier.INSTANCE, inner);
            return kotlin.Unit.INSTANCE;
        }, composer);
        ComposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((kotlin.jvm.functions.Function2) (next, ignored) -> {
                stepControl(selectedTabId, onTabSelected, modifier, (Composer) next, changed | 1);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /** One tab of {@link #stepControl}. */
    private static void tab(IconEntry tab, boolean selected, AppLanguage language, kotlin.jvm.functions.Function1 onTabSelected, long panel, Composer composer) {
        Object source = composer.rememberedValue();
        if (source == SharedHolder.sharedInstance) {
            source = StringFormatter.createInteractionSource(composer);
        }
        long primary = ThemeColors.primary(composer);
        long unselected = ThemeColors.secondaryText(composer);
        long fill = ((Color3) ColorAnimationKt.animateColorAsState(selected ? Color3.copy(0.16f, primary) : Color3.TRANSPARENT,
                BandBuilder.animationSpec(200, 0, null, 6), StringDecoders.decode(new byte[]{}, new byte[]{}), composer, 0, 0).getValue()).value;
        long tint = ((Color3) ColorAnimationKt.animateColorAsState(selected ? primary : unselected,
                BandBuilder.animationSpec(200, 0, null, 6), StringDecoders.decode(new byte[]{}, new byte[]{}), composer, 0, 0).getValue()).value;
        ChainedElement surface = AudioAttributesFactory.background(WeightModifier.INSTANCE.weight(1.0f), selected ? fill : panel, Shapes.roundedShape(20),
                selected, composer, 0, 0);
        ValueProvider4 onClick = () -> {
            onTabSelected.invoke(Integer.valueOf(tab.type));
            return kotlin.Unit.INSTANCE;
        };
        ChainedElement box = androidx.compose.foundation.layout.o.oOO(androidx.compose.foundation.selection.O.o(surface, selected, (Interaction) source, null,
                true, ItemRole.of(ItemRole.TAB), onClick), 0.0f, 6.0f, 1);
        String label = language == AppLanguage.Alternate ? tab.groupName : tab.name;
        long textColor = selected ? ThemeColors.onSurface(composer) : unselected;
        FontWeight weight = selected ? BandSetFactory.semiBold() : BandSetFactory.normal();
        AudioAttributesFactory.box(box, Alignment3.CENTER, false, (kotlin.jvm.functions.Function2) (c, ch) -> {
            Composer inner = (Composer) c;
            ColumnMeasurePolicy policy = BoxFactory.columnMeasurePolicy(Shapes.spacedBy(4), ChatHelper.CENTER_HORIZONTALLY, inner, 54);
            AudioAttributesFactory.layout(NoOpModifier.INSTANCE, policy, (kotlin.jvm.functions.Function2) (c2, ch2) -> {
                Composer content = (Composer) c2;
                IconViews.draw(tab.icon, null, androidx.compose.foundation.layout.I.ooo(NoOpModifier.INSTANCE, 20.0f), tint, content, 432, 0);
                ComposeFunctions.Text(label, null, textColor, TextUnit.sp(11), weight, null, 0L, ColumnAlignment.of(3), TextUnit.sp(14), 2, false, 2, 0,
                        null, content, 0, 0, 115154);
                return kotlin.Unit.INSTANCE;
            }, WeightModifier.INSTANCE, inner);
            return kotlin.Unit.INSTANCE;
        }, composer);
    }
}
