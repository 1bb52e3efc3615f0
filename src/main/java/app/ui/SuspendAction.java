/*
 * Declares an action that takes a LayoutCoordinator, a TaskDispatcher and a continuation.
 */
package app.ui;

public interface SuspendAction extends Callbacks {
    Object runSuspend(LayoutCoordinator config2, TaskDispatcher taskDispatcher, ContinuationImpl ownedNode);
}
