package app.ui;

import android.os.Build;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Helpers that the equalizer screens share: the changed-flags arithmetic of restarted composables,
 * packed key codes and offsets, reads made without observation, and the keyframe interpolation check.
 */
public class BandsScreen {
    /** Bits 1, 4, 7, … of a changed-flags word: "the parameter is the same". */
    private static final int CHANGED_LOW_BITS = 0b0010_0100_1001_0010_0100_1001_0010_010;
    /** Bits 2, 5, 8, … : "the parameter is different". */
    private static final int CHANGED_HIGH_BITS = CHANGED_LOW_BITS << 1;
    private static final int CHANGED_MASK = ~(CHANGED_LOW_BITS | CHANGED_HIGH_BITS);

    /** The observer that ignores reads, installed while a block runs without read observation. */
    private static final Function1 IGNORE_READS = state -> Unit.INSTANCE;

    protected BandsScreen() {
    }

    /**
     * The changed flags of a composable restarted by its scope: a parameter known to be the same or
     * different keeps that as "same", and the low bit forces the recomposition.
     */
    public static int spreadBits(int flags) {
        int low = flags & CHANGED_LOW_BITS;
        int high = flags & CHANGED_HIGH_BITS;
        return (flags & CHANGED_MASK) | (low | (high >> 1)) | ((low << 1) & high);
    }

    public static int updateChangedFlags(int flags) {
        return spreadBits(flags);
    }

    public static int updateFlags(int flags) {
        return spreadBits(flags);
    }

    /** A key code in the high 32 bits (Compose's {@code Key}). */
    public static long toLongHigh(int keyCode) {
        return (long) keyCode << 32;
    }

