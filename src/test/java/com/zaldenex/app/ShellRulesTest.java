package com.zaldenex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.Settings;
import app.ui.Backstack;
import app.ui.ChatHelper;
import app.ui.ContextProvider;
import app.ui.Entry;
import app.ui.EventCallback;
import app.ui.FileStore;
import app.ui.Job;
import app.ui.LifecycleEvent;
import app.ui.NodeProvider;
import app.ui.PlaybackController;
import app.ui.ScopeProvider;
import app.ui.ServiceLocator;
import app.ui.StateStore2;
import app.ui.StringDecoders;
import com.zaldenex.app.ui.screens.DonationActivity;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import kotlin.Unit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;
import rikka.shizuku.Shizuku;

/**
 * Rules of the activity shell the screens run in (app.BaseActivity under MainActivity): lifecycle
 * events, the back stack, saved state, the view model's life, and the intents MainActivity imports.
 */
@RunWith(RobolectricTestRunner.class)
public class ShellRulesTest {

    @Before
    public void bindService() {
        Start.bindEngineService();
    }

    private static ActivityController<MainActivity> start() throws InterruptedException {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Start.settle();
        return controller;
    }

    /** Records the events it hears, tagged. */
    private static EventCallback recorder(List<String> heard, String tag) {
        return (NodeProvider source, LifecycleEvent event) -> heard.add(tag + event);
    }

    /**
     * Each event reaches each observer once: up in the order they were added, down newest first; an
     * observer added late catches up event by event; the recreated activity's lifecycle is a new one.
     */
    @Test
    public void lifecycleEventsReachEachObserverOnceInOrder() throws Exception {
        List<String> heard = new ArrayList<>();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        controller.get().getNode().addObserver(recorder(heard, "a:"));
        controller.get().getNode().addObserver(recorder(heard, "b:"));
        controller.setup();
        Start.settle();
        assertEquals(Arrays.asList("a:ON_CREATE", "b:ON_CREATE", "a:ON_START", "b:ON_START", "a:ON_RESUME", "b:ON_RESUME"), heard);
        heard.clear();
        controller.recreate();
        Start.settle();
        assertEquals(Arrays.asList("b:ON_PAUSE", "a:ON_PAUSE", "b:ON_STOP", "a:ON_STOP", "b:ON_DESTROY", "a:ON_DESTROY"), heard);
        heard.clear();
        controller.get().getNode().addObserver(recorder(heard, "c:"));
        assertEquals(Arrays.asList("c:ON_CREATE", "c:ON_START", "c:ON_RESUME"), heard);
    }

    /**
     * Back goes to the newest enabled entry of the back stack, then to the older ones as entries are
     * disabled or removed, and finishes the activity only when none is enabled; the platform's back
     * callback is registered only while some entry is enabled (the donation screen adds none of its own).
     */
    @Test
    public void backGoesToTheNewestEnabledEntryAndFinishesOnlyWhenNoneIs() throws Exception {
        DonationActivity activity = Robolectric.buildActivity(DonationActivity.class).setup().get();
        Start.settle();
        Backstack backstack = activity.getDataSource();
        List<String> ran = new ArrayList<>();
        Entry older = new Entry(true, entry -> {
            ran.add("older");
            return Unit.INSTANCE;
        });
        Entry newer = new Entry(true, entry -> {
            ran.add("newer");
            return Unit.INSTANCE;
        });
        backstack.addCallback(older);
        backstack.addCallback(newer);
        activity.onBackPressed();
        newer.setEnabled(false);
        activity.onBackPressed();
        newer.setEnabled(true);
        older.remove();
        activity.onBackPressed();
        assertEquals(Arrays.asList("newer", "older", "newer"), ran);
        assertTrue(backstack.registered);
        assertFalse(activity.isFinishing());

        newer.setEnabled(false);
        assertFalse("no enabled entry: the platform callback is unregistered", backstack.registered);
        activity.onBackPressed();
        assertEquals(3, ran.size());
        assertTrue(activity.isFinishing());
    }

