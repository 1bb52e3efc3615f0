/*
 * Moves a numeric text display from its current frame in frameState to the one described by input
 * and targetValue, driving a progress StateStore. If the text is unchanged, or animation is off,
 * or the view is hidden or below RESUMED, progress snaps to 1 and the final visual frame is
 * published. Otherwise the old frame's cells and the new glyph spans are merged by key into a
 * transition frame. That frame is published, and progress is sprung to 1 before the settled frame
 * replaces it. The label field records which of four suspension points to resume at.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class ItemTransitionAnimation extends ArityLambda implements TwoArgFunction {

    /**
     * This is the clamped progress velocity. It is saved before the snap to 0 so the spring after
     * label 3 still starts with it.
     */
    public float velocity;

    /**
     * The resume point: 0 is the start, 1 and 2 follow the early snaps to 1, 3 follows the snap to
     * 0, and 4 follows the spring.
     */
    public int label;

    /**
     * Holds the transition frame across the label 3 suspension. It is cleared once the frame has
     * been published.
     */
    public NumericTextFrame pendingFrame;

    /**
     * Holds the displayed NumericTextFrame. It is read at the start for the old cells and written
     * with the transition frame and then the settled frame.
     */
    public final MutableValue frameState;

    public final String currentText;

    public final StateStore progress;

    public final FrameInput input;

    public final Double targetValue;

    public final boolean animationsEnabled;

    public final boolean animationsAllowed;

    public final View view;

    public final NodeProvider lifecycleHost;

    public ItemTransitionAnimation(MutableValue frameState, String currentText, StateStore progress, FrameInput input, Double targetValue, boolean animationsEnabled, boolean animationsAllowed, View view, NodeProvider lifecycleHost, Continuation completion) {
        super(2, completion);
        this.frameState = frameState;
        this.currentText = currentText;
        this.progress = progress;
        this.input = input;
        this.targetValue = targetValue;
        this.animationsEnabled = animationsEnabled;
        this.animationsAllowed = animationsAllowed;
        this.view = view;
        this.lifecycleHost = lifecycleHost;
    }

    @Override
    public final Continuation create(Continuation completion, Object $result) {
        // Copies every captured value but not label, velocity or pendingFrame, so each new
        // instance runs from label 0.
        return new ItemTransitionAnimation(frameState, currentText, progress, input, targetValue, animationsEnabled, animationsAllowed, view, lifecycleHost, completion);
    }

    @Override
    public final Object apply2(Object scope, Object completion) {
        ContextProvider provider = (ContextProvider) scope;
        return ((ItemTransitionAnimation) create((Continuation) completion, provider)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        Unit unit = Unit.INSTANCE;
        MutableValue frameState = this.frameState;
        Double targetValue = this.targetValue;
        FrameInput input = this.input;
        float velocity;
        NumericTextFrame frame;
        // On resume, labels 1, 2 and 4 only need to publish the settled frame. Label 3 restores
        // the saved velocity and frame and falls through to the spring below.
        if (label != 0) {
            if (label == 1) {
                Preconditions.checkNotNull($result);
                frameState.setValue(NumericText.buildVisualFrame(input, targetValue));
                return unit;
            }
            if (label == 2) {
                Preconditions.checkNotNull($result);
                frameState.setValue(NumericText.buildVisualFrame(input, targetValue));
                return unit;
            }
            if (label != 3) {
                if (label != 4) {
                    throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
                }
                Preconditions.checkNotNull($result);
                frameState.setValue(NumericText.buildVisualFrame(input, targetValue));
                return unit;
            }
            velocity = this.velocity;
            frame = this.pendingFrame;
            Preconditions.checkNotNull($result);
        } else {
            Preconditions.checkNotNull($result);
            NumericTextFrame current = (NumericTextFrame) frameState.getValue();
            // Text equal to the current frame's text needs no transition.
            boolean sameText = Intrinsics.areEqual(current.text, currentText);
            StateStore progress = this.progress;
            if (sameText) {
                Float one = new Float(1.0F);
                this.label = 1;
                // snapTo may suspend. Label 1 makes the resume path publish the same settled frame
                // as the direct path.
                if (progress.snapTo(this, one) == suspended) {
                    return suspended;
                }
                frameState.setValue(NumericText.buildVisualFrame(input, targetValue));
                return unit;
            }
            // Without a visible, resumed view the frame is shown directly.
            if (!animationsEnabled || !animationsAllowed || !view.isShown() || lifecycleHost.getNode().currentState.compareTo(LifecycleState.RESUMED) < 0) {
                Float one = new Float(1.0F);
                this.label = 2;
                if (progress.snapTo(this, one) == suspended) {
                    return suspended;
                }
                frameState.setValue(NumericText.buildVisualFrame(input, targetValue));
                return unit;
            }
            // The velocity is read from the progress state's velocity vector through its converter
            // and kept within 0..8. For example, a reading of 12.5 becomes 8 and -3 becomes 0.
            velocity = FloatRanges.coerceInFloat(((Number) progress.converter.fromVector.invoke(progress.state.velocityVector)).floatValue(), 0.0F, 8.0F);
            float currentProgress = ((Number) progress.getValue()).floatValue();
            RegexHolder numberPattern = NumericText.numberPattern;
            StringDecoders.decode(new byte[]{}, new byte[]{});
            Double previousValue = current.value;
            int motionDirection;
            // Continue the running transition when it is not far along and moves the same way.
            int continuing;
            // For example, progress 0.9 never continues, and neither does a stored direction of 0.
            // The test uses the raw progress before clamping.
            if (currentProgress < 0.85F && (motionDirection = current.motionDirection) != 0 && motionDirection == NumericText.compareFinite(previousValue, targetValue)) {
                continuing = 1;
            } else {
                continuing = 0;
            }
            float progressValue = ((Number) progress.getValue()).floatValue();
            StringDecoders.decode(new byte[]{}, new byte[]{});
            Intrinsics.checkNotNull(input, StringDecoders.decode(new byte[]{}, new byte[]{}));
            // Progress is clamped to 0..1 so a stored value outside that range cannot push cell
            // progress past its ends.
            float clampedProgress = FloatRanges.coerceInFloat(progressValue, 0.0F, 1.0F);
            Double newValue = this.targetValue;
            // direction sets the roll sign of entering and leaving glyphs. It is stored in the new
            // frame, where the next call's continue test reads it.
            int direction = NumericText.compareFinite(previousValue, newValue);
            ArrayList oldCells = current.cells;
            // Both maps are sized from their list sizes with a floor of 16. A duplicate key keeps
            // only the last entry, because put replaces the earlier one.
            int oldCapacity = MapUtils.mapCapacity(CollectionUtils.sizeOrDefault(oldCells));
            int oldMapSize = oldCapacity < 16 ? 16 : oldCapacity;
            LinkedHashMap oldByKey = new LinkedHashMap<>(oldMapSize);
            for (Object cell : oldCells) {
                oldByKey.put(((TextCell) cell).key, cell);
            }
            ArrayList spans = input.hours;
            int newCapacity = MapUtils.mapCapacity(CollectionUtils.sizeOrDefault(spans));
            int newMapSize = newCapacity >= 16 ? newCapacity : 16;
            LinkedHashMap newByKey = new LinkedHashMap<>(newMapSize);
            for (Object span : spans) {
                // New spans are keyed by glyph text, so an old cell matches a span only when its
                // key equals that text.
                newByKey.put(((NumericGlyphSpan) span).hours.text, span);
            }
            // Each key from either side is visited once. A cell only in the old frame can fade
            // out, and a span only in the new input can enter.
            Iterable keys = SetUtils.union(newByKey.keySet(), (Iterable) oldByKey.keySet());
            ArrayList cells = new ArrayList<>();
            for (String key : (Iterable<String>) keys) {
                TextCell cell = (TextCell) oldByKey.get(key);
                NumericGlyphSpan span = (NumericGlyphSpan) newByKey.get(key);
                float cellStart;
                if (cell != null) {
                    // frameDelta is the progress value at which the cell's layers began. Cells
                    // with no old entry start at 0.
                    cellStart = cell.frameDelta;
                } else {
                    cellStart = 0.0F;
                }
                // Progress of this cell measured from the point where it started.
                float elapsed = clampedProgress - cellStart;
                // remaining is floored at 0.0001 so the division cannot be by zero. For example,
                // start 0.5 and progress 0.75 give 0.25 / 0.5 = 0.5.
                float remaining = 1.0F - cellStart;
                if (remaining < 0.0001F) {
                    remaining = 0.0001F;
                }
                float cellProgress = FloatRanges.coerceInFloat(elapsed / remaining, 0.0F, 1.0F);
                build: {
                    // In a continued transition, an existing cell that still has a span is patched
                    // where possible instead of being rebuilt.
                    if (continuing != 0 && span != null && cell != null) {
                        List layers = cell.spans;
                        NumericGlyphLayer lastLayer = (NumericGlyphLayer) ListUtils.lastOrNull(layers);
                        String lastText = lastLayer != null ? lastLayer.text : null;
                        GlyphKey glyph = span.hours;
                        boolean sameGlyph = Intrinsics.areEqual(lastText, glyph.text);
                        float offset = span.offset;
                        // The cell is kept as it is when its last layer already shows the target
                        // glyph ending at the span offset.
                        if (sameGlyph && ((NumericGlyphLayer) ListUtils.last(layers)).toY == offset) {
                            break build;
                        }
                        // A flagged glyph with two layers is handled in one of two ways. If the
                        // first layer already shows the target, the cell collapses to one still
                        // layer at the span offset. Otherwise the first layer stays and the second
                        // is retargeted to the new text and offset, keeping its shift, alpha and
                        // start point.
                        if (glyph.flag && layers.size() == 2) {
                            String firstText = ((NumericGlyphLayer) ListUtils.first(layers)).text;
                            String targetText = glyph.text;
                            if (Intrinsics.areEqual(firstText, targetText)) {
                                List single = Composables.singletonList(new NumericGlyphLayer(targetText, offset, offset));
                                cell = new TextCell(key, single);
                                break build;
                            }
                            Object[] pair = new NumericGlyphLayer[2];
                            pair[0] = ListUtils.first(layers);
                            NumericGlyphLayer outgoing = (NumericGlyphLayer) ListUtils.last(layers);
                            float fromY = outgoing.fromY;
                            NumericGlyphLayer[] layerArray = (NumericGlyphLayer[]) pair;
                            Intrinsics.checkNotNull(targetText, StringDecoders.decode(new byte[]{}, new byte[]{}));
                            float fromAlpha = outgoing.fromAlpha;
                            float toAlpha = outgoing.toAlpha;
                            float toY = span.offset;
                            float fromShift = outgoing.fromShift;
                            float toShift = outgoing.toShift;
                            layerArray[1] = new NumericGlyphLayer(targetText, fromY, toY, fromShift, toShift, fromAlpha, toAlpha);
                            List merged = ArrayUtils.listOf(layerArray);
                            String message = StringDecoders.decode(new byte[]{}, new byte[]{});
                            String cellKey = cell.key;
                            Intrinsics.checkNotNull(cellKey, message);
                            StringDecoders.decode(new byte[]{}, new byte[]{});
                            float oldStart = cell.frameDelta;
                            cell = new TextCell(cellKey, merged, oldStart);
                            break build;
                        }
                    }
                    // Pick the layer that is most visible at the current progress.
                    Iterable cellLayers;
                    NumericGlyphLayer dominant;
                    if (cell != null && (cellLayers = cell.spans) != null) {
                        Iterator iterator = cellLayers.iterator();
                        Object best;
                        if (!iterator.hasNext()) {
                            best = null;
                        } else {
                            best = iterator.next();
                            if (iterator.hasNext()) {
                                NumericGlyphLayer firstLayer = (NumericGlyphLayer) best;
                                float firstFrom = firstLayer.fromAlpha;
                                // Each layer's alpha at cellProgress comes from
                                // Interpolation.interpolate over its two alpha endpoints. Only a
                                // strictly greater alpha replaces best, so ties keep the earlier
                                // layer.
                                float bestAlpha = Interpolation.interpolate(firstLayer.toAlpha, firstFrom, cellProgress, firstFrom);
                                do {
                                    Object next = iterator.next();
                                    NumericGlyphLayer layer = (NumericGlyphLayer) next;
                                    float layerFrom = layer.fromAlpha;
                                    float layerAlpha = Interpolation.interpolate(layer.toAlpha, layerFrom, cellProgress, layerFrom);
                                    if (Float.compare(bestAlpha, layerAlpha) < 0) {
                                        bestAlpha = layerAlpha;
                                        best = next;
                                    }
                                } while (iterator.hasNext());
                            }
                        }
                        dominant = (NumericGlyphLayer) best;
                    } else {
                        dominant = null;
                    }
                    // alpha, y and shift are the dominant layer's values at this progress, so new
                    // layers start where the visible glyph currently is. With no dominant layer,
                    // alpha and shift are 0 and y falls back to the span offset or 0.
                    float alpha;
                    if (dominant != null) {
                        float toAlpha = dominant.toAlpha;
                        float fromAlpha = dominant.fromAlpha;
                        alpha = FloatRanges.coerceInFloat(Interpolation.interpolate(toAlpha, fromAlpha, cellProgress, fromAlpha), 0.0F, 1.0F);
                    } else {
                        alpha = 0.0F;
                    }
                    float y;
                    if (dominant != null) {
                        float toY = dominant.toY;
                        float fromY = dominant.fromY;
                        y = Interpolation.interpolate(toY, fromY, cellProgress, fromY);
                    } else if (span != null) {
                        y = span.offset;
                    } else {
                        y = 0.0F;
                    }
                    float shift;
                    if (dominant != null) {
                        float toShift = dominant.toShift;
                        float fromShift = dominant.fromShift;
                        shift = Interpolation.interpolate(toShift, fromShift, cellProgress, fromShift);
                    } else {
                        shift = 0.0F;
                    }
                    ArrayList newLayers = new ArrayList<>();
                    collect: {
                        // If the visible glyph already is the target, one layer carries it from
                        // its current position and alpha to the span offset at full alpha. This
                        // drops any other layers.
                        if (dominant != null && alpha > 0.001F) {
                            GlyphKey targetGlyph;
                            String targetText;
                            if (span != null && (targetGlyph = span.hours) != null) {
                                targetText = targetGlyph.text;
                            } else {
                                targetText = null;
                            }
                            if (Intrinsics.areEqual(dominant.text, targetText)) {
                                float toY = span.offset;
                                String text = dominant.text;
                                newLayers.add(new NumericGlyphLayer(text, y, toY, shift, 0.0F, alpha, 1.0F));
                                break collect;
                            }
                        }
                        GlyphKey glyph;
                        // When the target glyph is not flagged and both an old layer and a new
                        // span exist, a single layer moves the new text from the current y to the
                        // span offset.
                        if ((span == null || (glyph = span.hours) == null || !glyph.flag) && (dominant != null && span != null)) {
                            String text = span.hours.text;
                            float toY = span.offset;
                            newLayers.add(new NumericGlyphLayer(text, y, toY));
                        } else {
                            // Otherwise a still-visible old glyph fades out where it stands, and
                            // the new glyph fades in at the span offset, so the two cross over.
                            if (dominant != null && alpha > 0.001F) {
                                GlyphKey spanGlyph;
                                boolean rolls;
                                if (span != null && (spanGlyph = span.hours) != null) {
                                    rolls = spanGlyph.flag;
                                } else {
                                    // With no span, whether the leaving glyph rolls depends on a
                                    // prefix test and a substring test on the key.
                                    rolls = StringMatcher.startsWith(key, StringDecoders.decode(new byte[]{}, new byte[]{}),
                                            false) && !StringMatcher.contains(key,
                                            StringDecoders.decode(new byte[]{},
                                            new byte[]{}));
                                }
                                // Leaving glyphs roll against direction and entering flagged
                                // glyphs roll with it. For example, direction 1 gives an exit
                                // shift of -1 and an enter shift of 1, while unflagged glyphs get
                                // 0.
                                float exitShift = rolls ? -(float) direction : 0.0F;
                                String text = dominant.text;
                                newLayers.add(new NumericGlyphLayer(text, y, y, shift, exitShift, alpha, 0.0F));
                            }
                            if (span != null) {
                                GlyphKey spanGlyph = span.hours;
                                String text = spanGlyph.text;
                                float enterShift = spanGlyph.flag ? direction : 0.0F;
                                float toY;
                                float fromY = toY = span.offset;
                                newLayers.add(new NumericGlyphLayer(text, fromY, toY, enterShift, 0.0F, 0.0F, 1.0F));
                            }
                        }
                    }
                    // A cell with no layers is dropped from the new frame, such as an old cell
                    // without a span whose alpha is already at or below 0.001.
                    if (newLayers.isEmpty()) {
                        cell = null;
                    } else {
                        // In a continued transition, rebuilt cells start at the current progress
                        // so their own cellProgress restarts at 0. Otherwise they start at 0,
                        // because progress is reset to 0 below.
                        float newStart = continuing != 0 ? clampedProgress : 0.0F;
                        cell = new TextCell(key, newLayers, newStart);
                    }
                }
                if (cell != null) {
                    cells.add(cell);
                }
            }
            // The transition frame is never narrower than the current frame.
            float width = Math.max(current.width, input.minWidth);
            String text = input.text;
            frame = new NumericTextFrame(text, newValue, cells, width, direction);
            // A fresh transition first resets progress to 0, with frame and velocity saved in
            // fields so they survive the suspension. A continued one springs on from the present
            // progress.
            if (continuing == 0) {
                Float zero = new Float(0.0F);
                this.pendingFrame = frame;
                this.velocity = velocity;
                this.label = 3;
                if (progress.snapTo(this, zero) == suspended) {
                    return suspended;
                }
            }
        }
        frameState.setValue(frame);
        Float one = new Float(1.0F);
        ScaledKeyedSpec spec = SpringSpecBuilder.createSpec(1.0F, 550.0F, null, 4);
        Float initialVelocity = new Float(velocity);
        // pendingFrame is not needed past this point, because the transition frame is already in
        // frameState.
        this.pendingFrame = null;
        this.label = 4;
        if (StateStore.launchLatest(this.progress, one, spec, initialVelocity, null, this, 8) == suspended) {
            return suspended;
        }
        // Once the spring has finished, the transition frame is replaced by the settled visual
        // frame built from the input.
        frameState.setValue(NumericText.buildVisualFrame(input, targetValue));
        return unit;
    }
}