    /** Two floats packed as an offset: x in the high 32 bits, y in the low. */
    public static long packFloats(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    // ---- reads without observation ----

    /** The snapshot the reads of this thread go to; the app keeps one global snapshot. */
    public static StateRecord currentState() {
        return null;
    }

    /** Stops reporting reads of this thread until {@link #updateSnapshotState} restores them. */
    public static StateRecord reuseSnapshot(StateRecord snapshot) {
        SnapshotRegistry.pushReadObserver(IGNORE_READS);
        return snapshot;
    }

    public static void updateSnapshotState(StateRecord snapshot, StateRecord previous, Function1 observer) {
        SnapshotRegistry.popReadObserver();
    }

    // ---- keyframes ----

    /**
     * Whether the value of a keyframe at {@code volume} lies off the line between its nearest
     * neighbours among {@code keyframes} (by more than {@code tolerance}); with no neighbour the line
     * is the level {@code fallback}.
     */
    public static boolean isOutsideInterpolation(int volume, float value, Map keyframes, float fallback, float tolerance) {
        Integer below = null;
        Integer above = null;
        for (Object key : keyframes.keySet()) {
            int other = ((Number) key).intValue();
            if (other < volume && (below == null || other > below)) {
                below = other;
            } else if (other > volume && (above == null || other < above)) {
                above = other;
            }
        }
        float expected;
        if (below != null && above != null) {
            float low = ((Number) keyframes.get(below)).floatValue();
            float high = ((Number) keyframes.get(above)).floatValue();
            expected = low + (high - low) * (volume - below) / (float) (above - below);
        } else if (below != null) {
            expected = ((Number) keyframes.get(below)).floatValue();
        } else if (above != null) {
            expected = ((Number) keyframes.get(above)).floatValue();
        } else {
            expected = fallback;
        }
        return Math.abs(expected - value) > tolerance;
    }

    /** Whether the phone is of the maker whose audio effects need the special path. */
    public static boolean isSpecialDevice() {
        String maker = StringDecoders.decode(new byte[]{}, new byte[]{});
        return StringsKt.equals(Build.MANUFACTURER, maker, true) || StringsKt.equals(Build.BRAND, maker, true);
    }

    /**
     * Measures a row's or column's children (Compose's {@code RowColumnMeasurePolicy.measure}): the unweighted ones
     * first, each in what is left of the main axis, then the weighted ones share the rest by weight; the positions
     * along the main axis come from the arrangement ({@link ScrollEngine#dispatch}) and the policy places them.
     * {@link ScrollEngine#getCrossSize} is a placeable's main-axis size, {@link ScrollEngine#getSize} its cross size.
     */
    public static MeasureResult measureWeightedChildren(ScrollEngine policy, int mainAxisMin, int crossAxisMin, int mainAxisMax,
            int crossAxisMax, int spacing, LayoutMeasureScope scope, java.util.List measurables, IntPair[] placeables,
            int startIndex, int endIndex, int[] crossAxisOffset, int currentLineIndex) {
        float totalWeight = 0.0f;
        int fixedSpace = 0;
        int crossAxisSpace = 0;
        int weightChildrenCount = 0;
        int spaceAfterLastNoWeight = 0;
        for (int i = startIndex; i < endIndex; i++) {
            IntAccessor child = (IntAccessor) measurables.get(i);
            float weight = BandSetFactory.weightOf(child);
            if (weight > 0.0f) {
                totalWeight += weight;
                weightChildrenCount++;
            } else {
                int remaining = mainAxisMax - fixedSpace;
                IntPair placeable = placeables[i] != null ? placeables[i] : child.measure(policy.packConstraints(0,
                        mainAxisMax == Constraints.INFINITY ? Constraints.INFINITY : Math.max(remaining - spaceAfterLastNoWeight, 0), crossAxisMax, false));
                int mainSize = policy.getCrossSize(placeable);
                spaceAfterLastNoWeight = Math.min(spacing, Math.max(remaining - mainSize, 0));
                fixedSpace += mainSize + spaceAfterLastNoWeight;
                crossAxisSpace = Math.max(crossAxisSpace, policy.getSize(placeable));
                placeables[i] = placeable;
            }
        }
        int weightedSpace = 0;
        if (weightChildrenCount == 0) {
            fixedSpace -= spaceAfterLastNoWeight;
        } else {
            int targetSpace = totalWeight > 0.0f && mainAxisMax != Constraints.INFINITY ? mainAxisMax : mainAxisMin;
            long spacingTotal = (long) spacing * (weightChildrenCount - 1);
            long remainingToTarget = Math.max(targetSpace - fixedSpace - spacingTotal, 0L);
            float weightUnitSpace = remainingToTarget / totalWeight;
            long remainder = remainingToTarget;
            for (int i = startIndex; i < endIndex; i++) {
                remainder -= Math.round(weightUnitSpace * BandSetFactory.weightOf((IntAccessor) measurables.get(i)));
            }
            for (int i = startIndex; i < endIndex; i++) {
                if (placeables[i] == null) {
                    IntAccessor child = (IntAccessor) measurables.get(i);
                    RowColumnParentData data = BandSetFactory.parentDataOf(child);
                    int remainderUnit = Long.signum(remainder);
                    remainder -= remainderUnit;
                    int childMainSize = Math.max(0, Math.round(weightUnitSpace * BandSetFactory.weightOf(data)) + remainderUnit);
                    boolean fill = data == null || data.fill;
                    IntPair placeable = child.measure(policy.packConstraints(fill && childMainSize != Constraints.INFINITY ? childMainSize : 0,
                            childMainSize, crossAxisMax, true));
                    weightedSpace += policy.getCrossSize(placeable);
                    crossAxisSpace = Math.max(crossAxisSpace, policy.getSize(placeable));
                    placeables[i] = placeable;
                }
            }
            weightedSpace = (int) Math.max(0L, Math.min(weightedSpace + spacingTotal, (long) mainAxisMax - fixedSpace));
        }
        int mainAxisLayoutSize = Math.max(Math.max(fixedSpace + weightedSpace, 0), mainAxisMin);
        int crossAxisLayoutSize = Math.max(crossAxisSpace, crossAxisMin);
        int subSize = endIndex - startIndex;
        int[] sizes = new int[subSize];
        for (int i = 0; i < subSize; i++) {
            sizes[i] = policy.getCrossSize(placeables[i + startIndex]);
        }
        int[] mainAxisPositions = new int[subSize];
        policy.dispatch(mainAxisLayoutSize, sizes, mainAxisPositions, scope);
        return policy.measure(placeables, scope, mainAxisPositions, mainAxisLayoutSize, crossAxisLayoutSize, crossAxisOffset,
                currentLineIndex, startIndex, endIndex);
    }

    /**
     * Runs a pointer-input block with the node's event scope as its receiver (Compose's
     * {@code awaitPointerEventScope}): the pointer-input node is the scope its events are awaited in.
     */
    public static Object runSuspended(FlowScope scope, kotlin.jvm.functions.Function2 block, ResultSink continuation) {
        return block.invoke(scope, continuation);
    }

    /** The node's semantics changed (Compose's invalidateSemantics; {@link Geometry#resetRoot}). */
    public static void resetRoot(DelegatingBase node) {
        Geometry.resetRoot(node);
    }

    /**
     * androidx's {@code Lifecycle.repeatOnLifecycle(STARTED, block)}: runs {@code block} in a child
     * coroutine each time the lifecycle reaches started and cancels it when it falls below; returns
     * once the lifecycle is destroyed (at once when it already is). Cancelling the caller stops both.
     */
    public static Object runIfNotDestroyed(NodeContext node, kotlin.jvm.functions.Function2 block, ResultSink continuation) {
        LifecycleEventRegistry lifecycle = (LifecycleEventRegistry) node;
        if (lifecycle.getCurrentState() == LifecycleState.DESTROYED) {
            return Unit.INSTANCE;
        }
        return CoroutineBuilders.coroutineScope((kotlin.jvm.functions.Function2) (scopeArg, waiter) -> {
            ContextProvider scope = (ContextProvider) scopeArg;
            Trigger done = new Trigger(1, Trigger.intercept((kotlin.coroutines.Continuation) waiter));
            done.initCancellability();
            JobHandle[] running = {null};
            EventCallback observer = new EventCallback() {
                @Override
                public void accept(NodeProvider source, LifecycleEvent event) {
                    LifecycleState state = lifecycle.getCurrentState();
                    boolean started = state.compareTo(LifecycleState.STARTED) >= 0;
                    if (started && running[0] == null) {
                        running[0] = CoroutineBuilders.launch(scope, null, block, 3);
                    } else if (!started && running[0] != null) {
                        running[0].cancel((java.util.concurrent.CancellationException) null);
                        running[0] = null;
                    }
                    if (state == LifecycleState.DESTROYED) {
                        lifecycle.removeObserver(this);
                        done.resume(Unit.INSTANCE);
                    }
                }
            };
            done.invokeOnCancellation((Function1) cause -> {
                lifecycle.removeObserver(observer);
                if (running[0] != null) {
                    running[0].cancel((java.util.concurrent.CancellationException) null);
                }
                return Unit.INSTANCE;
            });
            lifecycle.addObserver(observer);
            return done.getResult();
        }, continuation);
    }

    /** Whether the pointer of {@code change} went up in this event (Compose's changedToUpIgnoreConsumed; the item picker's release). */
    public static boolean isReleased(PointerChange change) {
        return change.previousPressed && !change.pressed;
    }

    /** {@link AudioBridge#applyEffect} (the labelled slider with its own thumb) under the name EffectApplier2 kind 1 recomposes it by. */
    public static void TextLabel(float value, int changed, long color, FloatBounds range, Composer composer, ValueProvider4 onFinish,
                                   kotlin.jvm.functions.Function1 onChange, kotlin.jvm.functions.Function1 format, ContentSlot thumb, String label) {
        AudioBridge.applyEffect(value, changed, color, range, composer, onFinish, onChange, format, thumb, label);
    }

    /**
     * The post-EQ's orbit (SliderBinding kind 1 restarts it): the running stage's left/right response ({@link ChartRenderer2},
     * drawn from {@code visuals}, which starts at {@code snapshot}), then the orbit's switch, its period and strength sliders and
     * its direction switch. Each change goes to {@code onChange} with the new orbit, and to {@code onCommit} as a switch is
     * flipped or a slider let go. The orbit's switch can be flipped where the stage orbits in real time ({@code status}).
     */
    public static void drawOptions(OrbitConfig orbit, PostEqStatus status, Function1 onChange, Function1 onCommit, StateValue3 visuals,
                                   PostEqSnapshot snapshot, Composer composer, int changed) {
        composer = composer.startRestartGroup(1930263441);
        MutableValue shown = StateFactory.createState(visuals, snapshot, null, composer, 0, 2);
        TextMeasurer measurer = WaveFactory.createMeasurer(8, composer, 0, 1);
        // The chart's labels are hidden strings: each is laid out as it is drawn.
        String label = StringDecoders.decode(new byte[]{}, new byte[]{});
        java.util.Map layouts = java.util.Collections.singletonMap(label, measurer.measure(label, TextStyle.DEFAULT));
        long onSurface = ColorSchemeKt.getOnSurface(composer);
        ChartRenderer2 chart = new ChartRenderer2(new VisiblePostEqVisuals(shown, NoOpModifier.INSTANCE), layouts, ColorSchemeKt.getPrimary(composer),
                ColorSchemeKt.getTertiary(composer), Color3.withAlpha(0.15f, onSurface));
        ChainedElement chartModifier = androidx.compose.ui.draw.o.O(
                androidx.compose.foundation.layout.I.OO(androidx.compose.foundation.layout.I.oO(NoOpModifier.INSTANCE, 1.0f), 140), chart);
        Function1 set = next -> {
            onChange.invoke(next);
            onCommit.invoke(next);
            return Unit.INSTANCE;
        };
        ValueProvider4 none = () -> Unit.INSTANCE;
        ValueProvider4 commit = () -> onCommit.invoke(orbit);
        AudioAttributesFactory.column(androidx.compose.foundation.layout.I.oO(NoOpModifier.INSTANCE, 1.0f), (kotlin.jvm.functions.Function2) (c, ignored) -> {
            Composer inner = (Composer) c;
            BandSetFactory.Spacer(inner, chartModifier);
            UiComponents.ToggleRow(orbit.enabled, new OnChecked(checked -> set.invoke(OrbitConfig.copy$default(orbit, (Boolean) checked, 0.0f, 0.0f, null, 14))),
                    null, status.supportsRealtimeOrbit, inner, 0, 4);
            SliderRows.sliderRow(label, label, orbit.periodSeconds, SliderRows.range(4.0f, 20.0f),
                    (Function1) value -> onChange.invoke(OrbitConfig.copy$default(orbit, false, ((Number) value).floatValue(), 0.0f, null, 13)),
                    new ValueFormat(0), onSurface, 1.0f, false, none, commit, inner, 0, 128);
            SliderRows.sliderRow(label, label, orbit.strength, SliderRows.range(0.0f, 1.0f),
                    (Function1) value -> onChange.invoke(OrbitConfig.copy$default(orbit, false, 0.0f, ((Number) value).floatValue(), null, 11)),
                    new ValueFormat(0), onSurface, 0.05f, false, none, commit, inner, 0, 128);
            UiComponents.ToggleRow(orbit.direction == OrbitDirection.REVERSE,
                    new OnChecked(checked -> set.invoke(OrbitConfig.copy$default(orbit, false, 0.0f, 0.0f,
                            (Boolean) checked ? OrbitDirection.REVERSE : OrbitDirection.FORWARD, 7))),
                    null, true, inner, 0, 4);
            return Unit.INSTANCE;
        }, composer);
        ComposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SliderBinding(orbit, status, onChange, onCommit, visuals, snapshot, changed));
        }
    }

    /**
     * A band of the multiband compressor as its row shows it (ProcessTask; ScopedInvoker kind 0 restarts it): the band's
     * compression ({@link WaveformRenderer}: its threshold and ratio as the curve's floor, its attack and release as the
     * curve's slopes, each labelled with its value) across the width.
     */
    public static void BandRow(CompressorSettings band, int index, CodeTable strings, NoOpModifier modifier, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1092873045);
        ItemRenderer attack = valueLabel(band.attack);
        ItemRenderer threshold = valueLabel(band.threshold);
        ItemRenderer ratio = valueLabel(band.ratio);
        ItemRenderer release = valueLabel(band.release);
        WaveformRenderer preview = new WaveformRenderer(band, ColorSchemeKt.getPrimary(composer), attack, threshold, ratio, release, ColorSchemeKt.getOnSurface(composer),
                States.rememberUpdated(Float.valueOf(band.ratio), composer), States.rememberUpdated(Float.valueOf(band.threshold), composer),
                States.rememberUpdated(Float.valueOf(band.attack), composer), States.rememberUpdated(Float.valueOf(band.release), composer));
        BandSetFactory.Spacer(composer, androidx.compose.ui.draw.o.O(androidx.compose.foundation.layout.I.OO(
                androidx.compose.foundation.layout.I.oO(modifier != null ? modifier : NoOpModifier.INSTANCE, 1.0f), 96), preview));
        ComposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScopedInvoker(band, index, strings, modifier, changed, 0));
        }
    }

    /**
     * A value's label on a band's curve: its text is the value in its hidden pattern ({@link ValueFormat}), which lays out to
     * no glyphs, shown as its animation ends.
     */
    private static ItemRenderer valueLabel(float value) {
        NumericTextFrame frame = new NumericTextFrame((String) new ValueFormat(0).invoke(value), Double.valueOf(value), new java.util.ArrayList(), 0.0f, 0);
        AnimationState shown = new AnimationState(StylePairs.primaryPair, Float.valueOf(1.0f), new FloatBox(0.0f), Long.MIN_VALUE, Long.MIN_VALUE, false);
        return new ItemRenderer(StateFactory.mutableStateOf(frame), shown, java.util.Collections.emptyMap(), java.util.Collections.emptyMap(), 0.0f, 0.0f);
    }

    /**
     * The controls of a band of the multiband compressor (EasterEggVibrator; SelectionEffect restarts it): its switch, then a
     * slider for each of its crossover, threshold, ratio, attack, release and make-up gain. Each change goes to
     * {@code onChange} with the band changed; the switch, and a slider let go, go to {@code onCommit}. A slider's drag
     * starts with {@code onTick}.
     */
    public static void BandSlider(int index, CompressorSettings band, CodeTable strings, Function1 onChange, Function1 onCommit, ValueProvider4 onTick,
                                  Composer composer, int changed) {
        composer = composer.startRestartGroup(-1475112318);
        MutableValue shown = States.rememberUpdated(band, composer);
        long color = ColorSchemeKt.getPrimary(composer);
        ValueProvider4 commit = () -> onCommit.invoke(shown.getValue());
        AudioAttributesFactory.column(androidx.compose.foundation.layout.I.oO(NoOpModifier.INSTANCE, 1.0f), (kotlin.jvm.functions.Function2) (c, ignored) -> {
            Composer inner = (Composer) c;
            UiComponents.ToggleRow(band.enabled, new OnChecked(checked -> {
                CompressorSettings next = CompressorSettings.copy(band, (Boolean) checked, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 254);
                onChange.invoke(next);
                return onCommit.invoke(next);
            }), null, true, inner, 0, 4);
            bandSlider(StringDecoders.decode(new byte[]{}, new byte[]{}), band.cutoff, 20.0f, 20000.0f, 10.0f, value -> CompressorSettings.copy(band, false, value, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 253),
                    onChange, onTick, commit, color, inner);
            bandSlider(strings.thresholdLabel(), band.threshold, -80.0f, 0.0f, 0.5f, value -> CompressorSettings.copy(band, false, 0.0f, 0.0f, 0.0f, 0.0f, value, 0.0f, 0.0f, 223),
                    onChange, onTick, commit, color, inner);
            bandSlider(strings.ratioLabel(), band.ratio, 1.0f, 30.0f, 0.5f, value -> CompressorSettings.copy(band, false, 0.0f, value, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 251),
                    onChange, onTick, commit, color, inner);
            bandSlider(strings.attackLabel(), band.attack, 0.1f, 100.0f, 0.1f, value -> CompressorSettings.copy(band, false, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, value, 0.0f, 191),
                    onChange, onTick, commit, color, inner);
            bandSlider(strings.releaseLabel(), band.release, 1.0f, 5000.0f, 1.0f, value -> CompressorSettings.copy(band, false, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, value, 127),
                    onChange, onTick, commit, color, inner);
            bandSlider(strings.makeupGainLabel(), band.postGain, -40.0f, 40.0f, 0.5f, value -> CompressorSettings.copy(band, false, 0.0f, 0.0f, 0.0f, value, 0.0f, 0.0f, 0.0f, 239),
                    onChange, onTick, commit, color, inner);
            return Unit.INSTANCE;
        }, composer);
        ComposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SelectionEffect(index, band, strings, onChange, onCommit, onTick, changed));
        }
    }

    /** A slider row of a band's value, in steps of {@code step}: each value goes to {@code onChange} as {@code edit} makes the band of it. */
    private static void bandSlider(String label, float value, float min, float max, float step, java.util.function.Function<Float, CompressorSettings> edit,
                                   Function1 onChange, ValueProvider4 onTick, ValueProvider4 commit, long color, Composer composer) {
        SliderRows.sliderRow(label, label, value, SliderRows.range(min, max),
                (Function1) next -> onChange.invoke(edit.apply(Math.max(min, Math.min(max, ((Number) next).floatValue())))),
                new ValueFormat(0), color, step, false, onTick, commit, composer, 0, 128);
    }

    /** A switch's change (a one-argument function and a callback alike): {@code block} takes the new checked state. */
    static final class OnChecked implements Function1, ValueCallback {
        final Function1 block;

        OnChecked(Function1 block) {
            this.block = block;
        }

        @Override
        public Object invoke(Object checked) {
            return block.invoke(checked);
        }

        @Override
        public Object invoke(Object checked, ResultSink continuation) {
            return block.invoke(checked);
        }
    }
}
