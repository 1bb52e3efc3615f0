/*
 * Maps anchor keys to float positions and finds anchors by position. positionOf looks up one key.
 * Both closestAnchor overloads scan every entry in iteration order and keep the smallest distance;
 * one measures absolute distance, the other measures only in the chosen direction. Equality and
 * hashing depend on the map alone.
 */
package app.ui;

import java.util.Iterator;
import java.util.Map;

public final class MapDraggableAnchors
{
    /**
     * Declared as Object and cast to Map at each use.
     */
    public final Object anchors;

    public MapDraggableAnchors(final Map anchors) {
        this.anchors = anchors;
    }
    
    public final float positionOf(final Object o) {
        // Values are cast to Float here, but closestAnchor reads them as Number.
        final Float n = (Float)((Map)this.anchors).get(o);
        if (n != null) {
            return n;
        }
        // NaN stands for both a key that is absent and a key mapped to null.
        return Float.NaN;
    }
    
    @Override
    public final int hashCode() {
        return this.anchors.hashCode() * 31;
    }
    
    @Override
    public final boolean equals(final Object o) {
        boolean b = true;
        if (this == o) {
            return true;
        }
        if (!(o instanceof MapDraggableAnchors)) {
            return false;
        }
        final Object anchors = ((MapDraggableAnchors)o).anchors;
        if (!Preconditions.areEqual(this.anchors, anchors)) {
            b = false;
        }
        return b;
    }
    
    public final Object closestAnchor(final float position) {
        final Iterator iterator = ((Iterable)((Map)this.anchors).entrySet()).iterator();
        Object closest;
        // An empty map yields null.
        if (!iterator.hasNext()) {
            closest = null;
        }
        else {
            closest = iterator.next();
            // A map with a single entry returns that entry's key without computing any distance.
            if (iterator.hasNext()) {
                float minDistance = Math.abs(position - ((Number)((Map.Entry)closest).getValue()).floatValue());
                do {
                    final Object next = iterator.next();
                    final float distance = Math.abs(position - ((Number)((Map.Entry)next).getValue()).floatValue());
                    // The comparison is strict, so on a tie the earlier entry wins. With A=0,
                    // B=100 and position 50, both distances are 50 and A is returned.
                    if (Float.compare(minDistance, distance) > 0) {
                        closest = next;
                        minDistance = distance;
                    }
                } while (iterator.hasNext());
            }
        }
        final Map.Entry entry = (Map.Entry)closest;
        if (entry != null) {
            return entry.getKey();
        }
        return null;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("MapDraggableAnchors(");
        sb.append(this.anchors);
        sb.append(')');
        return sb.toString();
    }
    
    /**
     * Only counts anchors at or beyond the position in one direction. With A=0, B=100, C=200 and
     * position 120, searching upwards gives C (distance 80). Searching downwards gives B (20),
     * because C's -80 becomes infinite.
     */
    public final Object closestAnchor(final float position, final boolean searchUpwards) {
        final Iterator iterator = ((Iterable)((Map)this.anchors).entrySet()).iterator();
        Object closest;
        if (!iterator.hasNext()) {
            closest = null;
        }
        else {
            closest = iterator.next();
            if (iterator.hasNext()) {
                final float value = ((Number)((Map.Entry)closest).getValue()).floatValue();
                float minDistance;
                if (searchUpwards) {
                    minDistance = value - position;
                }
                else {
                    minDistance = position - value;
                }
                // Anchors on the wrong side of the position count as infinitely far away
                if (minDistance < 0.0f) {
                    // If every anchor is on the wrong side, all distances are infinite, no later
                    // entry is strictly closer, and the first entry's key is returned.
                    minDistance = Float.POSITIVE_INFINITY;
                }
                do {
                    final Object next = iterator.next();
                    final float nextValue = ((Number)((Map.Entry)next).getValue()).floatValue();
                    float distance;
                    if (searchUpwards) {
                        distance = nextValue - position;
                    }
                    else {
                        distance = position - nextValue;
                    }
                    if (distance < 0.0f) {
                        distance = Float.POSITIVE_INFINITY;
                    }
                    if (Float.compare(minDistance, distance) > 0) {
                        closest = next;
                        minDistance = distance;
                    }
                } while (iterator.hasNext());
            }
        }
        final Map.Entry entry = (Map.Entry)closest;
        if (entry != null) {
            return entry.getKey();
        }
        return null;
    }
}
