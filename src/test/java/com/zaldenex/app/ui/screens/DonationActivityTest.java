package com.zaldenex.app.ui.screens;

import static com.zaldenex.app.MainActivityTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.graphics.Rect;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;
import app.ui.ActionModeHost;
import app.ui.BandPresets;
import app.ui.ChatHelper;
import app.ui.Job2;
import app.ui.LifecycleEffectObserver;
import app.ui.LifecycleEventRegistry;
import com.zaldenex.app.Start;
import java.io.ByteArrayOutputStream;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

/** The donation screen: it lists the donations under its activity, its save button asks the gallery for the picture, its back button leaves (a recreation: LayoutTest's scrolled column). */
@RunWith(RobolectricTestRunner.class)
public class DonationActivityTest {

    @Test
    public void startShowsTheDonationsAndTheBackButton() throws Exception {
        List<AccessibilityNodeInfo> nodes = nodes(start().get());
        assertTrue("the back button is clickable", nodes.get(0).isClickable());
        String count = String.valueOf(BandPresets.PRESETS.size());
        assertTrue("the count of donations shows",
                texts(nodes).stream().anyMatch(text -> text.equals(count) || text.startsWith(count + " ")));
    }

    /** The back arrow and the two donation buttons are buttons to a screen reader (Compose's Role.Button: class android.widget.Button), their labels the hidden texts, read empty. */
    @Test
    public void theButtonsAreButtonsToAReader() throws Exception {
        List<AccessibilityNodeInfo> clickable = nodes(start().get()).stream().filter(AccessibilityNodeInfo::isClickable).collect(Collectors.toList());
        assertEquals(3, clickable.size());
        for (AccessibilityNodeInfo button : clickable) {
            assertEquals("android.widget.Button", String.valueOf(button.getClassName()));
        }
        assertEquals("the back arrow's description", "", String.valueOf(clickable.get(0).getContentDescription()));
        assertEquals("a button's text is its label's", "", String.valueOf(clickable.get(1).getText()));
    }

    /** The donation code's picture has a description, so a reader reaches it as an image (Compose's Image: its description and Role.Image), above the buttons. */
    @Test
    public void theCodesPictureIsAnImageToAReader() throws Exception {
        List<AccessibilityNodeInfo> nodes = nodes(start().get());
        AccessibilityNodeInfo picture = nodes.stream().filter(node -> "android.widget.ImageView".equals(String.valueOf(node.getClassName()))).findFirst().get();
        assertEquals("its description, a hidden text, read empty", "", String.valueOf(picture.getContentDescription()));
        assertTrue(picture.isVisibleToUser());
        Rect image = new Rect(), save = new Rect();
        picture.getBoundsInScreen(image);
        nodes.stream().filter(AccessibilityNodeInfo::isClickable).skip(1).findFirst().get().getBoundsInScreen(save);
        assertTrue("above the buttons", image.bottom <= save.top);
    }

    /** The back gesture with no back entry of the screen's own finishes too: ShellRulesTest's back stack test. */
    @Test
    public void backButtonFinishesTheActivity() throws Exception {
        Activity tapped = start().get();
        assertFalse(tapped.isFinishing());
        AccessibilityNodeProvider provider = host(tapped).getAccessibilityNodeProvider();
        // A node's own virtual id is the high half of its source id.
        assertTrue(provider.performAction((int) (nodes(tapped).get(0).getSourceNodeId() >> 32), AccessibilityNodeInfo.ACTION_CLICK, null));
        Start.settle();
        assertTrue(tapped.isFinishing());
    }

    /** A closed screen is left to the collector: nothing of the app (the insets holders' map) keeps its views. */
    @Test
    public void aClosedScreenIsLeftForTheCollector() throws Exception {
        ActivityController<DonationActivity> controller = start();
        WeakReference<DonationActivity> closed = new WeakReference<>(controller.get());
        controller.get().finish();
        controller.pause().stop().destroy();
        controller = null;
        Start.settle();
        for (int i = 0; i < 20 && closed.get() != null; i++) {
            System.gc();
            Thread.sleep(10);
        }
        assertNull(closed.get());
    }

