package app.ui;

import android.graphics.Rect;
import android.view.View;

/** Index checks, number labels, fractions of a timeline, focus directions and continuations. */
public class UiHelpers2 {
    /** For the lazy layouts' item contents the build merged under this name (ObservableHolder). */
    protected UiHelpers2() {
    }

    /**
     * Picks option {@code index} (clamped to 0..2) of a three-way selector: the int state takes it and
     * the latest onChange ({@code onChange}'s function) is told (ActionHandler 4, DispatchLambda, ValueChangeCallback).
     */
    public static void setSelectedIndex(EL selected, MutableValue value, MutableValue onChange, int index) {
        int option = Math.max(0, Math.min(2, index));
        if (selected.getIntValue() != option) {
            selected.setValue(option);
            ((kotlin.jvm.functions.Function1) onChange.getValue()).invoke(option);
        }
    }

    /** The content's item intervals (Compose's LazyLayoutIntervalContent.intervals): none unless a subclass keeps them. */
    public StateFlow getState() {
        return new StateFlow();
    }

    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    public static void checkRangeBounds(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static float coerceInFloat(float value, float minimum, float maximum) {
        return UiHelpers4.coerceInFloat(value, minimum, maximum);
    }

    public static int coerceInInt(int value, int minimum, int maximum) {
        return UiHelpers4.coerceInInt(value, minimum, maximum);
    }

    /** The value with one decimal, as the geometry classes print it. */
    public static String toStringAsFixed(float value) {
        if (Float.isNaN(value)) {
            return "NaN";
        }
        if (Float.isInfinite(value)) {
            return value < 0.0f ? "-Infinity" : "Infinity";
        }
        float shifted = value * 10.0f;
        float decimal = shifted - (int) shifted;
        int rounded = decimal >= 0.5f ? (int) shifted + 1 : (int) shifted;
        return String.valueOf(rounded / 10.0f);
    }

    public static String formatFloatTrimmed(float value) {
        return toStringAsFixed(value);
    }

    public static long getSp(int value) {
        return TextUnits.sp(value);
    }

    /** How far {@code fraction} has gone through the segment {@code start..end}, from 0 to 1. */
    public static float segmentProgress(float fraction, float start, float end) {
        return UiHelpers4.coerceInFloat((fraction - start) / (end - start), 0.0f, 1.0f);
    }

    /** The Android focus direction of a Compose one (next, previous, left, right, up, down), or null. */
    public static Integer toAndroidFocusDirection(int focusDirection) {
        switch (focusDirection) {
            case 1:
                return View.FOCUS_FORWARD;
            case 2:
                return View.FOCUS_BACKWARD;
            case 3:
                return View.FOCUS_LEFT;
            case 4:
                return View.FOCUS_RIGHT;
            case 5:
                return View.FOCUS_UP;
            case 6:
                return View.FOCUS_DOWN;
            default:
                return null;
        }
    }

    public static boolean requestFocusFromDirection(View view, int direction, Rect previouslyFocused) {
        return view.requestFocus(direction, previouslyFocused);
    }

    /** The continuation as its dispatcher resumes it. */
    public static ResultSink cacheLayerModifier(ResultSink continuation) {
        return continuation instanceof ContinuationImpl ? ((ContinuationImpl) continuation).intercepted() : continuation;
    }

    private static String key() {
        return StringDecoders.decode(new byte[]{}, new byte[]{});
    }

    private static java.util.List strings(org.json.JSONArray array) throws org.json.JSONException {
        java.util.ArrayList list = new java.util.ArrayList();
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(array.getString(i));
        }
        return list;
    }

