package app.ui;

/** What an {@link ActionCoroutine} started by {@link ActionTask} (kind 0) acts on. */
public interface ActionSubject {
    /** Runs the action on the task's two states. */
    void act(MutableValue state, MutableValue target);
}
