package com.zaldenex.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import app.ui.FileStore;
import app.ui.HapticConfig;
import app.ui.HapticSessionManager;
import app.ui.PlaybackController;
import app.ui.ReverbController;
import app.ui.ServiceLocator;
import app.ui.StateStore2;

import com.zaldenex.app.MainActivity;
import com.zaldenex.app.MainActivityTest;
import com.zaldenex.app.Start;

/** The haptics card of the effect editors (the section picker's second section), used as a user does. */
@RunWith(RobolectricTestRunner.class)
public class HapticsCardTest {
    private MainActivity activity;
    private PlaybackController vm;

    @Before
    public void newProcess() throws Exception {
        ServiceLocator.serviceFactory.instance = null; // the settings and the saved profiles are one per process: read again
        FileStore.activeFiles.clear();
        StateStore2.instance = null;
        ReverbController.instance = null;
        activity = Start.openMainScreen();
        vm = (PlaybackController) activity.controller.getValue();
        EffectEditorsTest.openEditors(activity);
    }

    /** The card's switch, tapped, turns the haptics on in the view model, the stored profile and the engine's haptics. */
    @Test
    public void theSwitchTurnsTheHapticsOnThroughToTheEngine() throws Exception {
        assertFalse(config().enabled);
        click(hapticSwitch());
        assertTrue(config().enabled);
        assertEquals(config(), stored());
        assertEquals(config(), engine().hapticConfig);
        assertTrue("the switch shows it", EffectEditorsTest.provider(activity).createAccessibilityNodeInfo(hapticSwitch()).isChecked());
    }

