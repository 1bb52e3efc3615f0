/*
 * Lifecycle callback whose behaviour is picked by the kind given to its constructor, each kind
 * reacting to one activity's lifecycle events. Kind 0 cancels pending input on stop. Kind 1 clears
 * stored holders and a draw executor on destroy. Kind 2 restores retained state on the first event
 * and then unregisters itself. Every other kind hands the platform back dispatcher to the
 * backstack on create, on API 33 and up.
 */
package app.ui;

import app.BaseActivity;
import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.window.OnBackInvokedDispatcher;

import java.util.Collection;
import java.util.LinkedHashMap;

public final class ActivityLifecycleObserver implements EventCallback {

    /**
     * Selects the branch taken in accept; values other than 0, 1 and 2 all go to the
     * back-dispatcher branch.
     */
    public final int kind;

    public final BaseActivity activity;

    public ActivityLifecycleObserver(BaseActivity hostActivity, int i) {
        this.kind = i;
        this.activity = hostActivity;
    }

    @Override
    public final void accept(NodeProvider source, LifecycleEvent lifecycleEvent) {
        switch (this.kind) {
            case 0:
                if (lifecycleEvent == LifecycleEvent.ON_STOP) {
                    Window window = this.activity.getWindow();
                    // peekDecorView returns null instead of creating a decor view when none exists
                    // yet, so nothing is built just to cancel input.
                    View decorView = window != null ? window.peekDecorView() : null;
                    if (decorView != null) {
                        decorView.cancelPendingInputEvents();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                if (lifecycleEvent == LifecycleEvent.ON_DESTROY) {
                    this.activity.lifecycleHolder.listener = null;
                    // Stored holders are cleared and the map emptied only when the activity is not
                    // being recreated for a configuration change; during such a change they stay
                    // in place.
                    if (!this.activity.isChangingConfigurations()) {
                        LinkedHashMap map = this.activity.getStore().map;
                        for (CloseableHolder holder : (Collection<CloseableHolder>) map.values()) {
                            holder.clear();
                        }
                        map.clear();
                    }
                    // On every destroy, the draw executor is removed from its own activity's decor
                    // view, both as a posted callback and as an OnDrawListener.
                    DrawListenerExecutor executor = this.activity.drawExecutor;
                    Activity executorActivity = executor.activity;
                    executorActivity.getWindow().getDecorView().removeCallbacks(executor);
                    executorActivity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(executor);
                    return;
                }
                return;
            case 2:
                // Runs on whatever event arrives first, with no event check. retained comes from
                // the last non-configuration instance if there is one, otherwise a new
                // LruMapHolder(1) is made, and then the observer removes itself from the
                // activity's node.
                BaseActivity hostActivity = this.activity;
                if (hostActivity.retained == null) {
                    ConfigHolder3 configHolder3 = (ConfigHolder3) hostActivity.getLastNonConfigurationInstance();
                    if (configHolder3 != null) {
                        hostActivity.retained = configHolder3.config;
                    }
                    if (hostActivity.retained == null) {
                        hostActivity.retained = new LruMapHolder(1);
                    }
                }
                hostActivity.getNode().removeObserver(this);
                return;
            default:
                if (lifecycleEvent == LifecycleEvent.ON_CREATE && Build.VERSION.SDK_INT >= 33) {
                    Backstack backstack = this.activity.backstack;
                    // The event source is cast to BaseActivity. Its dispatcher is checked for null
                    // before the backstack takes it and registers its callbacks again from the
                    // current callbackState.
                    BaseActivity sourceActivity = (BaseActivity) source;
                    OnBackInvokedDispatcher backDispatcher = BackDispatcherHelper.getBackDispatcher(sourceActivity);
                    Preconditions.requireNotNull(backDispatcher, "invoker");
                    backstack.dispatcher = backDispatcher;
                    backstack.updateCallbacks(backstack.callbackState);
                    return;
                }
                return;
        }
    }
}
