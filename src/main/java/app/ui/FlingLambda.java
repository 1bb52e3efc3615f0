/*
 * A one-argument callback, run with a DeferredLoadState, that moves a scrolling series toward an
 * anchor index by the animated value, clamped to a bound. The applied offset lives in a shared
 * OffsetHolder, so each call passes on only the increment since the previous call. The shared
 * dragging flag is cleared and the load state reset when the series refuses part of a move or
 * reaches the anchor. If the series sits at an edge without reaching the anchor, it throws
 * FlowCancellation carrying the computed offset and the holder stored in errorHolder.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class FlingLambda extends LambdaBase implements Function1 {

    public final SeriesAdapter state;
    public final int anchor;
    public final float bound;
    public final OffsetHolder offset;
    public final BooleanFlag dragging;
    public final boolean reverse;
    public final float threshold;
    public final IntHolder2 tracker;
    public final int maxDelta;
    public final LocalObjectRef errorHolder;

    public FlingLambda(SeriesAdapter state, int anchor, float bound, OffsetHolder offset, BooleanFlag dragging, boolean reverse, float threshold, IntHolder2 tracker, int maxDelta, LocalObjectRef errorHolder) {
        super(1);
        this.state = state;
        this.anchor = anchor;
        this.bound = bound;
        this.offset = offset;
        this.dragging = dragging;
        this.reverse = reverse;
        this.threshold = threshold;
        this.tracker = tracker;
        this.maxDelta = maxDelta;
        this.errorHolder = errorHolder;
    }

    @Override
    public final Object invoke(Object input) {
        DeferredLoadState loadState = (DeferredLoadState) input;
        SeriesAdapter st = this.state;
        int anchor = this.anchor;

        boolean isAtEdge = SeriesBounds.isAtEdge(st, anchor);
        BooleanFlag dragging = this.dragging;
        boolean reverse = this.reverse;

        if (!isAtEdge) {
            float target;
            // A positive bound caps the animated value from above and a non-positive bound caps it
            // from below; e.g. bound 300 with value 340 gives 300, and bound -300 with value -340
            // gives -300.
            if (this.bound > 0.0f) {
                float val = ((Number) loadState.loadingState.getValue()).floatValue();
                target = val > this.bound ? this.bound : val;
            } else {
                float val = ((Number) loadState.loadingState.getValue()).floatValue();
                target = val < this.bound ? this.bound : val;
            }

            OffsetHolder offset = this.offset;
            // Only the part not yet applied is passed on; e.g. offset 120 and target 200 give diff
            // 80, and offset becomes 200 if the move is accepted.
            float diff = target - offset.value;
            float transformed = st.transform(diff);

            if (!SeriesBounds.isAtEdge(st, anchor) && !SeriesBounds.reachedTarget(reverse, st, anchor)) {
                // When transform returns a different amount than requested, the series did not
                // take the whole move, so the fling stops without touching offset.
                if (diff != transformed) {
                    loadState.reset();
                    dragging.value = false;
                    return Unit.INSTANCE;
                }
                offset.value += diff;
                
                float thresh = this.threshold;
                // The load state is reset once the value passes the threshold in the direction of
                // travel: above +threshold when reverse, below -threshold otherwise.
                if (reverse) {
                    if (((Number) loadState.loadingState.getValue()).floatValue() > thresh) {
                        loadState.reset();
                    }
                } else if (((Number) loadState.loadingState.getValue()).floatValue() < -thresh) {
                    loadState.reset();
                }

                IntHolder2 tracker = this.tracker;
                int maxDlt = this.maxDelta;
                if (reverse) {
                    // After at least two tracked steps, the series jumps to within maxDelta of the
                    // anchor when it is farther away; e.g. in reverse with anchor 50, maxDelta 10
                    // and end 20, the gap 30 exceeds 10, so position becomes 40.
                    if (tracker.value >= 2 && anchor - st.getEnd() > maxDlt) {
                        st.setPosition(anchor - maxDlt);
                    }
                } else {
                    if (tracker.value >= 2 && st.getBase() - anchor > maxDlt) {
                        st.setPosition(anchor + maxDlt);
                    }
                }
            }
        }

        // This runs on every call, including when the series was already at an edge: reaching the
        // anchor snaps exactly to it and ends the drag.
        if (SeriesBounds.reachedTarget(reverse, st, anchor)) {
            st.setPosition(anchor);
            dragging.value = false;
            loadState.reset();
        } else if (SeriesBounds.isAtEdge(st, anchor)) {
            int offVal = st.computeOffset(anchor);
            AnimationStateHolder holder = (AnimationStateHolder) this.errorHolder.value;
            throw new FlowCancellation(offVal, holder);
        }

        return Unit.INSTANCE;
    }
}
