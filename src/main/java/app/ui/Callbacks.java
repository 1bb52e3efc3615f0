package app.ui;

public interface Callbacks {
    default void onEnter() {
    }

    default void onExit() {
    }
}
