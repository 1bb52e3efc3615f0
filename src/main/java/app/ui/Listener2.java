package app.ui;

public interface Listener2 extends Callbacks {
    default void onChange(LayoutCoordinates layoutCoordinates) {
    }

    default void onTick(long time) {
    }
}
