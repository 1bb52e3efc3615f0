package com.zaldenex.app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.ZaldeNex;
import app.ui.KeyframeIo;
import app.ui.PlaybackController;
import com.zaldenex.app.MainActivity;
import com.zaldenex.app.MainActivityTest;
import com.zaldenex.app.Start;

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

    /** The page's control {@code n} from the end: its buttons end it (export, copy, import, permission, info, confirm). */
    private int fromEnd(int n) {
        List<Integer> controls = ids(true);
        return controls.get(controls.size() - n);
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
