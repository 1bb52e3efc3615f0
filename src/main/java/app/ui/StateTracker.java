/*
 * Delivers lifecycle events to source while keeping state in step with them.
 */
package app.ui;

public final class StateTracker {
    public EventCallback source;
    public LifecycleState state;

    public final void update(NodeProvider node, LifecycleEvent event) {
        LifecycleState targetState = event.targetState();
        LifecycleState state2 = this.state;
        Preconditions.checkNotNullParameter(state2, "state1");
        // Hold the lower of both states while the callback runs
        this.state = targetState.compareTo(state2) < 0 ? targetState : state2;
        this.source.accept(node, event);
        // Only after the callback returns does state become the target. For example, from CREATED
        // toward RESUMED it stays CREATED during the callback.
        this.state = targetState;
    }
}
