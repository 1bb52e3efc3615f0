package com.zaldenex.app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.net.Uri;
import androidx.core.content.FileProvider;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.ZaldeNex;
import app.ui.AudioDeviceSlot;
import app.ui.CompletableAwaiter;
import app.ui.DataStoreProvider;
import app.ui.FileStore;
import app.ui.InterruptionAvoidanceConfig;
import app.ui.Mode;
import app.ui.PropertySetter;
import app.ui.SaveSlotStore;
import app.ui.KeyframeIo;
import app.ui.PlaybackController;
import com.zaldenex.app.MainActivity;
import com.zaldenex.app.MainActivityTest;
import com.zaldenex.app.Start;
import com.zaldenex.app.service.CallNotificationListenerService;
import com.zaldenex.app.ui.screens.DonationActivity;
import com.zaldenex.app.ui.screens.InfoActivity;

/** The settings page (the main screen's page 3, its fourth bottom tab) and the document pickers its buttons start. */
@RunWith(RobolectricTestRunner.class)
public class SettingsPageTest {
    private MainActivity activity;
    private PlaybackController vm;

    /** Export: the create-document picker gets the backup's name, and the profile's JSON goes to the document it returns. */
    @Test
    public void exportWritesTheProfileToThePickedDocument() throws Exception {
        open();
        click(fromEnd(6));
        ShadowActivity.IntentForResult picker = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.intent.getAction());
        assertTrue(picker.intent.getStringExtra(Intent.EXTRA_TITLE).endsWith(".json"));
        Uri picked = Uri.parse("content://documents/exported.json");
        ByteArrayOutputStream document = new ByteArrayOutputStream();
        Shadows.shadowOf(activity.getContentResolver()).registerOutputStream(picked, document);
        ZaldeNex profile = vm.getProfileFlow();

