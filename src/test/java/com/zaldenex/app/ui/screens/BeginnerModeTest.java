package com.zaldenex.app.ui.screens;

import static com.zaldenex.app.ui.screens.EditorSectionsTest.checkables;
import static com.zaldenex.app.ui.screens.EditorSectionsTest.click;
import static com.zaldenex.app.ui.screens.EditorSectionsTest.open;
import static com.zaldenex.app.ui.screens.EditorSectionsTest.provider;
import static com.zaldenex.app.ui.screens.EditorSectionsTest.running;
import static com.zaldenex.app.ui.screens.EditorSectionsTest.sectionTexts;
import static com.zaldenex.app.ui.screens.EditorSectionsTest.settle;
import static com.zaldenex.app.ui.screens.EditorSectionsTest.stored;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import app.ui.ActionModeHost;
import app.ui.BeginnerConfig;
import app.ui.PickerItem;
import app.ui.Preset;
import app.ui.PlaybackController;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The section picker's beginner section (BeginnerView: the first commit's SettingsBuilder cards in a lazy column). Opening it
 * turns the shown profile to the beginner mode, which the store keeps for the process: each test leaves a new store behind.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {BgSyncServiceTest.ControlledEffect.class, BgSyncServiceTest.ControlledDynamicsProcessing.class})
public class BeginnerModeTest {

    @After
    public void forgetTheStoredProfiles() {
        StateStore2.instance = null; // the saved-profile store is one per process
    }

    /** The list's first card shows at the top of the page, without a scroll (its cards' keys are hidden strings, all empty). */
    @Test
    public void theFirstCardShowsAtTheTopOfThePage() throws Exception {
        MainActivity activity = Start.openMainScreen();
        open(activity, PickerItem.BEGINNER);

        Rect first = new Rect();
        provider(activity).createAccessibilityNodeInfo(sectionTexts(activity).get(0)).getBoundsInScreen(first);
        View host = MainActivityTest.find(activity.getWindow().getDecorView());
        assertTrue("the page's first text is at " + first.top, first.top < host.getHeight() / 2);
    }

    /** A tap on the second preset card (the cards stand two by two in rows as tall as their 76 dp minimum) picks its preset. */
    @Test
    public void aPresetCardTappedPicksItsPreset() throws Exception {
        MainActivity activity = Start.openMainScreen();
        PlaybackController vm = (PlaybackController) activity.controller.getValue();
        open(activity, PickerItem.BEGINNER);
        assertNotEquals(Preset.SECOND, ((BeginnerConfig) vm.options.getValue()).preset);

        List<Integer> cards = new ArrayList<>(); // the section's first clickable nodes: the four presets' cards
        for (int id : sectionTexts(activity)) {
            if (provider(activity).createAccessibilityNodeInfo(id).isClickable()) {
                cards.add(id);
            }
        }
        Rect card = new Rect();
        provider(activity).createAccessibilityNodeInfo(cards.get(1)).getBoundsInScreen(card);
        EqualizerEditingTest.tap(activity, card.centerX(), card.centerY());

        assertEquals(Preset.SECOND, ((BeginnerConfig) vm.options.getValue()).preset);
        assertEquals(Preset.SECOND, stored(vm).beginnerConfig.preset);
    }

    /**
     * The orbit (its settings card's advanced rows, scrolled into view and opened) turned on: the beginner profile is derived
     * again from its beginner settings, its post-EQ's orbit on, in the store and in the running engine.
     */
    @Test
    public void theOrbitSwitchedOnReachesTheModelTheStoreAndTheEngine() throws Exception {
        MainActivity activity = Start.openMainScreen();
        PlaybackController vm = (PlaybackController) activity.controller.getValue();
        BgSyncService service = running(vm);
        open(activity, PickerItem.BEGINNER);
        assertFalse("the orbit starts off", ((BeginnerConfig) vm.options.getValue()).orbit);

        ActionModeHost host = MainActivityTest.find(activity.getWindow().getDecorView());
        for (int i = 0; i < 20 && button(activity) == null; i++) {
            scroll(host, 60.0f); // the list up, until the settings card's advanced button shows
        }
        click(activity, button(activity)); // its advanced rows: the orbit's, then the haptics'
        List<Integer> switches = checkables(activity);
        click(activity, switches.get(switches.size() - 2));
        settle(service);

        assertTrue(((BeginnerConfig) vm.options.getValue()).orbit);
        assertTrue(stored(vm).beginnerConfig.orbit);
        assertTrue(stored(vm).postEqConfig.orbit.enabled);
        assertTrue(service.engine.playbackState.orbit.enabled);
    }

    /** The screen's (first) button node. */
    private static Integer button(MainActivity activity) {
        return button(provider(activity), View.NO_ID);
    }

    private static Integer button(AccessibilityNodeProvider provider, int parent) {
        AccessibilityNodeInfo node = provider.createAccessibilityNodeInfo(parent);
        for (int i = 0; i < node.getChildCount(); i++) {
            int id = (int) (node.getChildId(i) >> 32);
            Integer found = "android.widget.Button".contentEquals(provider.createAccessibilityNodeInfo(id).getClassName()) ? (Integer) id
                    : button(provider, id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static void scroll(ActionModeHost host, float dy) throws InterruptedException {
        long now = SystemClock.uptimeMillis();
        float x = host.getWidth() / 2.0f, y = 300.0f; // on the list, over the picker's row
        host.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            host.dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y - step * dy / 10, 0));
        }
        host.dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y - dy, 0));
        Start.settle();
    }
}
