package app.ui;

public interface Listener extends Callbacks {
    public void onEvent(Event event);

    /** A drag moved the pointer by {@code delta} (packed offset); listeners that don't follow drags ignore it. */
    default void onDelta(long delta) {
    }
}
