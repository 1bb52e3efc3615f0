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
            int crossAxisMax, int spacing, ContentFactory2 scope, java.util.List measurables, IntPair[] placeables,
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
}
