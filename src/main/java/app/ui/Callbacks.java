package app.ui;

public interface Callbacks {
    default void onEnter() {
    }

    default void onExit() {
    }

    /** The node's surroundings changed (density, view configuration): nodes that hold input state drop it. */
    default void restart() {
    }
}
