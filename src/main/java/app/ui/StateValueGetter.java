/*
 * Zero-argument function whose result depends on classId and is read from one FloatTracker: its
 * anchors, the anchors paired with the selected value, a target from the pending state or the
 * nearest anchor, the progress fraction between two anchored states, or an interpolated value.
 * Every case reads the tracker at call time, so each call reflects its current state.
 */
package app.ui;

public final class StateValueGetter extends LambdaBase implements ValueProvider4 {
    public final int classId;
    public final FloatTracker state;

    public StateValueGetter(FloatTracker tracker, int i) {
        super(0);
        this.classId = i;
        this.state = tracker;
    }

    @Override
    public final Object invoke() {
        switch (classId) {
            case 0:
                return this.state.getAnchors();
            case 1:
                FloatTracker tracker = this.state;
                return new AppLabel(tracker.getAnchors(), tracker.selectedState.getValue());
            case 2:
                FloatTracker tracker2 = this.state;
                Object obj = tracker2.pendingState.getValue();
                // A pending value wins; otherwise a NaN progress falls back to the current state.
                if (obj == null) {
                    float progress = tracker2.progress.read();
                    boolean naN = Float.isNaN(progress);
                    BooleanState stateHolder = tracker2.state;
                    if (!naN) {
                        Object current = stateHolder.getValue();
                        AnchorSet anchors = tracker2.getAnchors();
                        float position = anchors.positionOf(current);
                        if (position != progress && !Float.isNaN(position)) {
                            // The search direction follows where progress lies relative to the
                            // current state's anchor: with current at 0 and progress 30,
                            // closestAnchor(30, true) is used. A null result, or progress exactly
                            // on the anchor, gives the current state.
                            if (position < progress) {
                                obj = anchors.closestAnchor(progress, true);
                                if (obj != null) {
                                    return obj;
                                }
                            } else {
                                obj = anchors.closestAnchor(progress, false);
                                if (obj != null) {
                                    return obj;
                                }
                            }
                        }
                        obj = current;
                    } else {
                        obj = stateHolder.getValue();
                    }
                }
                return obj;
            case 3:
                FloatTracker tracker3 = this.state;
                float positionOf = tracker3.getAnchors().positionOf(tracker3.state.getValue());
                float positionOf2 = tracker3.getAnchors().positionOf(tracker3.endState.getValue());
                float abs = Math.abs(positionOf2 - positionOf);
                // If both states sit at the same anchor, or either position is NaN, the fraction
                // is 1.
                if (Float.isNaN(abs) || abs <= 1.0E-6f) {
                    return Float.valueOf(1.0f);
                }
                // Fraction of the way from state to endState: positions 0 and 100 with progress 25
                // give 0.25. Values under 1e-6, negatives included, give 0 and values over
                // 0.999999 give 1.
                float currentProgress = (tracker3.currentProgress() - positionOf) / (positionOf2 - positionOf);
                if (currentProgress < 1.0E-6f) {
                    return Float.valueOf(0.0f);
                }
                return Float.valueOf(currentProgress > 0.999999f ? 1.0f : currentProgress);
            default:
                FloatTracker tracker4 = this.state;
                Object obj2 = tracker4.pendingState.getValue();
                if (obj2 == null) {
                    float progress2 = tracker4.progress.read();
                    boolean naN2 = Float.isNaN(progress2);
                    BooleanState stateHolder2 = tracker4.state;
                    if (!naN2) {
                        // With no pending value and a known progress, the value comes from
                        // interpolate at that progress; a NaN progress returns the current state.
                        obj2 = tracker4.interpolate(progress2, 0.0f, stateHolder2.getValue());
                    } else {
                        obj2 = stateHolder2.getValue();
                    }
                }
                return obj2;
        }
    }
}