    /** A preset read back from the JSON {@link Endpoint#toJsonObject()} writes (the same keys, in the same order). */
    public static Endpoint parsePresetJson(org.json.JSONObject json) throws org.json.JSONException {
        int schema = json.optInt(key(), 1);
        String id = json.getString(key());
        String name = json.getString(key());
        String author = json.optString(key());
        String version = json.optString(key());
        String description = json.optString(key());
        String authorComment = json.optString(key());
        String targetDevice = json.optString(key());
        java.util.List tags = strings(json.optJSONArray(key()));
        java.util.List rules = strings(json.optJSONArray(key()));
        String philosophy = json.optString(key());
        boolean official = json.optBoolean(key());
        long createdAt = json.optLong(key());
        java.util.LinkedHashMap exemplars = new java.util.LinkedHashMap();
        org.json.JSONObject exemplarsJson = json.optJSONObject(key());
        if (exemplarsJson != null) {
            java.util.Iterator keys = exemplarsJson.keys();
            while (keys.hasNext()) {
                String indexKey = (String) keys.next();
                org.json.JSONObject e = exemplarsJson.getJSONObject(indexKey);
                EditMode mode = EditMode.valueOf(e.getString(key()));
                org.json.JSONArray gainsJson = e.optJSONArray(key());
                java.util.ArrayList gains = null;
                if (gainsJson != null) {
                    gains = new java.util.ArrayList();
                    for (int i = 0; i < gainsJson.length(); i++) {
                        gains.add(Float.valueOf((float) gainsJson.getDouble(i)));
                    }
                }
                org.json.JSONArray keyframesJson = e.optJSONArray(key());
                java.util.ArrayList keyframes = null;
                if (keyframesJson != null) {
                    keyframes = new java.util.ArrayList();
                    for (int i = 0; i < keyframesJson.length(); i++) {
                        org.json.JSONObject k = keyframesJson.getJSONObject(i);
                        keyframes.add(new LabeledRange((float) k.getDouble(key()), (float) k.getDouble(key()), k.getDouble(key()), k.getString(key())));
                    }
                }
                String label = e.has(key()) ? e.getString(key()) : null;
                Float limit = e.has(key()) ? Float.valueOf((float) e.getDouble(key())) : null;
                String comment = e.has(key()) ? e.getString(key()) : null;
                exemplars.put(Integer.valueOf(Integer.parseInt(indexKey)), new Exemplar(mode, gains, keyframes, label, limit, comment));
            }
        }
        return new Endpoint(id, name, author, version, description, authorComment, targetDevice, tags, rules, philosophy, exemplars, official, createdAt, schema);
    }

    // ---- scrolling, labels and icons -------------------------------------------------------

    public static ScrollStates rememberScrollState(Composer composer) {
        return ScrollHelpers.rememberScrollState(composer);
    }

    public static ChainedElement verticalScroll(Object modifier, Object state) {
        return ScrollHelpers.verticalScroll(modifier, state);
    }

    public static ChainedElement horizontalScroll(Object modifier, Object state) {
        return ScrollHelpers.horizontalScroll(modifier, state);
    }

    public static ChainedElement withScroll(Object modifier, Object state) {
        return ScrollHelpers.verticalScroll(modifier, state);
    }

    public static ChainedElement applyScroll(Object modifier, Object state) {
        return ScrollHelpers.verticalScroll(modifier, state);
    }

    /** {@code modifier} scrolled by {@code state}, vertically or horizontally. */
    public static ChainedElement applyScroll(Object modifier, Object state, boolean vertical) {
        return ScrollHelpers.scroll(modifier, state, vertical);
    }

    /** A band's frequency as its label shows it: hertz below 1000 ("250"), kilohertz above ("1k", "2.5k"). */
    public static String formatFrequency(float hertz) {
        if (hertz < 1000.0f) {
            return String.valueOf(Math.round(hertz));
        }
        float kilo = hertz / 1000.0f;
        float tenths = Math.round(kilo * 10.0f) / 10.0f;
        return (tenths == (int) tenths ? String.valueOf((int) tenths) : String.valueOf(tenths)) + "k";
    }

    /** A preset from its JSON text. */
    public static Endpoint parseEqPreset(String json) throws org.json.JSONException {
        return parsePresetJson(new org.json.JSONObject(json));
    }

    private static ParagraphStyleKey arrowDown;
    private static ParagraphStyleKey restartAlt;

    public static ParagraphStyleKey keyboardArrowDownIcon() {
        if (arrowDown == null) {
            arrowDown = Icons.build("Filled.KeyboardArrowDown", Icons.KEYBOARD_ARROW_DOWN, false);
        }
        return arrowDown;
    }

    public static ParagraphStyleKey restartAltIcon() {
        if (restartAlt == null) {
            restartAlt = Icons.build("Filled.RestartAlt", "M12,4L19,11H15V19H9V11H5Z", false);
        }
        return restartAlt;
    }

