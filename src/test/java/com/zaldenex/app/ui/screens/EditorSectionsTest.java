package com.zaldenex.app.ui.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.audiofx.DynamicsProcessing;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import app.ZaldeNex;
import app.ui.ActionModeHost;
import app.ui.CompressorParams;
import app.ui.CompressorSettings;
import app.ui.EqualizerBands;
import app.ui.PickerItem;
import app.ui.PlaybackController;
import app.ui.PostEqConfig;
import app.ui.StateHolder5;
import app.ui.StateStore2;
import com.zaldenex.app.MainActivity;
import com.zaldenex.app.MainActivityTest;
import com.zaldenex.app.Start;
import com.zaldenex.app.service.BgSyncService;
import com.zaldenex.app.service.BgSyncServiceTest;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The editors of the section picker's sections (ScreenContent3's multiband, limiter and post-EQ sections): each shows from the
 * main screen, and a change made on it as a user makes it reaches the view model, the stored profile and the running engine.
 * Robolectric's effects have no control, so the engine's effect is granted it, as BgSyncServiceTest does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {BgSyncServiceTest.ControlledEffect.class, BgSyncServiceTest.ControlledDynamicsProcessing.class})
public class EditorSectionsTest {

    @After
    public void forgetTheStoredProfiles() {
        StateStore2.instance = null; // the saved-profile store is one per process: each test starts from the default profile
    }

    /** The multiband section's first band switched on (its controls' switch, under its curve). */
    @Test
    public void aMultibandBandSwitchedOnReachesTheModelTheStoreAndTheEngine() throws Exception {
        MainActivity activity = Start.openMainScreen();
        PlaybackController vm = (PlaybackController) activity.controller.getValue();
        BgSyncService service = running(vm);
        open(activity, PickerItem.MULTIBAND);
        assertTrue("the first band starts off", !band(vm.bandsState.getValue()).enabled);

        click(activity, checkables(activity).get(1)); // the top bar's switch comes first
        settle(service);

        assertTrue(band(vm.bandsState.getValue()).enabled);
        assertTrue(band(stored(vm).mbcConfig).enabled);
        assertTrue(service.engine.processing.getMbcBandByChannelIndex(0, 0).isEnabled());
    }

    /** The multiband section drawn (its bands' curves, whose hidden colours read empty), then its first band's threshold and ratio dragged up. */
    @Test
    public void aMultibandBandsThresholdAndRatioDraggedReachTheModelTheStoreAndTheEngine() throws Exception {
        MainActivity activity = Start.openMainScreen();
        PlaybackController vm = (PlaybackController) activity.controller.getValue();
        BgSyncService service = running(vm);
        open(activity, PickerItem.MULTIBAND);
        click(activity, checkables(activity).get(1)); // the band on: the engine takes a band's values while it is on
        CompressorSettings before = band(vm.bandsState.getValue());

        ActionModeHost host = MainActivityTest.find(activity.getWindow().getDecorView());
        draw(host);
        List<Integer> section = sectionTexts(activity); // each slider's label and value: the cutoff's, the threshold's, the ratio's...
        for (int label : new int[]{2, 4}) {
            Rect value = new Rect();
            provider(activity).createAccessibilityNodeInfo(section.get(label)).getBoundsInParent(value);
            drag(host, value.bottom + 12.0f, host.getWidth() / 2.0f, -20.0f);
        }
        settle(service);

        CompressorSettings after = band(vm.bandsState.getValue());
        assertTrue("threshold " + before.threshold + " -> " + after.threshold + ", ratio " + before.ratio + " -> " + after.ratio,
                after.threshold > before.threshold && after.ratio > before.ratio);
        assertEquals(after, band(stored(vm).mbcConfig));
        assertEquals(after.threshold, service.engine.processing.getMbcBandByChannelIndex(0, 0).getThreshold(), 0.001f);
        assertEquals(after.ratio, service.engine.processing.getMbcBandByChannelIndex(0, 0).getRatio(), 0.001f);
    }

