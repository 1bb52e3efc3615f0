package app.ui;

public interface Listener2 extends Callbacks {
    default void onChange(LayoutCoordinates layoutCoordinates) {
        onChange((ColorSpace2) layoutCoordinates);
    }

    /** The node was placed (onPlaced), its coordinates under their other name (the bring-into-view node overrides it). */
    default void onChange(ColorSpace2 coordinates) {
    }

    default void onTick(long time) {
        setPriority(time);
    }

    /** {@link #onTick} (the node's measured size, packed) under the name the drag-and-drop node overrides. */
    default void setPriority(long size) {
    }
}