    /**
     * The easter egg's gain meter: a bar across the width whose filled part follows {@code progress}
     * (0..1).
     */
    public static void drawGainMeter(float progress, int changed, Composer composer, ChainedElement modifier) {
        composer.startRestartGroup(-1620931470);
        int dirty = changed | (composer.changed(progress) ? 4 : 2);
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float fraction = Math.max(0.0f, Math.min(progress, 1.0f));
            kotlin.jvm.functions.Function1 drawBar = drawScope -> {
                PaintScope scope = (PaintScope) drawScope;
                long size = scope.getSize();
                float width = Float.intBitsToFloat((int) (size >>> 32)) * fraction;
                long bar = ((long) Float.floatToRawIntBits(width) << 32) | (size & 0xFFFFFFFFL);
                PaintScope.drawRectDefault(scope, Color3.BASE, 0L, bar, 0L, null, 240);
                return kotlin.Unit.INSTANCE;
            };
            ChainedElement track = androidx.compose.foundation.layout.I.OO(androidx.compose.foundation.layout.I.Oo(modifier), 24);
            ChainedElement meter = androidx.compose.ui.draw.o.O(
                    androidx.compose.foundation.o.O(track, Color3.withAlpha(0.2f, Color3.BASE), Shapes.rounded(12)), drawBar);
            BoxFactory.Box(ClipModifiers.clip(meter, Shapes.rounded(12)), composer, 0);
        }
        ComposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ignored) -> {
                drawGainMeter(progress, ChangeFlags.update(changed | 1), (Composer) c, modifier);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * The easter egg's toggle: a row with its (hidden) label and a switch; switching it on tells
     * {@code onToggle}.
     */
    public static void drawToggleRow(ValueProvider4 onToggle, ChainedElement modifier, Composer composer, int changed) {
        composer.startRestartGroup(1301478093);
        int dirty = changed | (composer.changedInstance(onToggle) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16);
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1849434622);
            Object remembered = composer.rememberedValue();
            if (remembered == Composers.EMPTY) {
                remembered = new BooleanState(Boolean.FALSE, DefaultValues.POLICY);
                composer.updateRememberedValue(remembered);
            }
            BooleanState checked = (BooleanState) remembered;
            composer.end(false);
            kotlin.jvm.functions.Function1 onCheckedChange = value -> {
                checked.setValue(value);
                if (Boolean.TRUE.equals(value)) {
                    onToggle.invoke();
                }
                return kotlin.Unit.INSTANCE;
            };
            ChainedElement rowModifier = androidx.compose.foundation.layout.o.oOo(androidx.compose.foundation.layout.I.Oo(modifier), 20, 12);
            RowMeasurePolicy rowPolicy = BoxFactory.rowMeasurePolicy(Shapes.spacedBy(12), Alignments.ROW_VERTICAL, composer, 54);
            int keyHash = composer.compoundKeyHash;
            Renderable locals = composer.getCurrentCompositionLocalMap();
            ChainedElement materialized = Preconditions.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeKeys.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, NodeKeys.SET_MEASURE_POLICY, rowPolicy);
            Updaters.set(composer, NodeKeys.SET_LOCAL_MAP, locals);
            if (composer.inserting || !Preconditions.areEqual(composer.rememberedValue(), keyHash)) {
                ComposerHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, NodeKeys.SET_COMPOSITE_KEY_HASH);
            }
            Updaters.set(composer, NodeKeys.SET_MODIFIER, materialized);
            Texts.text(StringDecoders.decode(new byte[]{}, new byte[]{}),
                    new androidx.compose.foundation.layout.LayoutWeightElement(1.0f, true), Color3.BASE,
                    ComposeHelpers.intToLongBits(16), null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 122864);
            AudioAttributesFactory.Switch(((Boolean) checked.getValue()).booleanValue(), onCheckedChange, null, true, null, null,
                    composer, 0, 60);
            composer.end(true);
        }
        ComposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ActionDispatcher(onToggle, modifier, changed, 2);
        }
    }

    /** Compose's finalConstraints under TextLayoutNode's name (see {@link ParagraphLayout#finalConstraints}). */
    public static long constraintsWithLineLimit(long constraints, boolean softWrap, int overflow, float maxIntrinsicWidth) {
        return ParagraphLayout.finalConstraints(constraints, softWrap, overflow, maxIntrinsicWidth);
    }

    /** The average main-axis size of the lines on screen (Compose's visibleLinesAverageMainAxisSize), at least 1. */
    public static int computeAverageLineHeight(GridLayoutInfo info) {
        java.util.List items = info.visibleItems;
        int total = 0;
        for (Object item : items) {
            total += ((LineItem) item).size;
        }
        return items.isEmpty() ? 1 : Math.max(1, total / items.size());
    }

    /** rememberScrollState under the compact files' name (done-by-rws2). */
    public static ScrollStates I1(Composer composer) {
        return rememberScrollState(composer);
    }

    /** Modifier.verticalScroll(state) under the compact files' name (done-by-rws2). */
    public static ChainedElement _l1(ChainedElement modifier, ScrollStates state) {
        return ScrollHelpers.verticalScroll(modifier, state);
    }

    /** {@link #constraintsWithLineLimit} under the annotated-text measurer's name. */
    public static long finalConstraints(long constraints, boolean softWrap, int overflow, float maxIntrinsicWidth) {
        return ParagraphLayout.finalConstraints(constraints, softWrap, overflow, maxIntrinsicWidth);
    }
}
