package com.zaldenex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import androidx.compose.foundation.ClickableElement;

import app.ui.ActionTask;
import app.ui.AudioDeviceSlot;
import app.ui.ChatHelper;
import app.ui.DeviceType;
import app.ui.InterruptionReason;
import app.ui.Job2;
import app.ui.LayoutNode;
import app.ui.Navigator;
import app.ui.PlaybackController;
import app.ui.RecomposerHolder;
import app.ui.RippleContainer;
import app.ui.SortedEntryList;
import app.ui.TwoArgFunction;
import com.zaldenex.app.service.BgSyncService;
import com.zaldenex.app.service.CallNotificationListenerService;

/** The main screen: a gate first; the app's back action opens the screen, whose section picker moves its pager. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * The closed picker shows its row of items (not its page indicator); a tap on an item selects it and the pager shows
     * that item's section, and still does after a recreation (the pager's state is saved with the activity).
     */
    @Test
    public void backOpensTheMainScreenAndAPageTapMovesItsPager() throws Exception {
        app.ui.ServiceLocator.serviceFactory.instance = null; // the settings store is one per process: a gate passed before stays passed
        Start.bindEngineService();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        Start.settleUntil(() -> activity.intentReady);
        Start.settle();
        assertTrue("the gate shows only its back handler", nodes(activity).isEmpty());

        activity.onBackPressed();
        Start.awaitMainScreen(activity);
        assertFalse(activity.isFinishing());
        Map<Integer, AccessibilityNodeInfo> nodes = nodes(activity);
        assertFalse("the closed picker hides its page indicator", texts(nodes).contains(" / "));
        int selected = -1, page = -1;
        for (Map.Entry<Integer, AccessibilityNodeInfo> node : nodes.entrySet()) {
            if (node.getValue().isSelected()) {
                selected = node.getKey();
                page = -1;
            } else if (node.getValue().isClickable() && selected != -1 && page == -1) { // the picker's item after its selected one
                page = node.getKey();
            }
        }
        java.util.Set<Integer> before = new java.util.HashSet<>(nodes.keySet());

        assertTrue(provider(activity).performAction(page, AccessibilityNodeInfo.ACTION_CLICK, null));
        Start.settle();
        nodes = nodes(activity);
        assertTrue("the tapped item is selected", nodes.get(page).isSelected());
        assertFalse(nodes.get(selected).isSelected());
        assertFalse("the pager shows the other section", nodes.keySet().equals(before));

        int place = new ArrayList<>(nodes.keySet()).indexOf(page), shown = nodes.size();
        controller.recreate();
        Start.settle();
        nodes = nodes(controller.get());
        assertEquals(shown, nodes.size());
        assertTrue("the tapped item is still selected", new ArrayList<>(nodes.values()).get(place).isSelected());
    }

    /** The top bar's engine switch (the first clickable node) stays enabled and is a switch to a reader, showing the engine's state (as Compose's toggleable row); its taps turn the view model's engine off and on, and the screen follows. */
    @Test
    public void theTopBarSwitchTurnsTheEngineOffAndOn() throws Exception {
        MainActivity activity = Start.openMainScreen();
        PlaybackController controller = (PlaybackController) activity.controller.getValue();
        Object before = controller.autoStartState.getValue();
        AccessibilityNodeInfo bar = null;
        int id = -1;
        for (Map.Entry<Integer, AccessibilityNodeInfo> node : nodes(activity).entrySet()) {
            if (bar == null && node.getValue().isClickable()) {
                bar = node.getValue();
                id = node.getKey();
            }
        }
        assertTrue("the switch row can be tapped", bar.isEnabled());

        assertTrue(provider(activity).performAction(id, AccessibilityNodeInfo.ACTION_CLICK, null));
        Start.settle();
        assertEquals(!((Boolean) before), controller.autoStartState.getValue());
        Map<Integer, AccessibilityNodeInfo> first = nodes(activity);
        assertTrue("the row stays enabled", first.get(id).isEnabled());
        assertTrue("the row shows the engine's state", first.get(id).isCheckable() && first.get(id).isChecked() == !((Boolean) before));
        assertEquals("Switch", first.get(id).getExtras().getCharSequence("AccessibilityNodeInfo.roleDescription"));
        assertEquals(first.get(id).isChecked() ? "On" : "Off", first.get(id).getStateDescription());
        assertTrue(provider(activity).performAction(id, AccessibilityNodeInfo.ACTION_CLICK, null));
        Start.settle();
        assertEquals(before, controller.autoStartState.getValue());
        Map<Integer, AccessibilityNodeInfo> second = nodes(activity);
        assertEquals("the row shows the engine's state again", before, second.get(id).isChecked());
        int on = (Boolean) before ? second.size() : first.size(), off = (Boolean) before ? first.size() : second.size();
        assertTrue("the screen follows the engine: the start time of a sync shows once it is on", on > off);
    }

    /** Before API 30 a node has no state description (its setter is API 30): the switch tells its state in the extras AccessibilityNodeInfoCompat reads, as Compose's. */
    @Test
    public void theTopBarSwitchTellsItsStateBeforeApi30() throws Exception {
        MainActivity activity = Start.openMainScreen();
        ReflectionHelpers.setStaticField(android.os.Build.VERSION.class, "SDK_INT", 29);
        try {
            int switches = 0;
            for (AccessibilityNodeInfo node : nodes(activity).values()) {
                if ("Switch".equals(String.valueOf(node.getExtras().getCharSequence("AccessibilityNodeInfo.roleDescription")))) {
                    switches++;
                    assertNull(node.getStateDescription());
                    assertEquals(node.isChecked() ? "On" : "Off",
                            String.valueOf(node.getExtras().getCharSequence("androidx.view.accessibility.AccessibilityNodeInfoCompat.STATE_DESCRIPTION_KEY")));
                }
            }
            assertTrue(switches > 0);
        } finally {
            ReflectionHelpers.setStaticField(android.os.Build.VERSION.class, "SDK_INT", 35);
        }
    }

    /** The engine turned on elsewhere (the service, as the tile turns it) shows its start time on the first page too (the first commit's TimestampUpdater stamps it). */
    @Test
    public void anEngineStartedByTheServiceShowsItsStartTime() throws Exception {
        MainActivity activity = Start.openMainScreen();
        BgSyncService service = ((PlaybackController) activity.controller.getValue()).syncService;
        service.stopEngine(false);
        Start.settle();
        int off = nodes(activity).size();
        service.startEngine(service.getCurveDisplay(), false);
        Start.settle();
        assertEquals("the start time shows once it is on", off + 1, nodes(activity).size());
    }

    /** A tap on the top bar's switch while an interruption (an alarm) holds the engine off stamps no start time (ActionTask kind 6 reads the view model's interruption). */
    @Test
    public void tappingTheSwitchDuringAnInterruptionStampsNoStartTime() throws Exception {
        MainActivity activity = Start.openMainScreen();
        PlaybackController controller = (PlaybackController) activity.controller.getValue();
        BgSyncService service = controller.syncService;
        Settings.Secure.putString(service.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(service, CallNotificationListenerService.class).flattenToString());
        Shadows.shadowOf(service.getSystemService(AudioManager.class))
                .setActivePlaybackConfigurationsFor(List.of(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ALARM).build()), true);
        Start.settle();
        assertEquals(InterruptionReason.ALARM, controller.errorState.getValue());
        int id = -1;
        for (Map.Entry<Integer, AccessibilityNodeInfo> node : nodes(activity).entrySet()) {
            if (id == -1 && node.getValue().isClickable()) {
                id = node.getKey();
            }
        }
        Navigator startTime = startTime(MainActivityTest.find(activity.getWindow().getDecorView()).getRoot(), id);
        long before = startTime.init();

        assertTrue(provider(activity).performAction(id, AccessibilityNodeInfo.ACTION_CLICK, null));
        assertEquals(before, startTime.init()); // read before a frame, where the engine's on flag would stamp it (TimestampUpdater)
        Start.settle();
    }

    /** The bottom tabs (one per outer page, the first selected) move the outer page: the third opens the settings page in place of the first page's switch row and picker, the first brings them back; the selected tab is described as offering no click. */
    @Test
    public void theBottomTabsMoveTheOuterPage() throws Exception {
        MainActivity activity = Start.openMainScreen();
        Map<Integer, AccessibilityNodeInfo> first = nodes(activity);
        java.util.List<Integer> tabs = tabs(first);

        assertTrue(provider(activity).performAction(tabs.get(2), AccessibilityNodeInfo.ACTION_CLICK, null));
        Start.settle();
        Map<Integer, AccessibilityNodeInfo> settings = nodes(activity);
        assertTrue(settings.get(tabs.get(2)).isSelected());
        assertFalse("the selected tab offers no click, as Compose describes it", settings.get(tabs.get(2)).isClickable()
                || settings.get(tabs.get(2)).getActionList().contains(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK));
        assertFalse(settings.get(tabs.get(0)).isSelected());
        for (Map.Entry<Integer, AccessibilityNodeInfo> node : first.entrySet()) {
            assertTrue("the first page's controls are gone", !node.getValue().isClickable() && !node.getValue().isSelected() || tabs.contains(node.getKey())
                    || !settings.containsKey(node.getKey()));
        }
        settings.keySet().removeAll(first.keySet());
        assertTrue("the settings page's card", settings.values().stream().anyMatch(AccessibilityNodeInfo::isClickable));

        assertTrue(provider(activity).performAction(tabs.get(0), AccessibilityNodeInfo.ACTION_CLICK, null));
        Start.settle();
        assertEquals("the first page again", first.size(), nodes(activity).size());
        assertTrue(nodes(activity).get(tabs.get(0)).isSelected());
    }

    /** The bottom tabs (the first commit's Role.Tab) are described as tabs, as Compose's delegate does: by the role description "Tab". */
    @Test
    public void theBottomTabsAreDescribedAsTabs() throws Exception {
        Map<Integer, AccessibilityNodeInfo> nodes = nodes(Start.openMainScreen());
        for (int tab : tabs(nodes)) {
            assertEquals("Tab", nodes.get(tab).getExtras().getCharSequence("AccessibilityNodeInfo.roleDescription"));
        }
    }

    /** The main screen's texts are told as text views, as Compose's delegate tells a node whose own semantics hold a text; the tabs and the switch row, whose texts are merged in, stay views. */
    @Test
    public void theTextsAreToldAsTextViews() throws Exception {
        for (AccessibilityNodeInfo node : nodes(Start.openMainScreen()).values()) {
            if (node.getText() != null) {
                assertEquals(node.isClickable() || node.isSelected() ? "android.view.View" : "android.widget.TextView", node.getClassName().toString());
            }
        }
    }

    /**
     * A reader hears a bottom tab become selected: Compose's view-selected event from a Role.Tab whose Selected turns true. The states
     * kept are those of the tabs there now (Compose's copy of the current nodes): the first page's tabs, new at each return, are let go.
     */
    @Test
    public void aReaderHearsATabBecomeSelected() throws Exception {
        MainActivity activity = Start.openMainScreen();
        AccessibilityManager manager = activity.getSystemService(AccessibilityManager.class);
        Shadows.shadowOf(manager).setEnabled(true);
        java.util.List<Integer> tabs = tabs(nodes(activity));
        for (int tab : new int[] {2, 0, 2, 0}) {
            assertTrue(provider(activity).performAction(tabs.get(tab), AccessibilityNodeInfo.ACTION_CLICK, null));
            Start.settle();
        }
        List<Integer> selected = new ArrayList<>();
        for (AccessibilityEvent event : Shadows.shadowOf(manager).getSentAccessibilityEvents()) {
            if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_SELECTED) {
                selected.add((int) (event.getSourceNodeId() >> 32));
            }
        }
        assertFalse("a tab was heard selected", selected.isEmpty());
        assertEquals(tabs.get(0), selected.get(selected.size() - 1));
        java.lang.reflect.Field kept = provider(activity).getClass().getDeclaredField("tabsSelected");
        kept.setAccessible(true);
        assertEquals(nodes(activity).values().stream().filter(node -> "Tab".equals(String.valueOf(node.getExtras().getCharSequence("AccessibilityNodeInfo.roleDescription")))).count(),
                ((Map) kept.get(provider(activity))).size());
    }

    /** A reader goes through the first page from the top bar's switch row down and ends on the last bottom tab, as Compose's delegate orders the nodes by their rows on the screen (traversal before/after). */
    @Test
    public void aReaderReadsTheBottomTabsLast() throws Exception {
        Map<Integer, AccessibilityNodeInfo> nodes = nodes(Start.openMainScreen());
        int last = tabs(nodes).get(4), row = nodes.entrySet().stream().filter(node -> node.getValue().isClickable()).findFirst().get().getKey();
        for (Map.Entry<Integer, AccessibilityNodeInfo> node : nodes.entrySet()) {
            assertEquals("only the last tab is read last", node.getKey() == last, node.getValue().getTraversalBefore() == null);
            assertEquals("only the switch row is read first", node.getKey() == row, node.getValue().getTraversalAfter() == null);
        }
    }

    /** Off the first page the top bar shows a back button (its icon's description its own) and back is handled: each returns to the first page (back first closes the settings page's open header), and the activity stays. */
    @Test
    public void backOffTheFirstPageReturnsToIt() throws Exception {
        MainActivity activity = Start.openMainScreen();
        Map<Integer, AccessibilityNodeInfo> first = nodes(activity);
        java.util.List<Integer> tabs = tabs(first);
        assertTrue(provider(activity).performAction(tabs.get(1), AccessibilityNodeInfo.ACTION_CLICK, null));
        Start.settle();
        int back = nodes(activity).entrySet().stream() // the top bar's back button
                .filter(node -> node.getValue().isClickable() && !first.containsKey(node.getKey())).findFirst().get().getKey();
        assertNotNull("it carries its icon's description, as Compose's Icon puts it in semantics (the hidden text reads empty)",
                nodes(activity).get(back).getContentDescription());

        assertTrue(provider(activity).performAction(back, AccessibilityNodeInfo.ACTION_CLICK, null));
        Start.settle();
        assertTrue(nodes(activity).get(tabs.get(0)).isSelected());
        assertEquals(first.size(), nodes(activity).size());

        assertTrue(provider(activity).performAction(tabs.get(2), AccessibilityNodeInfo.ACTION_CLICK, null));
        Start.settle();
        Map<Integer, AccessibilityNodeInfo> settings = nodes(activity);
        int card = -1;
        for (Map.Entry<Integer, AccessibilityNodeInfo> node : settings.entrySet()) {
            if (node.getValue().isClickable() && !first.containsKey(node.getKey()) && node.getKey() != back) {
                card = node.getKey();
            }
        }
        assertTrue(provider(activity).performAction(card, AccessibilityNodeInfo.ACTION_CLICK, null));
        Start.settle();
        assertFalse("the card opens the device header", nodes(activity).containsKey(card));
        activity.onBackPressed();
        Start.settle();
        assertTrue(nodes(activity).get(tabs.get(2)).isSelected());
        assertEquals("back first closes the header", settings.size(), nodes(activity).size());
        activity.onBackPressed();
        Start.settle();
        assertFalse(activity.isFinishing());
        assertTrue(nodes(activity).get(tabs.get(0)).isSelected());
        assertEquals(first.size(), nodes(activity).size());
    }

    /** The device header shows its output's name on one line (AppAdapter: Text maxLines = 1), however long the name. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theDeviceHeaderKeepsALongNameOnOneLine() throws Exception {
        MainActivity activity = Start.openMainScreen();
        Map<Integer, AccessibilityNodeInfo> first = nodes(activity);
        assertTrue(provider(activity).performAction(tabs(first).get(2), AccessibilityNodeInfo.ACTION_CLICK, null));
        Start.settle();
        int card = -1;
        for (Map.Entry<Integer, AccessibilityNodeInfo> node : nodes(activity).entrySet()) {
            if (node.getValue().isClickable() && !first.containsKey(node.getKey())) {
                card = node.getKey();
            }
        }
        assertTrue(provider(activity).performAction(card, AccessibilityNodeInfo.ACTION_CLICK, null));
        BgSyncService service = ((PlaybackController) activity.controller.getValue()).syncService;
        int[] heights = new int[2];
        String[] names = {"Buds", "Buds" + " with a very long name".repeat(20)};
        for (int i = 0; i < 2; i++) {
            service.switchToSlot(new AudioDeviceSlot(DeviceType.BLUETOOTH, names[i], "bt" + i, 0));
            Start.settle();
            for (AccessibilityNodeInfo node : nodes(activity).values()) {
                if (names[i].equals(String.valueOf(node.getText()))) {
                    Rect bounds = new Rect();
                    node.getBoundsInScreen(bounds);
                    heights[i] = bounds.height();
                }
            }
        }
        assertTrue("the header shows the name", heights[0] > 0);
        assertEquals("a long name keeps one line", heights[0], heights[1]);
    }

    /** A message the view model posts (an import's or the engine's outcome) shows as a toast once the main screen is open, and is cleared. */
    @Test
    public void aMessageTheViewModelPostsShowsAsAToastAndIsCleared() throws Exception {
        MainActivity activity = Start.openMainScreen();
        PlaybackController controller = (PlaybackController) activity.controller.getValue();

        controller.toastMessage.setValue("saved");
        Start.settle();
        assertEquals("saved", ShadowToast.getTextOfLatestToast());
        assertNull(controller.toastMessage.getValue());
    }

    /**
     * A stopped activity's window goes on composing, so a message posted meanwhile shows as a toast at once; only its frame
     * clock's awaiters (animations) wait for the start (Compose's pauseCompositionFrameClock, the first commit's LifecycleEffectObserver).
     */
    @Test
    public void whileStoppedAMessageShowsAtOnceAndOnlyAnimationFramesWait() throws Exception {
        Start.bindEngineService();
        ActivityController<MainActivity> activity = Robolectric.buildActivity(MainActivity.class).setup();
        Start.passGate(activity.get());
        PlaybackController controller = (PlaybackController) activity.get().controller.getValue();
        int shown = ShadowToast.shownToastCount();
        List<Object> frames = new ArrayList<>();

        activity.pause().stop();
        controller.toastMessage.setValue("saved");
        RecomposerHolder.forView(activity.get().getWindow().getDecorView()).recomposer().frameClock.awaitFrame(time -> frames.add(time));
        Start.settle();
        assertEquals("the stopped window still composes", shown + 1, ShadowToast.shownToastCount());
        assertEquals("saved", ShadowToast.getTextOfLatestToast());
        assertTrue("no animation frame while stopped", frames.isEmpty());
        activity.restart().resume(); // Robolectric's restart() starts the activity too
        Start.settle();
        assertEquals(1, frames.size());
        assertEquals(shown + 1, ShadowToast.shownToastCount());
    }

    /**
     * After a tab's round trip (the first page's nodes leave and come back) a press on the top bar's switch row still shows its ripple:
     * a node's coroutine scope is its own, cancelled as that node leaves (Modifier.Node.coroutineScope), not the window's.
     */
    @Test
    public void aPressAfterATabRoundTripShowsItsRipple() throws Exception {
        MainActivity activity = Start.openMainScreen();
        java.util.List<Integer> tabs = tabs(nodes(activity));
        for (int tab : new int[] {2, 0}) {
            assertTrue(provider(activity).performAction(tabs.get(tab), AccessibilityNodeInfo.ACTION_CLICK, null));
            Start.settle();
        }
        int row = nodes(activity).entrySet().stream().filter(node -> node.getValue().isClickable()).findFirst().get().getKey();
        Rect bounds = new Rect();
        provider(activity).createAccessibilityNodeInfo(row).getBoundsInScreen(bounds);
        ViewGroup window = (ViewGroup) activity.getWindow().getDecorView();
        window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, bounds.exactCenterX(), bounds.exactCenterY(), 0));
        Start.settle();
        ViewGroup content = window.findViewById(android.R.id.content);
        boolean ripple = false;
        for (int i = 0; i < content.getChildCount(); i++) {
            ripple |= content.getChildAt(i) instanceof RippleContainer;
        }
        assertTrue("the pressed row's ripple shows", ripple);
        window.dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, bounds.exactCenterX(), bounds.exactCenterY(), 0));
        Start.settle();
    }

    /**
     * A node left mid-press ends its pointer handler: the handler's wait is cancellable (Compose's awaitPointerEvent, kotlinx's
     * Job states), so the node's job completes and the window's job keeps no cancelled child (it held one per press, and its node).
     */
    @Test
    public void aNodeLeftMidPressEndsItsPointerHandler() throws Exception {
        MainActivity activity = Start.openMainScreen();
        java.util.List<Integer> tabs = tabs(nodes(activity));
        int item = nodes(activity).entrySet().stream().filter(node -> node.getValue().isClickable() && !tabs.contains(node.getKey()))
                .reduce((first, second) -> second).get().getKey();
        Rect bounds = new Rect();
        provider(activity).createAccessibilityNodeInfo(item).getBoundsInScreen(bounds);
        ViewGroup window = (ViewGroup) activity.getWindow().getDecorView();
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, bounds.exactCenterX(), bounds.exactCenterY(), 0));
        Start.settle();
        assertTrue(provider(activity).performAction(tabs.get(2), AccessibilityNodeInfo.ACTION_CLICK, null));
        Start.settle();
        window.dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, bounds.exactCenterX(), bounds.exactCenterY(), 0));
        Start.settle();
        Job2 job = (Job2) MainActivityTest.find(window).getCoroutineContext().get(ChatHelper.INSTANCE_14);
        for (Job2 child : job.getChildren()) {
            assertTrue("a child of the window's job: " + child, child.isActive());
        }
    }

    /** The five bottom tabs' ids: the selected (first) tab and the clickable nodes after it. */
    private static java.util.List<Integer> tabs(Map<Integer, AccessibilityNodeInfo> nodes) {
        java.util.List<Integer> tabs = new java.util.ArrayList<>();
        for (Map.Entry<Integer, AccessibilityNodeInfo> node : nodes.entrySet()) {
            if ((node.getValue().isSelected() || node.getValue().isClickable() && !tabs.isEmpty()) && tabs.size() < 5) {
                tabs.add(node.getKey());
            }
        }
        return tabs;
    }

    /** The start time the switch of node {@code id} stamps: the navigator of its tap (its clickable's ActionTask). */
    private static Navigator startTime(LayoutNode node, int id) {
        if (node.semanticsId == id) {
            return (Navigator) ((ActionTask) node.modifier.foldIn(null, new TwoArgFunction() {
                @Override
                public Object invoke(Object found, Object element) {
                    return element instanceof ClickableElement ? ((ClickableElement) element).onClick : found;
                }
            })).extraData;
        }
        SortedEntryList children = node.children();
        Navigator found = null;
        for (int i = 0; i < children.size && found == null; i++) {
            found = startTime((LayoutNode) children.content[i], id);
        }
        return found;
    }

    private static AccessibilityNodeProvider provider(MainActivity activity) {
        return MainActivityTest.find(activity.getWindow().getDecorView()).getAccessibilityNodeProvider();
    }

    /** The nodes under the composition's root, by virtual id (the high half of a child id). */
    private static Map<Integer, AccessibilityNodeInfo> nodes(MainActivity activity) {
        AccessibilityNodeProvider provider = provider(activity);
        Map<Integer, AccessibilityNodeInfo> nodes = new LinkedHashMap<>();
        collect(provider, provider.createAccessibilityNodeInfo(View.NO_ID), nodes);
        return nodes;
    }

    private static void collect(AccessibilityNodeProvider provider, AccessibilityNodeInfo node, Map<Integer, AccessibilityNodeInfo> nodes) {
        for (int i = 0; i < node.getChildCount(); i++) {
            int id = (int) (node.getChildId(i) >> 32);
            AccessibilityNodeInfo child = provider.createAccessibilityNodeInfo(id);
            nodes.put(id, child);
            collect(provider, child, nodes);
        }
    }

    private static String texts(Map<Integer, AccessibilityNodeInfo> nodes) {
        StringBuilder all = new StringBuilder();
        for (AccessibilityNodeInfo node : nodes.values()) {
            all.append(node.getText() != null ? node.getText() : "").append('\n');
        }
        return all.toString();
    }
}
