package com.zaldenex.app;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;
import android.widget.TextView;
import app.ui.ActionModeHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app under Robolectric, its host here, and prints what it shows. Not a test: run it with
 * {@code ./start [main|main-back|info|donation|service|tile]} (see README.md).
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        String what = System.getProperty("start", "main");
        switch (what) {
            case "main": activity("com.zaldenex.app.MainActivity"); break;
            case "main-back": activity("com.zaldenex.app.MainActivity"); break;
            case "info": activity("com.zaldenex.app.ui.screens.InfoActivity"); break;
            case "donation": activity("com.zaldenex.app.ui.screens.DonationActivity"); break;
            case "service": service("com.zaldenex.app.service.BgSyncService"); break;
            case "tile": service("com.zaldenex.app.service.QuickTileService"); break;
            default: System.out.println("start: main, main-back, info, donation, service or tile");
        }
    }

    private static Class<?> load(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException | LinkageError e) {
            System.out.println(name + " can't start yet: it isn't in the build, since it or what it uses "
                    + "doesn't compile yet (README.md, \"Left out of the build\").");
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    private static void activity(String name) throws InterruptedException {
        Class<?> type = load(name);
        if (type == null) return;
        bindEngineService();
        Activity activity = Robolectric.buildActivity((Class<Activity>) type, new Intent())
                .setup().get();
        settle();
        System.out.println("== " + name + " shows:");
        print(activity.getWindow().getDecorView(), "");
        if (System.getProperty("start", "").endsWith("-back")) {
            activity.onBackPressed();
            settle();
            System.out.println("== after back, " + name + (activity.isFinishing() ? " finishes" : " shows:"));
            print(activity.getWindow().getDecorView(), "");
        }
    }

    @SuppressWarnings("unchecked")
    private static void service(String name) throws Exception {
        Class<?> type = load(name);
        if (type == null) return;
        if (name.endsWith("QuickTileService")) {
            // bindService hands the tile the engine's binder, as Android does (Robolectric's default is null)
            Class<Service> engine = (Class<Service>) load("com.zaldenex.app.service.BgSyncService");
            Service bound = Robolectric.buildService(engine).create().get();
            Intent bind = new Intent(bound, engine);
            org.robolectric.Shadows.shadowOf((android.app.Application) bound.getApplicationContext())
                    .setComponentNameAndServiceForBindServiceForIntent(bind, bind.getComponent(), bound.onBind(bind));
            android.service.quicksettings.TileService tile = (android.service.quicksettings.TileService)
                    Robolectric.buildService((Class<Service>) type).create().get();
            tile.onStartListening();
            System.out.println("== tile before the tap: " + tile.getQsTile().getState());
            tile.onClick();
            ShadowLooper.idleMainLooper();
            System.out.println("== tile after the tap: " + tile.getQsTile().getState());
            return;
        }
        // started as the app starts it (SyncServiceCompanion.restartSync: the refresh action)
        Intent start = new Intent().setAction((String) type.getField("actionRefresh").get(null));
        Service service = Robolectric.buildService((Class<Service>) type, start)
                .create().startCommand(0, 1).get();
        ShadowLooper.idleMainLooper();
        android.app.Notification n = org.robolectric.Shadows.shadowOf(service).getLastForegroundNotification();
        System.out.println("== " + name + " started; foreground notification: "
                + (n == null ? "none" : n.extras.getCharSequence(android.app.Notification.EXTRA_TITLE)));
    }

    /** As Android does, a bind to the app's engine service hands over the binder its onBind returns. */
    public static void bindEngineService() {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, com.zaldenex.app.service.BgSyncService.class);
        Service service = Robolectric.buildService(com.zaldenex.app.service.BgSyncService.class, intent).create().get();
        org.robolectric.Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new android.content.ComponentName(app, com.zaldenex.app.service.BgSyncService.class), service.onBind(intent));
    }

    /**
     * Starts MainActivity with the engine bindable and passes its first-run gate (its back action) where it shows:
     * the main screen shows. The activity sets its content once the store is read (MainActivityInit), and the gate
     * shows no nodes while the stored flag that passes it is unset; once passed, the process keeps it passed, and a
     * back on the main screen's first page would finish the activity. Each step waits for what it needs, not for a
     * fixed time, so a loaded machine sees what an idle one does.
     */
    public static MainActivity openMainScreen() throws InterruptedException {
        bindEngineService();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        passGate(activity);
        return activity;
    }

    /** Waits for the started activity's content, passes the gate where it shows, and waits for the main screen. */
    public static void passGate(MainActivity activity) throws InterruptedException {
        settleUntil(() -> activity.intentReady);
        settle();
        if (!Boolean.TRUE.equals(new app.ui.SaveSlotStore(activity).achievementFlow.getValue())) {
            activity.onBackPressed();
        }
        awaitMainScreen(activity);
    }

    /** Settles until the main screen shows its nodes. */
    public static void awaitMainScreen(MainActivity activity) throws InterruptedException {
        settleUntil(() -> {
            ActionModeHost host = MainActivityTest.find(activity.getWindow().getDecorView());
            return host != null && host.getAccessibilityNodeProvider().createAccessibilityNodeInfo(View.NO_ID).getChildCount() > 0;
        });
        settle();
    }

    /** Settles until the condition holds, for at most ten seconds. */
    public static void settleUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        do {
            settle();
        } while (!condition.getAsBoolean() && System.currentTimeMillis() < end);
    }

    /** Lets the app's background work finish and the main thread run its tasks and frames. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
    }

    /** The views, and the nodes a view exposes to accessibility (what a composition shows). */
    private static void print(View view, String indent) {
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + text);
        AccessibilityNodeProvider provider = view.getAccessibilityNodeProvider();
        if (provider != null) {
            printNode(provider, provider.createAccessibilityNodeInfo(View.NO_ID), indent + "  ", 0);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }

    private static void printNode(AccessibilityNodeProvider provider, AccessibilityNodeInfo node, String indent, int depth) {
        if (node == null || depth > 64) return;
        CharSequence text = node.getText() != null ? node.getText() : node.getContentDescription();
        System.out.println(indent + (text != null ? "\"" + text + "\"" : "node")
                + (node.isClickable() ? " [clickable]" : "") + (node.isCheckable() ? " [checked=" + node.isChecked() + "]" : ""));
        for (int i = 0; i < node.getChildCount(); i++) {
            long id = node.getChildId(i); // the virtual id is the high half (AccessibilityNodeInfo.makeNodeId)
            printNode(provider, provider.createAccessibilityNodeInfo((int) (id >> 32)), indent + "  ", depth + 1);
        }
    }
}