    /** The slider (60 to 250), dragged to the right, raises the haptics' value in the view model, the stored profile and the engine. */
    @Test
    public void theSliderDraggedRaisesTheValueThroughToTheEngine() throws Exception {
        float before = config().intensity;
        int column = -1;
        for (Map.Entry<Integer, AccessibilityNodeInfo> node : EffectEditorsTest.nodes(activity).entrySet()) {
            if (column == -1 && "android.widget.ScrollView".equals(String.valueOf(node.getValue().getClassName()))) {
                column = node.getKey();
            }
        }
        while (EffectEditorsTest.provider(activity).performAction(column, AccessibilityNodeInfo.ACTION_SCROLL_FORWARD, null)) {
            Start.settle();
        }
        android.graphics.Rect label = new android.graphics.Rect(); // the slider's label, above its track
        EffectEditorsTest.provider(activity).createAccessibilityNodeInfo(buttons().get(0) - 3).getBoundsInScreen(label);
        View host = MainActivityTest.find(activity.getWindow().getDecorView());
        int[] origin = new int[2];
        host.getLocationOnScreen(origin);
        float density = activity.getResources().getDisplayMetrics().density;
        float y = label.bottom - origin[1] + 12 * density, x = host.getWidth() / 2.0f, track = host.getWidth();
        host.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(host.getWidth(), host.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
        long now = SystemClock.uptimeMillis();
        host.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            host.dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x + step * track / 40.0f, y, 0));
        }
        host.dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x + track / 4.0f, y, 0));
        Start.settle();
        float after = config().intensity;
        assertTrue(before + " to " + after, after > before && after <= 250f);
        assertEquals(config(), stored());
        assertEquals(config(), engine().hapticConfig);
    }

    /**
     * With the haptics on, the session row opens the list of playing sessions (here the whole output's entry, session 0); a pick makes
     * the haptics follow that session in the view model, the stored profile and the engine.
     */
    @Test
    public void aSessionPickedFromTheListIsFollowedThroughToTheEngine() throws Exception {
        click(hapticSwitch());
        assertEquals(-1, config().targetSessionId);
        List<Integer> closed = buttons();
        click(closed.get(0));
        List<Integer> open = buttons();
        assertEquals("the list shows the playing sessions", closed.size() + ((List) vm.offsetFlow.getValue()).size(), open.size());
        click(open.get(1));
        assertEquals(0, config().targetSessionId);
        assertFalse(config().autoFollow);
        assertEquals(config(), stored());
        assertEquals(config(), engine().hapticConfig);
        assertEquals("the list closes", closed.size(), buttons().size());
    }

    /** Where the device has no way to drive the motor (here), the card's banner asks for its permission; the grant turns the haptics on. */
    @Test
    public void theBannerAsksForThePermissionAndAGrantTurnsTheHapticsOn() throws Exception {
        assertFalse(vm.coverArtRepo.isAvailable());
        int banner = -1;
        for (Map.Entry<Integer, AccessibilityNodeInfo> node : column().entrySet()) {
            if (node.getKey() == hapticSwitch()) {
                break;
            }
            if (node.getValue().isClickable() && !node.getValue().isCheckable()) {
                banner = node.getKey();
            }
        }
        click(banner);
        ShadowActivity.PermissionsRequest request = Shadows.shadowOf(activity).getLastRequestedPermission();
        assertFalse(config().enabled);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        Start.settle();
        assertTrue(config().enabled);
        assertEquals(config(), stored());
        assertEquals(config(), engine().hapticConfig);
    }

    /** With the engine running and the haptics on, the card's button starts the engine's haptic tracking; tapped again, stops it. */
    @Test
    public void theButtonStartsAndStopsTheEnginesHapticTracking() throws Exception {
        com.zaldenex.app.service.BgSyncService service = vm.syncService;
        service.startEngine(service.getCurveDisplay(), false);
        Start.settle();
        click(hapticSwitch());
        assertFalse((Boolean) vm.sessionFlow.getValue());
        List<Integer> buttons = buttons();
        click(buttons.get(buttons.size() - 1));
        assertTrue("the view model sees it run", (Boolean) vm.sessionFlow.getValue());
        assertTrue("the engine tracks", engine().trackingActive && engine().pendingJob.isActive());
        click(buttons.get(buttons.size() - 1));
        assertFalse((Boolean) vm.sessionFlow.getValue());
        assertFalse(engine().trackingActive);
    }

    private HapticConfig config() {
        return (HapticConfig) vm.hapticState.getValue();
    }

    private HapticConfig stored() {
        return vm.audioRepository.currentSnapshot().resolveProfile().hapticConfig;
    }

    private HapticSessionManager engine() {
        return (HapticSessionManager) vm.syncService.hapticManager.getValue();
    }

    private void click(int id) throws InterruptedException {
        assertTrue(EffectEditorsTest.provider(activity).performAction(id, AccessibilityNodeInfo.ACTION_CLICK, null));
        Start.settle();
    }

    /** The nodes of the editors' scrolling column, in order. */
    private Map<Integer, AccessibilityNodeInfo> column() {
        Map<Integer, AccessibilityNodeInfo> nodes = EffectEditorsTest.nodes(activity);
        boolean inColumn = false;
        for (Map.Entry<Integer, AccessibilityNodeInfo> node : new ArrayList<>(nodes.entrySet())) {
            inColumn |= "android.widget.ScrollView".equals(String.valueOf(node.getValue().getClassName()));
            if (!inColumn) {
                nodes.remove(node.getKey());
            }
        }
        return nodes;
    }

    /** The haptics card's switch: the column's last (the vivo card shows only where its check passes). */
    private int hapticSwitch() {
        List<Integer> switches = EffectEditorsTest.switches(EffectEditorsTest.nodes(activity));
        return switches.get(switches.size() - 1);
    }

    /** The card's buttons after its switch: the session row, the open list's sessions, the card's button. */
    private List<Integer> buttons() {
        List<Integer> found = new ArrayList<>();
        int hapticSwitch = hapticSwitch();
        boolean after = false;
        for (Map.Entry<Integer, AccessibilityNodeInfo> node : column().entrySet()) {
            after |= node.getKey() == hapticSwitch;
            if (after && "android.widget.Button".equals(String.valueOf(node.getValue().getClassName()))) {
                found.add(node.getKey());
            }
        }
        return found;
    }
}