    /** The first donation button saves the code's picture: it asks the gallery for a new picture entry and tells the user how that went. */
    @Test
    public void theSaveButtonAsksTheGalleryForANewPicture() throws Exception {
        Activity activity = start().get();
        AccessibilityNodeProvider provider = host(activity).getAccessibilityNodeProvider();
        AccessibilityNodeInfo save = nodes(activity).stream().filter(AccessibilityNodeInfo::isClickable).skip(1).findFirst().get();
        assertTrue(provider.performAction((int) (save.getSourceNodeId() >> 32), AccessibilityNodeInfo.ACTION_CLICK, null));
        Start.settle();
        List<ShadowContentResolver.InsertStatement> inserts = Shadows.shadowOf(activity.getContentResolver()).getInsertStatements();
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, inserts.get(0).getUri());
        assertEquals(1, ShadowToast.shownToastCount());
    }

    /** When the gallery takes the entry, the save writes the picture into it and says it saved, not that it failed. */
    @Test
    public void aPictureTheGalleryTookIsSaidSaved() throws Exception {
        Activity activity = start().get();
        Uri entry = Uri.parse("content://media/external/images/media/7");
        ShadowContentResolver.registerProviderInternal("media", new ContentProvider() {
            @Override public boolean onCreate() { return true; }
            @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) { return null; }
            @Override public String getType(Uri uri) { return null; }
            @Override public Uri insert(Uri uri, ContentValues values) { return entry; }
            @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
            @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 1; }
        });
        ByteArrayOutputStream picture = new ByteArrayOutputStream();
        Shadows.shadowOf(activity.getContentResolver()).registerOutputStream(entry, picture);
        AccessibilityNodeInfo save = nodes(activity).stream().filter(AccessibilityNodeInfo::isClickable).skip(1).findFirst().get();
        assertTrue(host(activity).getAccessibilityNodeProvider().performAction((int) (save.getSourceNodeId() >> 32), AccessibilityNodeInfo.ACTION_CLICK, null));
        Start.settle();
        assertTrue("the picture is written", picture.size() > 0);
        assertEquals("the saved message (hidden text), not an error's", "", ShadowToast.getTextOfLatestToast());
    }

    /** The donations' column, longer than the screen, is a scroll container to a screen reader, as Compose's verticalScroll: its scroll forward moves it a page on and says it scrolled. */
    @Test
    public void aScreenReaderScrollsTheDonationsAPage() throws Exception {
        Activity activity = start().get();
        Shadows.shadowOf(activity.getSystemService(AccessibilityManager.class)).setEnabled(true);
        AccessibilityNodeProvider provider = host(activity).getAccessibilityNodeProvider();
        AccessibilityNodeInfo column = nodes(activity).stream().filter(AccessibilityNodeInfo::isScrollable).findFirst().get();
        int id = (int) (column.getSourceNodeId() >> 32);
        assertTrue(column.getActionList().contains(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_FORWARD));
        assertFalse(column.getActionList().contains(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_BACKWARD));
        Rect before = new Rect(), after = new Rect(), page = new Rect();
        column.getBoundsInScreen(page);
        nodes(activity).get(nodes(activity).size() - 1).getBoundsInScreen(before);

        assertTrue(provider.performAction(id, AccessibilityNodeInfo.ACTION_SCROLL_FORWARD, null));
        Start.settle();
        nodes(activity).get(nodes(activity).size() - 1).getBoundsInScreen(after);
        assertEquals("a page on", before.top - page.height(), after.top);
        assertTrue(provider.createAccessibilityNodeInfo(id).getActionList().contains(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_BACKWARD));
        AccessibilityEvent scrolled = Shadows.shadowOf(activity.getSystemService(AccessibilityManager.class)).getSentAccessibilityEvents().stream()
                .filter(event -> event.getEventType() == AccessibilityEvent.TYPE_VIEW_SCROLLED).findFirst().get();
        assertEquals(page.height(), scrolled.getScrollY());
    }

    /** A reader reaches only what the column shows: its lines below the screen are not visible to it until scrolled in, as Compose's clipped bounds. */
    @Test
    public void theDonationsBelowTheScreenAreOutOfAReadersReach() throws Exception {
        Activity activity = start().get();
        List<AccessibilityNodeInfo> nodes = nodes(activity);
        assertTrue("the back button shows", nodes.get(0).isVisibleToUser());
        assertFalse("the last line is below the screen", nodes.get(nodes.size() - 1).isVisibleToUser());
        AccessibilityNodeInfo column = nodes.stream().filter(AccessibilityNodeInfo::isScrollable).findFirst().get();
        ActionModeHost host = host(activity);
        while (host.getAccessibilityNodeProvider().performAction((int) (column.getSourceNodeId() >> 32), AccessibilityNodeInfo.ACTION_SCROLL_FORWARD, null)) {
            Start.settle();
        }
        nodes = nodes(activity);
        assertTrue("scrolled in", nodes.get(nodes.size() - 1).isVisibleToUser());
    }

    /** A closed screen's recomposer ends its runner (Compose's Recomposer.cancel on ON_DESTROY): the job that ran it completes. */
    @Test
    public void aClosedScreenEndsItsRecomposerJob() throws Exception {
        ActivityController<DonationActivity> controller = start();
        Field observers = LifecycleEventRegistry.class.getDeclaredField("observers");
        observers.setAccessible(true);
        List<Job2> runners = new ArrayList<>();
        for (Object observer : ((Map<?, ?>) observers.get(controller.get().getNode())).keySet()) {
            if (observer instanceof LifecycleEffectObserver) {
                runners.addAll(((Job2) ((LifecycleEffectObserver) observer).context.context.get(ChatHelper.INSTANCE_14)).getChildren());
            }
        }
        assertEquals(1, runners.size());
        controller.pause().stop().destroy();
        Start.settle();
        assertTrue("the runner's job: " + runners.get(0).getState(), runners.get(0).isCompleted());
    }

    private static ActivityController<DonationActivity> start() throws InterruptedException {
        ActivityController<DonationActivity> controller = Robolectric.buildActivity(DonationActivity.class).setup();
        Start.settle();
        return controller;
    }

    /** The nodes the screen's composition describes to accessibility, in tree order (the root left out). */
    private static List<AccessibilityNodeInfo> nodes(Activity activity) {
        AccessibilityNodeProvider provider = host(activity).getAccessibilityNodeProvider();
        List<AccessibilityNodeInfo> out = new ArrayList<>();
        collect(provider, provider.createAccessibilityNodeInfo(View.NO_ID), out);
        out.remove(0);
        return out;
    }

    private static void collect(AccessibilityNodeProvider provider, AccessibilityNodeInfo node, List<AccessibilityNodeInfo> out) {
        out.add(node);
        for (int i = 0; i < node.getChildCount(); i++) {
            collect(provider, provider.createAccessibilityNodeInfo((int) (node.getChildId(i) >> 32)), out);
        }
    }

    private static List<String> texts(List<AccessibilityNodeInfo> nodes) {
        List<String> out = new ArrayList<>();
        for (AccessibilityNodeInfo node : nodes) {
            out.add(String.valueOf(node.getText()));
        }
        return out;
    }

    private static ActionModeHost host(Activity activity) {
        ActionModeHost host = find(activity.getWindow().getDecorView());
        assertNotNull("the composition's host view is in the window", host);
        return host;
    }

}
