package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

/** The anchors of a draggable: the position of each of its values. */
public final class AnchorSet {
    final LinkedHashMap<Object, Float> anchors;

    public AnchorSet(Map<Object, Float> anchors) {
        this.anchors = new LinkedHashMap<>(anchors);
    }

    /** The value whose anchor is closest to {@code position}, looking above it or below it. */
    public Object closestAnchor(float position, boolean searchUpwards) {
        Object closest = null;
        float distance = Float.POSITIVE_INFINITY;
        for (java.util.Map.Entry<Object, Float> entry : anchors.entrySet()) {
            float anchor = entry.getValue();
            float delta = searchUpwards ? anchor - position : position - anchor;
            if (delta < 0.0f) {
                delta = Float.POSITIVE_INFINITY;
            }
            if (delta <= distance) {
                distance = delta;
                closest = entry.getKey();
            }
        }
        return closest;
    }

    /** The position of {@code value}, NaN when it has no anchor. */
    public float positionOf(Object value) {
        Float position = anchors.get(value);
        return position == null ? Float.NaN : position;
    }
}
