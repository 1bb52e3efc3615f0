package com.zaldenex.app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;
import app.ui.GameAudioController;
import app.ui.PermissionPhase;
import app.ui.PlaybackController;
import app.ui.PlaybackControllerAction;
import app.ui.ShizukuManager;
import app.ui.ShizukuPermissionState;
import app.ui.StateStore2;
import app.ui.StringDecoders;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import moe.shizuku.server.IShizukuApplication;
import moe.shizuku.server.IShizukuService;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLooper;
import rikka.shizuku.Shizuku;

/** No Shizuku service runs here: the app's own not-available paths; and one that refuses, then grants, its permission. */
@RunWith(RobolectricTestRunner.class)
public class ShizukuUnavailableTest {
    private static boolean granted;
    private static int asked; // the request code the app asked with

    /** Shizuku (v13) hands the app its binder: a service whose permission is {@link #granted} or not. */
    private static void shizukuRuns() throws Exception {
        IShizukuService service = (IShizukuService) Proxy.newProxyInstance(IShizukuService.class.getClassLoader(),
                new Class<?>[]{IShizukuService.class}, (proxy, method, args) -> method.getName().equals("requestPermission")
                        ? (Object) (asked = (Integer) args[0]) : method.getName().equals("checkSelfPermission")
                        ? granted : method.getReturnType() == boolean.class ? false : method.getReturnType() == int.class ? 0 : null);
        Shizuku.onBinderReceived(new Binder() {
            @Override public IInterface queryLocalInterface(String descriptor) { return service; }
            @Override protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                reply.writeNoException();
                return true;
            }
        }, RuntimeEnvironment.getApplication().getPackageName());
        Bundle attached = new Bundle();
        attached.putInt("shizuku:attach-reply-version", 13);
        application().bindApplication(attached);
        ShadowLooper.idleMainLooper();
    }

    /** The user answers the app's request (with the code it asked with) in Shizuku's dialog. */
    private static void answer(boolean allowed) throws Exception {
        granted = allowed;
        Bundle reply = new Bundle();
        reply.putBoolean("shizuku:request-permission-reply-allowed", allowed);
        application().dispatchRequestPermissionResult(asked, reply);
        ShadowLooper.idleMainLooper();
    }

    private static IShizukuApplication application() throws Exception {
        Field field = Shizuku.class.getDeclaredField("SHIZUKU_APPLICATION");
        field.setAccessible(true);
        return (IShizukuApplication) field.get(null);
    }

    @After
    public void shizukuStops() throws Exception {
        granted = false;
        asked = 0;
        Shizuku.onBinderReceived(null, null);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void thePermissionStateSaysUnavailable() {
        ShizukuManager manager = new ShizukuManager();
        manager.start();
        ShadowLooper.idleMainLooper();

        ShizukuPermissionState state = (ShizukuPermissionState) manager.stateFlow.getValue();
        assertEquals(PermissionPhase.UNAVAILABLE, state.phase);
        assertFalse(state.available);
    }

    private static BgSyncService started() {
        StateStore2.instance = null;
        BgSyncService service = Robolectric.buildService(BgSyncService.class,
                new Intent().setAction(BgSyncService.actionRefresh)).create().startCommand(0, 1).get();
        for (int i = 0; i < 500 && !service.persistence.isReady(); i++) {
            ShadowLooper.idleMainLooper();
            java.util.concurrent.locks.LockSupport.parkNanos(10_000_000L); // real time for the IO threads, at most 5 s
        }
        return service;
    }

    @Test
    public void theEngineKeepsTheGameAudioFixesWithoutBinding() {
        BgSyncService service = started();

        service.applyShizukuState(true);
        GameAudioController fixes = (GameAudioController) service.shizukuService.getValue();
        Shadows.shadowOf(fixes.requests.thread.getLooper()).idle();

        assertNotNull(fixes.lastError);
        assertNull(fixes.connection);
        assertNull(fixes.remote);
    }

    /** A refused request ends it (the top bar's button asks again only when none is pending). */
    @Test
    public void aRefusedShizukuRequestEndsAsDenied() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .declareComponentUnbindable(new ComponentName(RuntimeEnvironment.getApplication(), BgSyncService.class));
        PlaybackController vm = new PlaybackController(RuntimeEnvironment.getApplication());
        shizukuRuns();
        new PlaybackControllerAction(vm, 11).invoke(); // the button's request
        ShadowLooper.idleMainLooper();
        assertEquals(PermissionPhase.REQUESTING, ((ShizukuPermissionState) vm.queueRepo.stateFlow.getValue()).phase);

        answer(false);
        assertEquals(PermissionPhase.DENIED, ((ShizukuPermissionState) vm.queueRepo.stateFlow.getValue()).phase);
    }

    /** Once the user grants it, the engine binds Shizuku's user service for the game audio fixes tried before. */
    @Test
    public void aGrantedPermissionReachesTheGameAudioFixes() throws Exception {
        BgSyncService service = started();
        Intent bind = new Intent(service, BgSyncService.class);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(service, BgSyncService.class), service.onBind(bind));
        PlaybackController vm = new PlaybackController(RuntimeEnvironment.getApplication());
        ShadowLooper.idleMainLooper();
        shizukuRuns();
        GameAudioController fixes = (GameAudioController) service.shizukuService.getValue();
        Shadows.shadowOf(fixes.requests.thread.getLooper()).idle();
        assertNull(fixes.connection); // refused: not bound

        new PlaybackControllerAction(vm, 11).invoke();
        ShadowLooper.idleMainLooper();
        answer(true);
        for (int i = 0; i < 200 && fixes.connection == null; i++) {
            java.util.concurrent.locks.LockSupport.parkNanos(10_000_000L); // the fixes' own thread binds, at most 2 s
        }
        assertNotNull(fixes.connection);
    }

    /** On the maker's phones the service itself hears the grant of the app's request (no screen bound): the fixes go again. */
    @Test
    public void aGrantedPermissionReachesTheServiceOnTheMakersPhones() throws Exception {
        ShadowBuild.setManufacturer(StringDecoders.decode(new byte[]{}, new byte[]{})); // the maker (hidden)
        Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .declareComponentUnbindable(new ComponentName(RuntimeEnvironment.getApplication(), BgSyncService.class));
        BgSyncService service = started();
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS); // the route checks that follow the start,
        Shadows.shadowOf(service.engineQueue.thread.getLooper()).idle(); // and the engine's start task, send the fixes too
        PlaybackController vm = new PlaybackController(RuntimeEnvironment.getApplication());
        shizukuRuns();
        GameAudioController fixes = (GameAudioController) service.shizukuService.getValue();
        long sent = fixes.generation;

        new PlaybackControllerAction(vm, 11).invoke();
        ShadowLooper.idleMainLooper();
        answer(true);
        assertEquals(sent + 1, fixes.generation); // ServiceStartTask queued them, forced
    }
}