    /** The limiter section's first slider (the threshold) dragged to its start and let go. */
    @Test
    public void theLimitersThresholdDraggedReachesTheModelTheStoreAndTheEngine() throws Exception {
        MainActivity activity = Start.openMainScreen();
        PlaybackController vm = (PlaybackController) activity.controller.getValue();
        BgSyncService service = running(vm);
        open(activity, PickerItem.LIMITER);
        float before = ((CompressorParams) vm.compressorFlow.getValue()).getThreshold();

        ActionModeHost host = MainActivityTest.find(activity.getWindow().getDecorView());
        draw(host); // as on a screen, the slider is drawn (its track measured) before it is dragged
        List<Integer> section = sectionTexts(activity);
        Rect value = new Rect();
        provider(activity).createAccessibilityNodeInfo(section.get(2)).getBoundsInParent(value); // the threshold's value, over its slider
        drag(host, value.bottom + 12.0f, host.getWidth() / 2.0f, 20.0f);
        settle(service);

        float threshold = ((CompressorParams) vm.compressorFlow.getValue()).getThreshold();
        assertTrue("dragged down from " + before + " to " + threshold, threshold < before - 5.0f);
        assertEquals(threshold, stored(vm).limiterConfig.getThreshold(), 0.001f);
        assertEquals(threshold, service.engine.processing.getLimiterByChannelIndex(0).getThreshold(), 0.001f);
    }

    /** The post-EQ section's header switch turned on. */
    @Test
    public void thePostEqSwitchedOnReachesTheModelTheStoreAndTheEngine() throws Exception {
        MainActivity activity = Start.openMainScreen();
        PlaybackController vm = (PlaybackController) activity.controller.getValue();
        BgSyncService service = running(vm);
        open(activity, PickerItem.POST_EQ);
        assertTrue("the post-EQ starts off", !((PostEqConfig) vm.channelState.getValue()).enabled);

        click(activity, checkables(activity).get(1)); // the top bar's switch comes first
        settle(service);

        assertTrue(((PostEqConfig) vm.channelState.getValue()).enabled);
        assertTrue(stored(vm).postEqConfig.enabled);
        assertTrue(service.engine.playbackState.enabled);
        assertTrue(service.engine.processing.getPostEqByChannelIndex(0).isEnabled());
        draw(MainActivityTest.find(activity.getWindow().getDecorView())); // its controls, response and orbit chart draw
    }

    /** At 320x470 each section is taller than its page: swiped up, it shows its last slider, which takes a drag. */
    @Test
    public void eachSectionSwipedToItsEndHasItsLastSliderTakeADrag() throws Exception {
        MainActivity activity = Start.openMainScreen();
        PlaybackController vm = (PlaybackController) activity.controller.getValue();
        BgSyncService service = running(vm);
        ActionModeHost host = MainActivityTest.find(activity.getWindow().getDecorView());
        PickerItem[] items = {PickerItem.MULTIBAND, PickerItem.LIMITER, PickerItem.POST_EQ};
        StateHolder5[] edited = {vm.bandsState, vm.compressorFlow, vm.channelState};
        for (int i = 0; i < items.length; i++) {
            open(activity, items[i]);
            for (int swipe = 0; swipe < 8; swipe++) {
                BeginnerModeTest.scroll(host, 250.0f);
            }
            draw(host);
            List<Integer> section = sectionTexts(activity);
            Rect last = new Rect();
            int lastText = section.size() - 1 - PickerItem.values().length; // the section's last, over its last slider; the picker's items follow
            provider(activity).createAccessibilityNodeInfo(section.get(lastText)).getBoundsInParent(last);
            Object before = edited[i].getValue();
            drag(host, last.bottom + 12.0f, host.getWidth() / 2.0f, -20.0f);
            settle(service);
            assertNotEquals(items[i] + "'s last slider", before, edited[i].getValue());
        }
    }

    /** The engine the view model is bound to, running. */
    static BgSyncService running(PlaybackController vm) throws InterruptedException {
        for (int i = 0; i < 50 && vm.syncService == null; i++) {
            Start.settle(); // the engine service binds as the screen opens
        }
        BgSyncService service = vm.syncService;
        if (!(Boolean) service.engineEnabled.getValue()) {
            service.startEngine(service.getCurveDisplay(), false);
        }
        settle(service);
        return service;
    }

