package app.ui;

/** A value that, once set, marks an animation or result as still showing ({@link ToggleAction} kind 1). */
public interface ActiveValue {
}
