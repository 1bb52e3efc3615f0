/*
 * Forwards lifecycle callbacks to a target: both detach and close close it, while attach does
 * nothing.
 */
package app.ui;

public final class LifecycleDelegate implements LifecycleCallbacks {
    public final LifecycleTarget target;

    public LifecycleDelegate(LifecycleTarget target) {
        this.target = target;
    }

    @Override
    public final void onAttach() {
    }

    @Override
    public final void onDetach() {
        target.close();
    }

    @Override
    public final void onClose() {
        target.close();
    }
}
