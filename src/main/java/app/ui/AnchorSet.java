package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

/** The anchors of a draggable: the position of each of its values. */
public final class AnchorSet {
    final LinkedHashMap<Object, Float> anchors;

    public AnchorSet(Map<Object, Float> anchors) {
        this.anchors = new LinkedHashMap<>(anchors);
    }

    /** The position of {@code value}, NaN when it has no anchor. */
    public float positionOf(Object value) {
        Float position = anchors.get(value);
        return position == null ? Float.NaN : position;
    }
}