    /** What a saved-state provider gives at the save comes back, once, to the recreated activity. */
    @Test
    public void savedStateComesBackOnceAfterARecreation() throws Exception {
        ActivityController<MainActivity> controller = start();
        controller.get().getSource().registerProvider("shell-test", () -> {
            Bundle bundle = new Bundle();
            bundle.putInt("value", 7);
            return bundle;
        });
        controller.recreate();
        Start.settle();
        Bundle restored = controller.get().getSource().consumeRestoredStateForKey("shell-test");
        assertEquals(7, restored.getInt("value"));
        assertNull(controller.get().getSource().consumeRestoredStateForKey("shell-test"));
    }

    /**
     * The view model outlives a recreation untouched; when the activity finishes it is cleared, its scope cancelled, and it
     * leaves nothing registered (ViewModel.onCleared's closeables): neither the Shizuku manager's listeners nor, on the
     * maker's phones, the observer of the maker's spatial switch.
     */
    @Test
    public void viewModelIsClearedWithItsScopeAndListenersOnlyWhenTheActivityFinishes() throws Exception {
        String hidden = StringDecoders.decode(new byte[]{}, new byte[]{});
        ShadowBuild.setManufacturer(hidden); // the maker (hidden)
        int before = shizukuListeners();
        ActivityController<MainActivity> controller = start();
        Object viewModel = controller.get().controller.getValue();
        ContextProvider scope = ScopeProvider.viewModelScope(viewModel);
        Job job = (Job) scope.getContext().get(ChatHelper.INSTANCE_14);
        controller.recreate();
        Start.settle();
        assertSame(viewModel, controller.get().controller.getValue());
        assertFalse(job.isCancelled());
        Uri setting = Settings.Global.getUriFor(hidden);
        assertEquals(1, Shadows.shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).getContentObservers(setting).size());
        assertEquals(before + 3, shizukuListeners());

