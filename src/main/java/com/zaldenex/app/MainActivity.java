package com.zaldenex.app;

import android.app.ActivityManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.ui.SaveSlotStore;
import app.BaseActivity;
import app.ui.CoroutineBuilders;
import app.ui.DataStoreProvider;
import app.ui.DeferredAction;
import app.ui.EmptyMarker;
import app.ui.MainActivityInit;
import app.ui.PlaybackController;
import app.ui.SnapshotFactory;
import app.ui.SynchronizedLazy;
import app.ui.SystemBarsHelper;
import app.ui.ViewModelFactory;

/**
 * The app's main screen. Its view model ({@link #controller}) comes from the activity's view-model
 * store, so it outlives a configuration change; once the settings are loaded
 * ({@link MainActivityInit}) the intent is handled and the main screen is set as content.
 */
public final class MainActivity extends BaseActivity {

    /** Kotlin's companion object of the class. */
    public static final class Companion {
    }

    public static final Companion Companion = new Companion();
    public static final EmptyMarker throttle = new EmptyMarker(0);
    /** Set before the app opens another activity, so that leaving for it isn't taken as leaving the app. */
    public static boolean externalLaunch;
    /** Set before the app asks another app for a result (a file to save or open). */
    public static boolean externalLaunchPending;
    /** Set when the user picks another output device. */
    public static boolean selectionChanged;

    public ViewModelFactory viewModelFactory;
    /** True once the settings are loaded; intents that come before are handled then. */
    public boolean intentReady;
    /** True once {@link #getIntent()} has been handled; kept across a recreation, so that it isn't imported again. */
    private boolean intentHandled;
    private static final String INTENT_HANDLED = "com.zaldenex.app.MainActivity.intentHandled";
    public final SynchronizedLazy controller = SnapshotFactory.lazy(new DeferredAction(5, this));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        intentHandled = savedInstanceState != null && savedInstanceState.getBoolean(INTENT_HANDLED);
        SystemBarsHelper.applySystemBars(this);
        setExcludeFromRecents(DataStoreProvider.isActivityFlagSet(this));
        SaveSlotStore settings = new SaveSlotStore(getApplicationContext());
        CoroutineBuilders.launch(getLifecycleScope(), null, new MainActivityInit(settings, this, null), 3);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        intentHandled = false;
        if (intentReady) {
            handleIntent(intent);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(INTENT_HANDLED, intentHandled);
    }

    @Override
    protected void onResume() {
        super.onResume();
        externalLaunch = false;
        externalLaunchPending = false;
    }

    /**
     * Imports the profile file that the intent opens or shares, if any; once per intent. A task relaunched
     * from recents gets its base intent again (flagged as from history): that one was handled already.
     */
    public final void handleIntent(Intent intent) {
        if (intent == null || intentHandled || (intent.getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0) {
            return;
        }
        intentHandled = true;
        Uri uri = null;
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            uri = intent.getData();
        } else if (Intent.ACTION_SEND.equals(intent.getAction())) {
            uri = intent.getParcelableExtra(Intent.EXTRA_STREAM); // the typed form is API 33+; minSdk is 29
        }
        if (uri != null) {
            ((PlaybackController) controller.getValue()).importFile(uri);
        }
    }

    /** Keeps the app's task out of the recent-apps list, or puts it back. */
    public final void setExcludeFromRecents(boolean exclude) {
        ActivityManager manager = getSystemService(ActivityManager.class);
        if (manager == null) {
            return;
        }
        for (ActivityManager.AppTask task : manager.getAppTasks()) {
            if (task.getTaskInfo().taskId == getTaskId()) {
                task.setExcludeFromRecents(exclude);
            }
        }
    }
}
