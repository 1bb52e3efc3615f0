/*
 * Holds two parallel arrays of equal length size; the second constructor argument is never stored.
 */
package app.ui;

public final class ObjectSlots {
    public final Object[] slots;
    public final ScopeMarker2[] values;

    public ObjectSlots(int size, CompositionRef weightProvider) {
        this.slots = new Object[size];
        this.values = new ScopeMarker2[size];
    }
}