    /** Lets the screen settle, the engine's delayed steps run and its worker thread write what it was given. */
    static void settle(BgSyncService service) throws InterruptedException {
        Start.settle();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Shadows.shadowOf(service.engineQueue.thread.getLooper()).idle();
        Shadows.shadowOf(service.engine.workerThread.getLooper()).idle();
        Start.settle();
    }

    static ZaldeNex stored(PlaybackController vm) {
        return vm.audioRepository.currentSnapshot().resolveProfile();
    }

    private static CompressorSettings band(Object bands) {
        return (CompressorSettings) ((EqualizerBands) bands).bands.get(0);
    }

    /** Taps the picker's item, as a user does, and lets the screen settle. */
    static void open(MainActivity activity, PickerItem item) throws InterruptedException {
        AccessibilityNodeProvider provider = provider(activity);
        int id = pickerItems(provider, provider.createAccessibilityNodeInfo(View.NO_ID)).get(item.ordinal());
        if (!provider.createAccessibilityNodeInfo(id).isSelected()) {
            click(activity, id);
        }
    }

    static void click(MainActivity activity, int id) throws InterruptedException {
        assertTrue(provider(activity).performAction(id, AccessibilityNodeInfo.ACTION_CLICK, null));
        Start.settle();
    }

    static void draw(View host) {
        Bitmap bitmap = Bitmap.createBitmap(host.getWidth(), host.getHeight(), Bitmap.Config.ARGB_8888);
        host.draw(new Canvas(bitmap));
    }

    /** A drag along a slider at {@code y}, from {@code x} by {@code dx} each of ten steps, then let go. */
    static void drag(ActionModeHost host, float y, float x, float dx) {
        long now = SystemClock.uptimeMillis();
        host.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            host.dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x - step * dx, y, 0));
        }
        host.dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x - 10 * dx, y, 0));
        ShadowLooper.idleMainLooper();
    }

    /** The screen's checkable nodes, in reading order. */
    static List<Integer> checkables(MainActivity activity) {
        List<Integer> found = new ArrayList<>();
        AccessibilityNodeProvider provider = provider(activity);
        walk(provider, provider.createAccessibilityNodeInfo(View.NO_ID), (id, node) -> {
            if (node.isCheckable()) {
                found.add(id);
            }
        });
        return found;
    }

    /** The texts the section shows under the first page's top area (its start time), in reading order. */
    static List<Integer> sectionTexts(MainActivity activity) {
        List<Integer> found = new ArrayList<>();
        boolean[] section = {false};
        AccessibilityNodeProvider provider = provider(activity);
        walk(provider, provider.createAccessibilityNodeInfo(View.NO_ID), (id, node) -> {
            if (section[0] && node.getText() != null) {
                found.add(id);
            }
            section[0] |= node.getText() != null && node.getText().toString().contains(":");
        });
        return found;
    }

    private static void walk(AccessibilityNodeProvider provider, AccessibilityNodeInfo node, java.util.function.BiConsumer<Integer, AccessibilityNodeInfo> visit) {
        for (int i = 0; i < node.getChildCount(); i++) {
            int id = (int) (node.getChildId(i) >> 32);
            AccessibilityNodeInfo child = provider.createAccessibilityNodeInfo(id);
            visit.accept(id, child);
            walk(provider, child, visit);
        }
    }

    /** The picker's items, in order: the children of the node that holds one per item, one of them selected. */
    static List<Integer> pickerItems(AccessibilityNodeProvider provider, AccessibilityNodeInfo node) {
        List<Integer> children = new ArrayList<>();
        boolean selected = false;
        for (int i = 0; i < node.getChildCount(); i++) {
            int id = (int) (node.getChildId(i) >> 32);
            children.add(id);
            selected |= provider.createAccessibilityNodeInfo(id).isSelected();
        }
        if (selected && children.size() == PickerItem.values().length) {
            return children;
        }
        for (int id : children) {
            List<Integer> found = pickerItems(provider, provider.createAccessibilityNodeInfo(id));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static AccessibilityNodeProvider provider(MainActivity activity) {
        return MainActivityTest.find(activity.getWindow().getDecorView()).getAccessibilityNodeProvider();
    }
}
