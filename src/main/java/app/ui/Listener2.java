package app.ui;

public interface Listener2 extends Callbacks {
    default void onChange(LayoutCoordinates layoutCoordinates) {
    }

    default void onTick(long time) {
        setPriority(time);
    }

    /** {@link #onTick} (the node's measured size, packed) under the name the drag-and-drop node overrides. */
    default void setPriority(long size) {
    }
}
