package com.zaldenex.app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui.AiSettings;
import app.ui.PermissionPhase;
import app.ui.PlaybackController;
import app.ui.ShizukuPermissionState;
import com.zaldenex.app.MainActivity;
import com.zaldenex.app.MainActivityTest;
import com.zaldenex.app.Start;

/** The main screen's top bar: its title (PoweredByFooter) and the Shizuku button beside the engine's switch. */
@RunWith(RobolectricTestRunner.class)
public class TopBarTest {
    private MainActivity activity;

    /** On the assistant's page the title names the assistant's provider (the first word of its name) in its subtitle. */
    @Test
    public void theAssistantsPageTitleNamesItsProvider() throws Exception {
        activity = Start.openMainScreen();
        PlaybackController vm = (PlaybackController) activity.controller.getValue();
        String name = ((AiSettings) vm.aiSettings.getValue()).getProvider().name;
        String expected = "Powered by " + (name.contains(" ") ? name.substring(0, name.indexOf(' ')) : name);
        assertTrue(provider().performAction(tabs().get(1), AccessibilityNodeInfo.ACTION_CLICK, null));
        Start.settle();
        assertTrue(expected + " in " + texts(), texts().contains(expected));
    }

    /**
     * While Shizuku is there (its binder came), the first page's top bar shows the button that asks it for its permission; a tap asks
     * (here Shizuku's service is absent: the manager finds it gone, and the button goes).
     */
    @Test
    public void theShizukuButtonShowsWhileShizukuIsThereAndATapAsksIt() throws Exception {
        activity = Start.openMainScreen();
        PlaybackController vm = (PlaybackController) activity.controller.getValue();
        List<Integer> without = clickable();
        vm.queueRepo.stateFlow.setValue(new ShizukuPermissionState(PermissionPhase.IDLE, true, null));
        Start.settle();
        List<Integer> button = clickable();
        button.removeAll(without);
        assertEquals("the button", 1, button.size());
        assertTrue(provider().performAction(button.get(0), AccessibilityNodeInfo.ACTION_CLICK, null));
        Start.settle();
        assertEquals(false, ((ShizukuPermissionState) vm.queueRepo.stateFlow.getValue()).available);
        assertEquals("the button goes", without, clickable());
    }

    private AccessibilityNodeProvider provider() {
        return MainActivityTest.find(activity.getWindow().getDecorView()).getAccessibilityNodeProvider();
    }

    private List<Integer> clickable() {
        List<Integer> ids = new ArrayList<>();
        collect(provider().createAccessibilityNodeInfo(View.NO_ID), ids, null);
        return ids;
    }

    private String texts() {
        StringBuilder texts = new StringBuilder();
        collect(provider().createAccessibilityNodeInfo(View.NO_ID), new ArrayList<>(), texts);
        return texts.toString();
    }

    private void collect(AccessibilityNodeInfo node, List<Integer> clickable, StringBuilder texts) {
        for (int i = 0; i < node.getChildCount(); i++) {
            int id = (int) (node.getChildId(i) >> 32);
            AccessibilityNodeInfo child = provider().createAccessibilityNodeInfo(id);
            if (child.isClickable()) {
                clickable.add(id);
            }
            if (texts != null && child.getText() != null) {
                texts.append(child.getText()).append('\n');
            }
            collect(child, clickable, texts);
        }
    }

    /** The five bottom tabs: the selected one and the clickable nodes after it. */
    private List<Integer> tabs() {
        List<Integer> tabs = new ArrayList<>();
        List<Integer> all = new ArrayList<>();
        collectAll(provider().createAccessibilityNodeInfo(View.NO_ID), all);
        for (int id : all) {
            AccessibilityNodeInfo node = provider().createAccessibilityNodeInfo(id);
            if ((node.isSelected() || node.isClickable() && !tabs.isEmpty()) && tabs.size() < 5) {
                tabs.add(id);
            }
        }
        return tabs;
    }

    private void collectAll(AccessibilityNodeInfo node, List<Integer> ids) {
        for (int i = 0; i < node.getChildCount(); i++) {
            int id = (int) (node.getChildId(i) >> 32);
            ids.add(id);
            collectAll(provider().createAccessibilityNodeInfo(id), ids);
        }
    }
}
