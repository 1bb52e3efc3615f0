/*
 * Frame callbacks in which only dispatch and onTick must be implemented. onExit and restart both
 * fall back to onTick, getDuration returns a LayoutDefaults2 constant, isCancelled returns false,
 * and onEnter2 does nothing.
 */
package app.ui;

public interface FrameSink extends Callbacks {
    void dispatch(ListState listState, CoroutineSource coroutineSource, long time);

    default long getDuration() {
        return LayoutDefaults2.DEFAULT_COLOR;
    }

    default boolean isCancelled() {
        return false;
    }

    void onTick();

    default void onExit() {
        onTick();
    }

    @Override
    default void restart() {
        onTick();
    }

    default void onEnter2() {
    }
}