        controller.get().finish();
        controller.pause().stop().destroy();
        assertTrue(controller.get().getViewModelStore().map.isEmpty());
        assertTrue("the view model's coroutines stop with it", job.isCancelled());
        Start.settle(); // the frame the destroy posted runs here: the process-wide FrameDispatcher must not wait on it in later tests
        assertEquals(before, shizukuListeners());
        assertTrue(Shadows.shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).getContentObservers(setting).isEmpty());
    }

    /** The listeners Shizuku keeps (binder received, binder dead, permission answers). */
    private static int shizukuListeners() throws Exception {
        int count = 0;
        for (String name : new String[]{"RECEIVED_LISTENERS", "DEAD_LISTENERS", "PERMISSION_LISTENERS"}) {
            Field field = Shizuku.class.getDeclaredField(name);
            field.setAccessible(true);
            count += ((List<?>) field.get(null)).size();
        }
        return count;
    }

    /**
     * A view model cleared before its first step runs (its coroutine's start is dispatched) never runs
     * it: the saved settings' load doesn't start and bind the engine for a view model that is gone.
     */
    @Test
    public void aViewModelClearedBeforeItsFirstStepLeavesTheEngineUnbound() throws Exception {
        ServiceLocator.serviceFactory.instance = null; // a new process: the settings are read again
        FileStore.activeFiles.clear();
        StateStore2.instance = null;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().controller.getValue(); // made now; its load (LoadConfigCoroutine) waits for the main thread
        controller.get().finish();
        controller.pause().stop().destroy();
        int bound = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().size();
        Start.settle();
        assertEquals(bound, Shadows.shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().size());
    }

    /**
     * The profile the activity is opened with is imported once the settings are loaded; a recreation
     * (which gets the same intent again) doesn't import it again; a later shared one is imported at once;
     * the task relaunched from recents after it was left (its base intent again, flagged as from history)
     * doesn't import it again.
     */
    @Test
    public void eachIntentIsImportedOnceEvenAcrossARecreation() throws Exception {
        AtomicInteger opened = new AtomicInteger();
        Uri uri = Uri.parse("content://com.zaldenex.app.test/profile.json");
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(uri, () -> {
            opened.incrementAndGet();
            return new ByteArrayInputStream("{}".getBytes());
        });
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW, uri)).create();
        assertTrue("lifecycleScope is Main.immediate: the settings load and the intent is taken inside onCreate", controller.get().intentReady);
        controller.start().resume();
        runUntil(() -> opened.get() == 1);

        controller.recreate();
        runUntil(() -> controller.get().intentReady);
        Start.settle();
        assertEquals("a recreation doesn't import the intent again", 1, opened.get());

        controller.newIntent(new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, uri));
        runUntil(() -> opened.get() == 2);

        controller.pause().stop().destroy();
        Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW, uri)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY)).setup();
        Start.settle();
        assertEquals("a relaunch from recents doesn't import the intent again", 2, opened.get());
    }

    /** Another app's provider, serving its files through a descriptor (as file managers and share sources do). */
    public static final class ServingProvider extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(new File(getContext().getCacheDir(), uri.getLastPathSegment()), ParcelFileDescriptor.MODE_READ_ONLY);
        }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) { return null; }
        @Override public String getType(Uri uri) { return "application/json"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /**
     * A profile file opened with MainActivity from a provider that serves it through a file descriptor is read and
     * handed to the import, not dropped with the read-failure toast (the descriptor's close needs java.io opened to the host).
     */
    @Test
    public void aProfileFileServedThroughAFileDescriptorIsReadAndImported() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Files.write(new File(app.getCacheDir(), "profile.json").toPath(), "{}".getBytes("UTF-8"));
        Robolectric.setupContentProvider(ServingProvider.class, "com.zaldenex.app.test.files");
        Uri uri = Uri.parse("content://com.zaldenex.app.test.files/profile.json");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/json")).setup();
        PlaybackController vm = (PlaybackController) controller.get().controller.getValue();
        runUntil(() -> vm.dialogTextState.getValue() != null || ShadowToast.getTextOfLatestToast() != null);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals("", vm.dialogTextState.getValue()); // the import's (hidden) outcome
    }

    /** A profile file another app opens or shares (the share text asks the user to open it with this app) reaches MainActivity. */
    @Test
    public void anOpenedOrSharedProfileFileResolvesToMainActivity() {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        Uri uri = Uri.parse("content://com.zaldenex.app.test/profile.json");
        for (Intent intent : Arrays.asList(new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/json"),
                new Intent(Intent.ACTION_SEND).setType("application/json").putExtra(Intent.EXTRA_STREAM, uri))) {
            ResolveInfo found = pm.resolveActivity(intent.setPackage("com.zaldenex.app"), PackageManager.MATCH_DEFAULT_ONLY);
            assertEquals(intent.getAction(), MainActivity.class.getName(), found == null ? null : found.activityInfo.name);
        }
    }

    /** The profile installer's broadcast reaches its receiver, which answers with the install's result (no baseline profile here). */
    @Test
    public void theInstallProfileBroadcastIsAnswered() {
        Application app = RuntimeEnvironment.getApplication();
        AtomicInteger code = new AtomicInteger(-1);
        app.sendOrderedBroadcast(new Intent("androidx.profileinstaller.action.INSTALL_PROFILE").setPackage(app.getPackageName()), null,
                new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        code.set(getResultCode());
                    }
                }, null, 0, null, null);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(6, code.get()); // RESULT_BASELINE_PROFILE_NOT_FOUND
    }

    /** Runs the main looper until {@code done} holds (the import reads the file on the app's IO threads). */
    private static void runUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Start.settle();
        }
        assertTrue(done.getAsBoolean());
    }
}
