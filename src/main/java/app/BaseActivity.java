package app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.zaldenex.app.R;

import app.ui.ActivityLifecycleHelper;
import app.ui.ActivityLifecycleObserver;
import app.ui.ActivityLifecycleState;
import app.ui.Dispatchers;
import app.ui.Backstack;
import app.ui.ConfigHolder3;
import app.ui.CoroutineBuilders;
import app.ui.DataSourceHolder;
import app.ui.DeferredAction;
import app.ui.DrawListenerExecutor;
import app.ui.HapticsHelper;
import app.ui.LifecycleEventRegistry;
import app.ui.LifecycleState;
import app.ui.LruMapHolder;
import app.ui.NodeProvider;
import app.ui.ProcessLifecycle;
import app.ui.ResultRegistry;
import app.ui.SavedStateRegistry;
import app.ui.ScopeProvider;
import app.ui.ScopeWrapper;
import app.ui.SupervisorFactory;
import app.ui.ValueSource;
import app.ui.ViewModelStoreHolder;

/**
 * The activity base of the app's screens: it owns a lifecycle that follows the activity's callbacks,
 * a saved-state registry restored in {@link #onCreate} and saved in {@link #onSaveInstanceState}, a
 * view-model store kept across configuration changes, and the back stack that the back gesture walks.
 */
public class BaseActivity extends Activity implements NodeProvider, ValueSource, ViewModelStoreHolder, DataSourceHolder {

    /** The context handed to listeners that wait for one; cleared once the activity is destroyed. */
    public static final class ContextHolder {
        public Context listener;
    }

    public final ContextHolder lifecycleHolder = new ContextHolder();
    public final LifecycleEventRegistry registry = new LifecycleEventRegistry(this);
    /** Saves and restores {@link #getSource()}, the activity's saved-state registry. */
    public final HapticsHelper savedStateController = new HapticsHelper((ValueSource) this);
    /** The view-model store; taken over from the previous instance after a configuration change. */
    public LruMapHolder retained;
    public final DrawListenerExecutor drawExecutor = new DrawListenerExecutor(this);
    /** Reports the first full draw once every reporter is done. */
    public final HapticsHelper haptics = new HapticsHelper(drawExecutor, new DeferredAction(0, this));
    public final Backstack backstack = new Backstack(new FallbackBack(this));
    /** The launchers' registry: the activities started for a result and permissions asked for answer to it. */
    public final ResultRegistry resultRegistry = new ResultRegistry(this);
    public ScopeWrapper lifecycleScope;

    public BaseActivity() {
        registry.addObserver(new ActivityLifecycleObserver(this, 0));
        registry.addObserver(new ActivityLifecycleObserver(this, 1));
        registry.addObserver(new ActivityLifecycleObserver(this, 2));
        savedStateController.performAttach();
        if (Build.VERSION.SDK_INT >= 33) {
            registry.addObserver(new ActivityLifecycleObserver(this, 3));
        }
    }

    /** What back does when no back-stack entry takes it: the activity's own back (finish). */
    static final class FallbackBack implements Runnable {
        final BaseActivity activity;

        FallbackBack(BaseActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            activity.superOnBackPressed();
        }
    }

    final void superOnBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        savedStateController.performRestore2(savedInstanceState);
        lifecycleHolder.listener = this;
        super.onCreate(savedInstanceState);
        ActivityLifecycleState.init(this);
        ProcessLifecycle.INSTANCE.attach(this);
        ActivityLifecycleHelper.installFragment(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        registry.setCurrentState(LifecycleState.CREATED);
        super.onSaveInstanceState(outState);
        savedStateController.saveState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (lifecycleScope != null) {
            CoroutineBuilders.cancel(lifecycleScope, null);
        }
    }

    /** Hands the view-model store to the next instance when the activity is recreated. */
    @Override
    public Object onRetainNonConfigurationInstance() {
        LruMapHolder store = retained;
        if (store == null) {
            ConfigHolder3 last = (ConfigHolder3) getLastNonConfigurationInstance();
            if (last != null) {
                store = last.config;
            }
        }
        if (store == null) {
            return null;
        }
        ConfigHolder3 holder = new ConfigHolder3();
        holder.config = store;
        return holder;
    }

    @Override
    public LifecycleEventRegistry getNode() {
        return registry;
    }

    @Override
    public SavedStateRegistry getSource() {
        return (SavedStateRegistry) savedStateController.backing;
    }

    @Override
    public Backstack getDataSource() {
        return backstack;
    }

    @Override
    public LruMapHolder getViewModelStore() {
        if (getApplication() == null) {
            throw new IllegalStateException("Your activity is not yet attached to the Application instance. "
                    + "You can't request ViewModel before onCreate call.");
        }
        if (retained == null) {
            ConfigHolder3 last = (ConfigHolder3) getLastNonConfigurationInstance();
            if (last != null) {
                retained = last.config;
            }
            if (retained == null) {
                retained = new LruMapHolder(1);
            }
        }
        return retained;
    }

    public final LruMapHolder getStore() {
        return getViewModelStore();
    }

    /** A coroutine scope on the main thread (Main.immediate, as androidx's lifecycleScope), cancelled when the activity is destroyed. */
    public final ScopeWrapper getLifecycleScope() {
        if (lifecycleScope == null) {
            lifecycleScope = CoroutineBuilders.createScope(ScopeProvider.plus(Dispatchers.MAIN.immediate, SupervisorFactory.create()));
        }
        return lifecycleScope;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!resultRegistry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (!resultRegistry.dispatchResult(requestCode, grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onBackPressed() {
        backstack.onBackPressed();
    }

    @Override
    public void setContentView(View view) {
        initViewTreeOwners();
        super.setContentView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        initViewTreeOwners();
        super.setContentView(view, params);
    }

    @Override
    public void setContentView(int layoutResID) {
        initViewTreeOwners();
        super.setContentView(layoutResID);
    }

    /** Lets the views of the content find this activity as their lifecycle, state, store and back owner. */
    public final void initViewTreeOwners() {
        View decorView = getWindow().getDecorView();
        decorView.setTag(R.id.view_tree_lifecycle_owner, this);
        decorView.setTag(R.id.view_tree_view_model_store_owner, this);
        decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
        decorView.setTag(R.id.view_tree_on_back_pressed_dispatcher_owner, this);
        drawExecutor.registerListener(decorView);
    }
}
