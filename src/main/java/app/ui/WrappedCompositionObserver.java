/*
 * Wraps a CompositionImpl attached to a view and ties it to lifecycle events. ON_DESTROY runs
 * dispose, which once clears the view's wrapped_composition_tag and unregisters from
 * pendingSubscription. ON_CREATE, unless disposed, reapplies currentContent once the view tree
 * owners become available.
 */
package app.ui;

import com.zaldenex.app.R;

public final class WrappedCompositionObserver implements Composition, EventCallback {
    public final ActionModeHost view;
    public final CompositionImpl wrapped;
    public LifecycleEventRegistry pendingSubscription;
    public ContentSlot currentContent;
    public boolean disposed;

    public WrappedCompositionObserver(ActionModeHost view, CompositionImpl wrapped) {
        this.view = view;
        this.wrapped = wrapped;
        this.currentContent = EmptyContent.INSTANCE;
    }

    public final void dispose() {
        if (!disposed) {
            disposed = true;
            this.view.getView().setTag(R.id.wrapped_composition_tag, null);
            LifecycleEventRegistry owner = pendingSubscription;
            if (owner != null) {
                owner.removeObserver(this);
            }
        }
        // Sits outside the disposed guard, so every dispose call reaches the wrapped composition,
        // not only the first.
        this.wrapped.disposeComposition();
    }

    @Override
    public final void accept(NodeProvider source, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_DESTROY) {
            dispose();
            return;
        }
        if (event == LifecycleEvent.ON_CREATE && !disposed) {
            setContentWhenAttached(currentContent);
        }
    }

    public final void setContentWhenAttached(TwoArgFunction content) {
        // Wraps this observer and the content in a SwitchLambda, which the view runs once its tree
        // owners are available.
        SwitchLambda listener = new SwitchLambda(this, 26, (ContentSlot) content);
        this.view.setOnViewTreeOwnersAvailable(listener);
    }
}