        Shadows.shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(picked));
        await(() -> document.size() > 0);
        assertEquals(KeyframeIo.toJson(profile).toString(2), document.toString("UTF-8"));
    }

    /** Import: the open-document picker's document is read to its end and imported (the import tells how it went in a toast). */
    @Test
    public void importReadsThePickedDocument() throws Exception {
        open();
        click(fromEnd(4));
        ShadowActivity.IntentForResult picker = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        Uri picked = Uri.parse("content://documents/picked.json");
        ByteArrayInputStream document = new ByteArrayInputStream(KeyframeIo.toJson(vm.getProfileFlow()).toString(2).getBytes("UTF-8"));
        Shadows.shadowOf(activity.getContentResolver()).registerInputStream(picked, document);
        int toasts = ShadowToast.shownToastCount();

        Shadows.shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(picked));
        await(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("the document is read to its end", 0, document.available());
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
    }

    /** A picker closed without a document (cancelled: whatever Uri its intent carries is none) writes nothing, reads nothing and tells nothing. */
    @Test
    public void aPickerThatReturnsNoUriChangesNothing() throws Exception {
        open();
        Uri stale = Uri.parse("content://documents/stale.json");
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        Shadows.shadowOf(activity.getContentResolver()).registerOutputStream(stale, written);
        int toasts = ShadowToast.shownToastCount();
        Object message = vm.dialogTextState.getValue();
        for (int button : new int[] {6, 4}) { // export, import
            click(fromEnd(button));
            ShadowActivity.IntentForResult picker = Shadows.shadowOf(activity).getNextStartedActivityForResult();
            Shadows.shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_CANCELED, new Intent().setData(stale));
            for (int i = 0; i < 5; i++) {
                Start.settle();
            }
        }
        assertEquals(0, written.size());
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertEquals(message, vm.dialogTextState.getValue());
    }

    /** The language buttons (one per language): a tap on the other language sets it in the view model and stores it. */
    @Test
    public void aLanguageButtonSetsTheLanguageAndStoresIt() throws Exception {
        open();
        Mode other = vm.editStepState.getValue() == Mode.PRIMARY ? Mode.SECONDARY : Mode.PRIMARY;
        click(ids(true).get(other.ordinal()));
        assertEquals(other, vm.editStepState.getValue());
        await(() -> DataStoreProvider.loadMode(activity) == other);
        assertEquals(other, DataStoreProvider.loadMode(activity));
    }

    /** The call-avoidance card's three switches (phone call, alarm, voice call) change the setting the running engine reads, and store it. */
    @Test
    public void theCallAvoidanceSwitchesReachTheEngineAndTheStore() throws Exception {
        open();
        InterruptionAvoidanceConfig before = (InterruptionAvoidanceConfig) vm.settingsFlow.getValue();
        click(fromEnd(11));
        assertEquals("the phone call's", new InterruptionAvoidanceConfig(before.alarm, !before.phoneCall, before.voiceCall), vm.settingsFlow.getValue());
        click(fromEnd(10));
        assertEquals("the alarm's", new InterruptionAvoidanceConfig(!before.alarm, !before.phoneCall, before.voiceCall), vm.settingsFlow.getValue());
        click(fromEnd(9));
        InterruptionAvoidanceConfig after = (InterruptionAvoidanceConfig) vm.settingsFlow.getValue();
        assertEquals("the voice call's", new InterruptionAvoidanceConfig(!before.alarm, !before.phoneCall, !before.voiceCall), after);
        await(() -> after.equals(vm.syncService.appSettings.interruptionFlow.getValue()));
        assertEquals("the engine's settings", after, vm.syncService.appSettings.interruptionFlow.getValue());
        await(() -> after.equals(storedAvoidance()));
        assertEquals("stored: read again from the settings file", after, storedAvoidance());
    }

    /** Hiding from recents takes the task out of the recent apps and is stored for the next start; only then can the front end be killed in the background, which is stored too. */
    @Test
    public void hidingFromRecentsAndKillingTheFrontEndAreStored() throws Exception {
        open();
        assertFalse("no killing the front end while the app shows in recents", provider().createAccessibilityNodeInfo(fromEnd(7)).isEnabled());
        click(fromEnd(8));
        assertEquals(Boolean.TRUE, vm.bandsFlow.getValue());
        await(() -> DataStoreProvider.isActivityFlagSet(activity));
        assertTrue("stored for the next start", DataStoreProvider.isActivityFlagSet(activity));
        click(fromEnd(7));
        assertEquals(Boolean.TRUE, vm.bypassState.getValue());
        await(() -> activity.getSharedPreferences(SaveSlotStore.PREFS_NAME, 0).getBoolean(SaveSlotStore.KEY_ENABLED.name, false));
        assertTrue(activity.getSharedPreferences(SaveSlotStore.PREFS_NAME, 0).getBoolean(SaveSlotStore.KEY_ENABLED.name, false));
        click(fromEnd(8));
        assertEquals("showing in recents again ends the killing", Boolean.FALSE, vm.bypassState.getValue());
    }

    /** The device slots' switch turns the per-device slots off (and on) in the view model and stores it. */
    @Test
    public void theSlotsSwitchIsStored() throws Exception {
        open();
        boolean before = (Boolean) vm.presetNameState.getValue();
        click(ids(true).get(3));
        assertEquals(!before, vm.presetNameState.getValue());
        await(() -> DataStoreProvider.loadPresetName(activity) == !before);
        assertEquals(!before, DataStoreProvider.loadPresetName(activity));
        assertEquals("the switch shows it", !before, provider().createAccessibilityNodeInfo(ids(true).get(3)).isChecked());
    }

    /** A saved slot (shown once the current slot's card is tapped) is shared as its stored profile's file through the file provider. */
    @Test
    public void aSlotIsSharedThroughTheFileProvider() throws Exception {
        open();
        click(ids(true).get(2));
        click(slotButton(AudioDeviceSlot.SPEAKER, 1));
        await(() -> Shadows.shadowOf(activity.getApplication()).peekNextStartedActivity() != null);
        Intent chooser = Shadows.shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertTrue("the receiving app may read it", (((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // the extras' keys are hidden (one key, so the file's Uri is overwritten there): the file the provider serves for the slot
        java.io.File file = new java.io.File(activity.getCacheDir(), "sonic_slot_" + AudioDeviceSlot.SPEAKER.key + ".json");
        Uri shared = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        String json = new String(readAll(activity.getContentResolver().openInputStream(shared)), "UTF-8");
        assertEquals(KeyframeIo.toJson((ZaldeNex) vm.audioRepository.currentSnapshot().profiles.get(AudioDeviceSlot.SPEAKER)).toString(2), json);
    }

    /** A saved slot's restore makes it the current slot, in the view model and the store; its delete takes it out of the store and the list. */
    @Test
    public void aSlotIsRestoredAndDeleted() throws Exception {
        open();
        CompletableAwaiter saved = vm.audioRepository.putState(AudioDeviceSlot.BLUETOOTH, vm.currentTrackInfo(), false);
        await(saved::isCompleted);
        click(ids(true).get(2));
        click(slotButton(AudioDeviceSlot.BLUETOOTH, 0));
        await(() -> AudioDeviceSlot.BLUETOOTH.equals(vm.audioRepository.currentSnapshot().activeSlot));
        assertEquals(AudioDeviceSlot.BLUETOOTH, vm.eqSettingsState.getValue());
        assertEquals(AudioDeviceSlot.BLUETOOTH, vm.audioRepository.currentSnapshot().activeSlot);

        int shown = ids(true).size();
        click(slotButton(AudioDeviceSlot.SPEAKER, 4));
        await(() -> !vm.audioRepository.currentSnapshot().profiles.containsKey(AudioDeviceSlot.SPEAKER));
        assertFalse(vm.audioRepository.currentSnapshot().profiles.containsKey(AudioDeviceSlot.SPEAKER));
        assertEquals("the list lost the slot's row", shown - 5, ids(true).size());
    }

    /** A saved slot's export writes its stored profile to the document the picker returns; its import reads one back into the slot. */
    @Test
    public void aSlotIsExportedAndImportedThroughThePickers() throws Exception {
        open();
        click(ids(true).get(2));
        click(slotButton(AudioDeviceSlot.SPEAKER, 2));
        ShadowActivity.IntentForResult picker = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.intent.getAction());
        Uri picked = Uri.parse("content://documents/slot.json");
        ByteArrayOutputStream document = new ByteArrayOutputStream();
        Shadows.shadowOf(activity.getContentResolver()).registerOutputStream(picked, document);
        Shadows.shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(picked));
        await(() -> vm.dialogTextState.getValue() != null); // the export tells how it went
        String json = KeyframeIo.toJson((ZaldeNex) vm.audioRepository.currentSnapshot().profiles.get(AudioDeviceSlot.SPEAKER)).toString(2);
        assertEquals(json, document.toString("UTF-8"));

        click(slotButton(AudioDeviceSlot.SPEAKER, 3));
        picker = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        ByteArrayInputStream back = new ByteArrayInputStream(json.getBytes("UTF-8"));
        Shadows.shadowOf(activity.getContentResolver()).registerInputStream(picked, back);
        int toasts = ShadowToast.shownToastCount();
        Shadows.shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(picked));
        await(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("the document is read to its end", 0, back.available());
        assertEquals("the import tells how it went", toasts + 1, ShadowToast.shownToastCount());
    }

    /** The info link opens the info screen, whose support card opens the donation screen. */
    @Test
    public void theInfoLinkOpensTheInfoScreenWhoseCardOpensTheDonationScreen() throws Exception {
        open();
        click(fromEnd(2));
        Intent info = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(InfoActivity.class.getName(), info.getComponent().getClassName());
        InfoActivity screen = Robolectric.buildActivity(InfoActivity.class, info).setup().get();
        Start.settle();
        AccessibilityNodeProvider infoNodes = MainActivityTest.find(screen.getWindow().getDecorView()).getAccessibilityNodeProvider();
        List<Integer> cards = new ArrayList<>();
        collectClickable(infoNodes, infoNodes.createAccessibilityNodeInfo(View.NO_ID), cards);
        Intent donation = null;
        for (int i = 1; i < cards.size() && donation == null; i++) { // the first is the back button
            assertTrue(infoNodes.performAction(cards.get(i), AccessibilityNodeInfo.ACTION_CLICK, null));
            Start.settle();
            for (Intent next; (next = Shadows.shadowOf(screen).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && DonationActivity.class.getName().equals(next.getComponent().getClassName())) {
                    donation = next;
                }
            }
        }
        assertNotNull("a card of the info screen opens the donation screen", donation);
    }

    /** The notification-permission button asks Android for it; the answer "granted" binds the view model to the engine. */
    @Test
    public void theNotificationButtonAsksForThePermissionAndAGrantBindsTheEngine() throws Exception {
        open();
        vm.serviceBound = false; // as after a start whose bind Android refused
        click(fromEnd(3));
        assertFalse("the tap asks first", vm.serviceBound);
        ShadowActivity.PermissionsRequest request = Shadows.shadowOf(activity).getLastRequestedPermission();
        assertNotNull(request);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        Start.settle();
        assertTrue(vm.serviceBound);
    }

    /**
     * Keep-alive turned on while the call listener has no notification access opens the access settings for a result; back with
     * access granted, keep-alive is on and the view model knows the listener's access.
     */
    @Test
    public void keepAliveAsksForTheListenersAccessFirst() throws Exception {
        open();
        click(fromEnd(14));
        ShadowActivity.IntentForResult settings = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(android.provider.Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, settings.intent.getAction());
        assertEquals("not on before access", Boolean.FALSE, vm.bookmarkState.getValue());
        android.provider.Settings.Secure.putString(activity.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(activity, CallNotificationListenerService.class).flattenToString());
        Shadows.shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null); // the settings screen gives no result
        Start.settle();
        assertEquals(Boolean.TRUE, vm.levelState.getValue());
        assertEquals(Boolean.TRUE, vm.bookmarkState.getValue());
        assertTrue("the switch shows it", provider().createAccessibilityNodeInfo(fromEnd(14)).isChecked());
    }

    /** The scale slider (0.8 to 1.2) dragged to the right sets a larger scale in the view model and stores it. */
    @Test
    public void theScaleSliderDraggedSetsTheScaleAndStoresIt() throws Exception {
        open();
        float before = (Float) vm.bassState.getValue();
        int page = ids(false).stream().filter(id -> provider().createAccessibilityNodeInfo(id).isScrollable()).findFirst().get();
        while (provider().performAction(page, AccessibilityNodeInfo.ACTION_SCROLL_FORWARD, null)) {
            Start.settle();
        }
        android.graphics.Rect last = new android.graphics.Rect();
        provider().createAccessibilityNodeInfo(fromEnd(1)).getBoundsInScreen(last);
        View host = MainActivityTest.find(activity.getWindow().getDecorView());
        int[] origin = new int[2];
        host.getLocationOnScreen(origin);
        float density = activity.getResources().getDisplayMetrics().density;
        float y = last.bottom - origin[1] + 12 * density, x = host.getWidth() / 2.0f, track = host.getWidth();
        host.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(host.getWidth(), host.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
        long now = SystemClock.uptimeMillis(); // as on a screen, the slider is drawn (its track measured) before it is dragged
        host.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            host.dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x + step * track / 40.0f, y, 0));
        }
        host.dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x + track / 4.0f, y, 0));
        Start.settle();
        float after = (Float) vm.bassState.getValue();
        assertTrue(before + " to " + after, after > before && after <= 1.2f);
        await(() -> Float.valueOf(after).equals(vm.eventLog.core().current().get(SaveSlotStore.SCALE_KEY)));
        assertEquals(after, vm.eventLog.core().current().get(SaveSlotStore.SCALE_KEY));
    }

    /** The settings repair's button (the page's last control) runs the repair of the stores, whose report the card then shows. */
    @Test
    public void theRepairButtonRunsTheSettingsRepairAndShowsItsReport() throws Exception {
        open();
        List<Integer> controls = ids(true);
        int repair = controls.get(controls.size() - 1), before = ids(false).size();
        click(repair);
        await(() -> provider().createAccessibilityNodeInfo(repair).isEnabled() && ids(false).size() > before);
        assertTrue("the button takes a click again once the repair is done", provider().createAccessibilityNodeInfo(repair).isEnabled());
        assertTrue("the report's sections show", ids(false).size() > before);
    }

    private void open() throws InterruptedException {
        activity = Start.openMainScreen();
        vm = (PlaybackController) activity.controller.getValue();
        List<Integer> tabs = new ArrayList<>();
        for (int id : ids(false)) {
            AccessibilityNodeInfo node = provider().createAccessibilityNodeInfo(id);
            if ((node.isSelected() || node.isClickable() && !tabs.isEmpty()) && tabs.size() < 5) {
                tabs.add(id);
            }
        }
        assertTrue(provider().performAction(tabs.get(3), AccessibilityNodeInfo.ACTION_CLICK, null));
        Start.settle();
    }

    /** The interruption avoidance as the settings file holds it (read from a copy, as the store's own file is claimed by the store). */
    private InterruptionAvoidanceConfig storedAvoidance() {
        try {
            java.io.File copy = java.io.File.createTempFile("settings", ".preferences_pb");
            java.nio.file.Files.copy(vm.eventLog.core().storage.getFile().toPath(), copy.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            return SaveSlotStore.readSettings(vm.eventLog, (PropertySetter) new FileStore(() -> copy).read(null));
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    private AccessibilityNodeProvider provider() {
        return MainActivityTest.find(activity.getWindow().getDecorView()).getAccessibilityNodeProvider();
    }

    /** The nodes in the order a reader meets them: all, or only the settings page's (under its scrolled column) that take a click. */
    private List<Integer> ids(boolean pageControls) {
        List<Integer> ids = new ArrayList<>();
        collect(provider().createAccessibilityNodeInfo(View.NO_ID), false, pageControls, ids);
        return ids;
    }

    private void collect(AccessibilityNodeInfo node, boolean inPage, boolean pageControls, List<Integer> ids) {
        for (int i = 0; i < node.getChildCount(); i++) {
            int id = (int) (node.getChildId(i) >> 32);
            AccessibilityNodeInfo child = provider().createAccessibilityNodeInfo(id);
            if (!pageControls || inPage && child.isClickable()) {
                ids.add(id);
            }
            collect(child, inPage || child.isScrollable(), pageControls, ids);
        }
    }

    /** The page's control {@code n} from the end before the repair card's button: the buttons (export, copy, import, permission, info, confirm) come last. */
    private int fromEnd(int n) {
        List<Integer> controls = ids(true);
        return controls.get(controls.size() - 1 - n);
    }

    /** The button {@code n} (restore, share, export, import, delete) of the saved slot's row: the rows follow the slots' switch. */
    private int slotButton(AudioDeviceSlot slot, int n) {
        int row = new ArrayList<Object>(vm.audioRepository.currentSnapshot().profiles.keySet()).indexOf(slot);
        assertTrue(row >= 0);
        return ids(true).get(4 + 5 * row + n);
    }

    private static void collectClickable(AccessibilityNodeProvider provider, AccessibilityNodeInfo node, List<Integer> ids) {
        for (int i = 0; i < node.getChildCount(); i++) {
            int id = (int) (node.getChildId(i) >> 32);
            AccessibilityNodeInfo child = provider.createAccessibilityNodeInfo(id);
            if (child.isClickable()) {
                ids.add(id);
            }
            collectClickable(provider, child, ids);
        }
    }

    private static byte[] readAll(java.io.InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toByteArray();
    }

    private void click(int id) throws InterruptedException {
        assertTrue(provider().performAction(id, AccessibilityNodeInfo.ACTION_CLICK, null));
        Start.settle();
    }

    /** Lets the main looper and the IO work run until done holds, at most 5 s. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 25 && !done.getAsBoolean(); i++) {
            Start.settle();
        }
    }
}
