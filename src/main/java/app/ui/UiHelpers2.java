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
    public static void setSelectedIndex(MutableIntValue selected, MutableValue value, MutableValue onChange, int index) {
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

    /** The intervals as a list by item index, as the lazy item bindings read them: item i's interval ({@link StateFlow#lookup}). */
    public final IndexedList intervals = new IntervalList(this);

    /** {@link #getState()} under the name the lazy item bindings count the items by. */
    public final StateFlow getIntervals() {
        return getState();
    }

    /** The key of item {@code index}: what its interval's key function gives, else the default key of the index. */
    public final Object getKey(int index) {
        IndexedEntry interval = getState().lookup(index);
        Object value = interval.value;
        Object keyFunction = value instanceof KeyedNode ? ((KeyedNode) value).key
                : value instanceof KeyProvider ? ((KeyProvider) value).getKey()
                : value instanceof LazyInterval ? ((LazyInterval) value).key : null;
        Object key = keyFunction instanceof kotlin.jvm.functions.Function1
                ? ((kotlin.jvm.functions.Function1) keyFunction).invoke(Integer.valueOf(index - interval.startIndex)) : null;
        return key != null ? key : DefaultKeys.DEFAULT.invoke(Integer.valueOf(index));
    }

    /** A lazy layout's intervals by item index (Compose's IntervalList.get); only read, never copied. */
    static final class IntervalList extends java.util.AbstractList implements IndexedList {
        private final UiHelpers2 content;

        IntervalList(UiHelpers2 content) {
            this.content = content;
        }

        @Override
        public Object get(int index) {
            return this.content.getState().lookup(index);
        }

        @Override
        public int size() {
            return this.content.getState().count;
        }

        @Override
        public IndexedList slice(int length) {
            throw new UnsupportedOperationException();
        }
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

    /** A band's frequency as its label shows it: the first commit's formatFrequency (MathUtils.kt), ported as {@link MathUtils#formatDistance}. */
    public static String formatFrequency(float hertz) {
        return MathUtils.formatDistance(hertz);
    }

    /** A preset from its JSON text, or null when the JSON is no preset (SessionStore.createSession then fails with its own message). */
    public static Endpoint parseEqPreset(String json) throws org.json.JSONException {
        org.json.JSONObject object = new org.json.JSONObject(json);
        try {
            return parsePresetJson(object);
        } catch (org.json.JSONException notAPreset) {
            return null;
        }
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

    /** {@link #drawGainMeter} under the name its restart (AnimationAction kind 1) calls it by. */
    public static void render(float progress, int changed, Composer composer, ChainedElement modifier) {
        drawGainMeter(progress, changed, composer, modifier);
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

    /**
     * Compose's {@code pointerHoverIcon(icon)}: while a mouse pointer hovers the element, the host view
     * shows {@code icon} (a system pointer icon); when it leaves, the view's own icon returns.
     */
    public static ChainedElement withPointerHoverIcon(ChainedElement modifier, BandBuilder icon) {
        return modifier.then(new HoverIconElement(icon));
    }

    /** The element of {@link #withPointerHoverIcon}. */
    static final class HoverIconElement extends StateHolder {
        final BandBuilder icon;

        HoverIconElement(BandBuilder icon) {
            this.icon = icon;
        }

        @Override
        public DelegatingBase getState() {
            return new HoverIconNode(icon);
        }

        @Override
        public void setState(DelegatingBase node) {
            ((HoverIconNode) node).icon = icon;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof HoverIconElement && java.util.Objects.equals(((HoverIconElement) other).icon, icon);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hashCode(icon);
        }
    }

    /** Sets the host view's pointer icon when the pointer enters (event kind 4) and clears it when it leaves (5). */
    static final class HoverIconNode extends DelegatingBase implements StateListener {
        BandBuilder icon;

        HoverIconNode(BandBuilder icon) {
            this.icon = icon;
        }

        @Override
        public void dispatch(ListState event, CoroutineSource pass, long bounds) {
            if (pass != CoroutineSource.Main) {
                return;
            }
            if (event.kind == 4) {
                show(icon);
            } else if (event.kind == 5) {
                show(null);
            }
        }

        @Override
        public void onStateChanged() {
            show(null);
        }

        private void show(BandBuilder shown) {
            LayoutNode node = CompositeKeyHash.layoutNodeOf(this);
            android.view.View view = node != null ? node.owner : null;
            if (view == null) {
                return;
            }
            view.setPointerIcon(shown instanceof BandBuilder.PointerIconType
                    ? android.view.PointerIcon.getSystemIcon(view.getContext(), ((BandBuilder.PointerIconType) shown).type) : null);
        }
    }

    /** The height of a post-EQ band's bar, dp: a drag over it moves the gain by 1.2 times its range. */
    private static final float EQ_BAND_HEIGHT = 160.0f;

    /**
     * One band of the post-EQ (LayoutLambda4 kind 0): a bar of the band's gain over ±15 dB, dragged up
     * or down ({@link ScrollDeltaHandler} kind 1), over the band's frequency label. Each change goes to
     * {@code onChange}, the end of a drag to {@code onFinished}; it takes no drags unless {@code enabled}.
     */
    public static void drawEqBand(String label, float value, kotlin.jvm.functions.Function1 onChange, ValueProvider4 onFinished,
            ChainedElement modifier, boolean enabled, Composer composer, int changed) {
        composer.startRestartGroup(-1109430377);
        eqBandColumn(label, value, 15.0f, 1, onChange, onFinished, modifier, enabled, composer);
        ComposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ignored) -> {
                drawEqBand(label, value, onChange, onFinished, modifier, enabled, (Composer) c, ChangeFlags.update(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * One band of the post-EQ's balance correction (LayoutLambda4 kind 1): as {@link #drawEqBand}, over
     * ±12 dB ({@link ScrollDeltaHandler} kind 0).
     */
    public static void drawEqBalance(String label, float value, kotlin.jvm.functions.Function1 onChange, ValueProvider4 onFinished,
            ChainedElement modifier, boolean enabled, Composer composer, int changed) {
        composer.startRestartGroup(1587331201);
        eqBandColumn(label, value, 12.0f, 0, onChange, onFinished, modifier, enabled, composer);
        ComposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ignored) -> {
                drawEqBalance(label, value, onChange, onFinished, modifier, enabled, (Composer) c, ChangeFlags.update(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * The post-EQ band column: a bar filled from its middle (0 dB) up or down to {@code value} out of
     * ±{@code limit} dB, then the label. A vertical drag on the bar moves a remembered gain through
     * {@link ScrollDeltaHandler} of {@code kind}, which hands each new gain to {@code onChange}; the drag's
     * end (or cancel) runs {@code onFinished}. Outside a drag the remembered gain follows {@code value}.
     */
    private static void eqBandColumn(String label, float value, float limit, int kind, kotlin.jvm.functions.Function1 onChange,
            ValueProvider4 onFinished, ChainedElement modifier, boolean enabled, Composer composer) {
        DensityConverter density = (DensityConverter) composer.consume(UiLocals.localDensity);
        Object rememberedGain = composer.rememberedValue();
        if (rememberedGain == Composables.EMPTY) {
            rememberedGain = new AnimatableFloat(value);
            composer.updateRememberedValue(rememberedGain);
        }
        AnimatableFloat gain = (AnimatableFloat) rememberedGain;
        Object rememberedDragging = composer.rememberedValue();
        if (rememberedDragging == Composables.EMPTY) {
            rememberedDragging = new boolean[1];
            composer.updateRememberedValue(rememberedDragging);
        }
        boolean[] dragging = (boolean[]) rememberedDragging;
        UiHelpers.applyLayoutState(() -> {
            if (!dragging[0] && gain.getFloatValue() != value) {
                gain.setFloatValue(value);
            }
            return kotlin.Unit.INSTANCE;
        }, composer);

        long trackColor = Color3.withAlpha(0.2f, ColorSchemeKt.getOnSurface(composer));
        long fillColor = enabled ? ColorSchemeKt.getPrimary(composer) : ColorSchemeKt.getOnSurfaceDisabled(composer);
        float fraction = Math.max(-1.0f, Math.min(value / limit, 1.0f));
        kotlin.jvm.functions.Function1 drawFill = drawScope -> {
            PaintScope scope = (PaintScope) drawScope;
            long size = scope.getSize();
            float width = Float.intBitsToFloat((int) (size >>> 32));
            float middle = Float.intBitsToFloat((int) size) / 2.0f;
            float top = fraction > 0.0f ? middle * (1.0f - fraction) : middle;
            float height = Math.abs(fraction) * middle;
            PaintScope.drawRectDefault(scope, fillColor, Composables.packFloats(0.0f, top), Composables.packFloats(width, height), 0L, null, 16);
            return kotlin.Unit.INSTANCE;
        };
        ChainedElement bar = androidx.compose.ui.draw.o.O(androidx.compose.foundation.o.O(ClipModifiers.clip(
                androidx.compose.foundation.layout.I.OO(androidx.compose.foundation.layout.I.Oo(NoOpModifier.INSTANCE), EQ_BAND_HEIGHT),
                Shapes.rounded(4)), trackColor, Shapes.rounded(4)), drawFill);
        if (enabled) {
            ScrollDeltaHandler onDelta = new ScrollDeltaHandler(density, onChange, EQ_BAND_HEIGHT, gain, kind);
            ValueProvider4 onEnd = () -> {
                dragging[0] = false;
                onFinished.invoke();
                return kotlin.Unit.INSTANCE;
            };
            bar = PointerInputModifiers.pointerInputWithArray(bar, new Object[] {onChange, onFinished, Integer.valueOf(kind)},
                    (pointerScope, continuation) -> TimeHelper.detectDrag(pointerScope, start -> {
                        dragging[0] = true;
                        return kotlin.Unit.INSTANCE;
                    }, onEnd, onEnd, (change, amount) -> onDelta.apply2(asInputChange(change),
                            Float.valueOf(Float.intBitsToFloat((int) ((Offset) amount).packedValue))), continuation));
        }
        ChainedElement track = bar;
        AudioAttributesFactory.column(modifier, (kotlin.jvm.functions.Function2) (c, f) -> {
            Composer inner = (Composer) c;
            BoxFactory.Box(track, inner, 0);
            ComposeFunctions.Text(label, null, ColorSchemeKt.getOnSurface(inner), TextUnit.sp(11), null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, inner, 0, 0, 131058);
            return kotlin.Unit.INSTANCE;
        }, composer);
    }

    /** A drag's pointer change as the input pipeline's type, which {@link ScrollDeltaHandler} takes (the layout hands its own). */
    private static PointerInputChange asInputChange(Object change) {
        if (change instanceof PointerChange) {
            PointerChange c = (PointerChange) change;
            return new PointerInputChange(c.id, c.uptimeMillis, c.position, c.pressed, 1.0f, c.previousUptimeMillis, c.previousPosition,
                    c.previousPressed, c.isConsumed(), 1, 0L);
        }
        return (PointerInputChange) change;
    }

    /**
     * Constraints turned to a flow's orientation (Compose's OrientationIndependentConstraints): as
     * they are for a horizontal flow; for a vertical one the width and height bounds trade places,
     * so the main axis always reads as the width.
     */
    public static long swapConstraintsForOrientation(long constraints, AxisOrientation orientation) {
        if (orientation == AxisOrientation.Horizontal) {
            return constraints;
        }
        return Constraints.pack(Constraints.minHeight(constraints), Constraints.maxHeight(constraints),
                Constraints.minWidth(constraints), Constraints.maxWidth(constraints));
    }
}
