package com.zaldenex.app.ui;

import static com.zaldenex.app.ui.WidgetsTest.bounds;
import static com.zaldenex.app.ui.WidgetsTest.clickable;
import static com.zaldenex.app.ui.WidgetsTest.draw;
import static com.zaldenex.app.ui.WidgetsTest.nodes;
import static com.zaldenex.app.ui.WidgetsTest.show;
import static com.zaldenex.app.ui.WidgetsTest.tap;
import static com.zaldenex.app.ui.WidgetsTest.virtualId;
import static com.zaldenex.app.MainActivityTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Insets;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.os.Handler;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import com.zaldenex.app.MainActivity;
import com.zaldenex.app.Start;
import com.zaldenex.app.service.BgSyncService;
import com.zaldenex.app.ui.screens.DonationActivity;

import androidx.compose.foundation.BorderModifierNodeElement;

import app.ui.ActionModeHost;
import app.ui.AudioAttributesFactory;
import app.ui.BooleanState;
import app.ui.ChainedElement;
import app.ui.Color3;
import app.ui.ColumnAlignment;
import app.ui.ComposeFunctions;
import app.ui.ComposeHelpers;
import app.ui.Constraints;
import app.ui.Composer;
import app.ui.ContentSlot;
import app.ui.DelegatingBase;
import app.ui.IntAccessor;
import app.ui.IntPair;
import app.ui.LayoutMeasureScope;
import app.ui.LayoutNode;
import app.ui.LocalNode;
import app.ui.Material;
import app.ui.ModifierNode;
import app.ui.NoOpModifier;
import app.ui.NodeKinds;
import app.ui.NodeTraversal;
import app.ui.PageStyle;
import app.ui.ParagraphIntrinsics;
import app.ui.Paragraph;
import app.ui.PlaybackController;
import app.ui.ResultSink;
import app.ui.RippleView;
import app.ui.Shapes;
import app.ui.SheetDefaults;
import app.ui.SortedEntryList;
import app.ui.StateFactory;
import app.ui.TextLayoutNode;
import app.ui.Texts;
import app.ui.ThemeMode;
import app.ui.TripleFunction;
import app.ui.TwoArgFunction;
import app.ui.UiAppearance;
import app.ui.UiComponents;
import app.ui.UiHelpers;
import app.ui.UiMode;
import app.ui.ValueBox;
import app.ui.ValueCallback;
import app.ui.ValueProvider;
import app.ui.ValueProvider4;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Content set on an activity is measured, laid out, drawn and described to accessibility. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LayoutTest {

    /**
     * A settings row as the panels show it: the icon first, then title over subtitle over badge, then the switch
     * (named by the title) at the row's end, centred; it is drawn, and a tap on the switch redraws it checked.
     */
    @Test
    public void settingsRowIsLaidOutDrawnAndDescribed() {
        BooleanState checked = StateFactory.mutableStateOf(Boolean.FALSE);
        ActionModeHost host = show(composer -> UiComponents.SettingsRow("Row title", "Row subtitle", "New", ComposeHelpers.getSurroundSoundIcon(),
                (Boolean) checked.getValue(), false, new OnChange(checked), composer, 0));
        Map<String, Rect> texts = new HashMap<>();
        for (AccessibilityNodeInfo node : nodes(host)) {
            if (node.getText() != null) {
                texts.put(node.getText().toString(), bounds(node));
            }
        }
        List<AccessibilityNodeInfo> clickable = clickable(host);
        assertEquals(1, clickable.size());
        assertEquals("Row title", String.valueOf(clickable.get(0).getContentDescription()));
        assertEquals("Off", String.valueOf(clickable.get(0).getStateDescription())); // as Material's switch: role Switch, told as on or off
        Rect toggle = bounds(clickable.get(0));
        assertEquals(52, toggle.width());
        assertEquals(host.getWidth(), toggle.right);
        assertEquals(host.getHeight() / 2.0f, toggle.exactCenterY(), 1.0f);

        Rect title = texts.get("Row title"), subtitle = texts.get("Row subtitle"), badge = texts.get("New");
        assertTrue("the icon comes first", title.left > 0);
        assertEquals(title.left, subtitle.left);
        assertEquals(title.left, badge.left);
        assertTrue(title.bottom <= subtitle.top && subtitle.bottom <= badge.top);
        assertTrue(Math.max(title.right, subtitle.right) < toggle.left);

        Bitmap drawn = draw(host);
        int ink = 0;
        for (int x = title.left; x < title.right; x++) {
            for (int y = title.top; y < title.bottom; y++) {
                ink += Color.red(drawn.getPixel(x, y)) < 0x80 ? 1 : 0;
            }
        }
        assertTrue("the title's dark glyphs are drawn", ink > 20);
        int unchecked = drawn.getPixel(toggle.centerX(), toggle.centerY());
        // the row's 48 dp switch draws Material's 52 x 32 dp track centred in it: nothing 17 dp above the centre
        assertEquals(drawn.getPixel(toggle.centerX(), 0), drawn.getPixel(toggle.centerX(), toggle.centerY() - 17));
        assertNotEquals(drawn.getPixel(toggle.centerX(), 0), unchecked);
        tap(host, toggle.exactCenterX(), toggle.exactCenterY());
        ShadowLooper.idleMainLooper();
        assertEquals(Boolean.TRUE, checked.getValue());
        assertNotEquals(unchecked, draw(host).getPixel(toggle.centerX(), toggle.centerY()));
    }

    /**
     * A settings row's switch, pressed, shows Material's pressed thumb: 28 dp, from 2 dp in at the track's start (not the 16 dp one at 8 dp);
     * released, the thumb shrinks and slides from there over 100 ms (Material's ThumbNode animates its size and offset), not from the 16 dp one.
     */
    @Test
    public void aPressedSwitchShowsMaterialsPressedThumb() {
        BooleanState checked = StateFactory.mutableStateOf(Boolean.FALSE);
        ActionModeHost host = show(composer -> UiComponents.SettingsRow("Row title", "Row subtitle", "New", ComposeHelpers.getSurroundSoundIcon(),
                (Boolean) checked.getValue(), false, new OnChange(checked), composer, 0));
        Rect toggle = bounds(clickable(host).get(0));
        long down = SystemClock.uptimeMillis();
        host.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, toggle.exactCenterX(), toggle.exactCenterY(), 0));
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        Bitmap drawn = draw(host);
        int thumb = drawn.getPixel(toggle.left + 16, toggle.centerY());
        assertEquals(thumb, drawn.getPixel(toggle.left + 4, toggle.centerY()));
        assertEquals(thumb, drawn.getPixel(toggle.left + 28, toggle.centerY()));
        ShadowChoreographer.setPaused(true);
        host.dispatchTouchEvent(MotionEvent.obtain(down, down + 600, MotionEvent.ACTION_UP, toggle.exactCenterX(), toggle.exactCenterY(), 0));
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        drawn = draw(host);
        int thumbAt16 = drawn.getPixel(toggle.left + 4, toggle.centerY());
        assertEquals(drawn.getPixel(toggle.left + 16, toggle.centerY()), thumbAt16);
        for (int frame = 0; frame < 30; frame++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS); // frame by frame: one long idle runs a single frame
        }
        drawn = draw(host);
        assertEquals("the thumb slid to the end", thumbAt16, drawn.getPixel(toggle.right - 16, toggle.centerY()));
        assertNotEquals(drawn.getPixel(toggle.right - 16, toggle.centerY()), drawn.getPixel(toggle.left + 4, toggle.centerY()));
    }

    /**
     * A bottom tab's label (softWrap off, ellipsis, at most two lines) is laid out on one line (Compose's finalMaxLines: with
     * soft wrap off and an ellipsis, only the first line shows), not wrapped onto two.
     */
    @Test
    public void aBottomTabsLabelKeepsToOneLine() throws Exception {
        ActionModeHost host = mainScreen();
        int labels = 0;
        for (LayoutNode text : texts(host.getRoot(), new ArrayList<>())) {
            Paragraph paragraph = ((TextLayoutNode) firstText(text).chain.tail.parent).paragraphLayout.paragraph;
            if (paragraph.overflow == Paragraph.OVERFLOW_ELLIPSIS && paint(text).getTextSize() == 11.0f) {
                labels++;
                assertEquals(1, paragraph.maxLines);
            }
        }
        assertEquals(5, labels);
    }

    /**
     * The main screen draws (its bars' backgrounds are given without a shape: they fill their rectangle): the
     * bottom bar paints its colour, the divider above its tabs shows across it, and a tab's icon is drawn at
     * the size of its box (what a drawing reads as its size is the whole size).
     */
    @Test
    public void theMainScreenDrawsItsBottomBarDividerAndIcons() throws Exception {
        ActionModeHost host = mainScreen();
        Rect tab = null;
        for (AccessibilityNodeInfo node : nodes(host)) {
            tab = tab == null && node.isSelected() ? bounds(node) : tab;
        }
        Bitmap drawn = draw(host);
        int bar = drawn.getPixel(1, tab.top - 1), lines = 0;
        for (int y = tab.top - 10; y < tab.top; y++) {
            lines += drawn.getPixel(1, y) != bar ? 1 : 0;
        }
        assertNotEquals("the bar is painted", 0, Color.alpha(bar));
        assertTrue("the divider above the tabs", lines > 0);
        int left = tab.right, right = tab.left; // the first tab's icon (a 20 dp box above its label) is drawn over its whole box
        for (int x = tab.left; x < tab.right; x++) {
            for (int y = tab.top; y < tab.centerY(); y++) {
                if (Color.red(drawn.getPixel(x, y)) < 0x80) {
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                }
            }
        }
        assertTrue("the icon spans most of its box: " + (right - left), right - left > 12 * host.getResources().getDisplayMetrics().density);
    }

    /**
     * A new appearance (the settings' flow the first commit's theme reads) reaches the scaffold's slots, each
     * composed in a composition of its own, down to what their content draws: the bottom bar and the section
     * picker's selected item are painted in the new theme, as the screen around them.
     */
    @Test
    public void aNewAppearanceRepaintsTheScaffoldsSlotsInItsTheme() throws Exception {
        MainActivity activity = Start.openMainScreen();
        ActionModeHost host = find(activity.getWindow().getDecorView());
        Rect tab = selectedTab(host), item = selectedPickerItem(host);
        Bitmap before = draw(host);

        ((PlaybackController) activity.controller.getValue()).eventLog.mainFlow.setValue(new UiAppearance(true, true, ThemeMode.DEFAULT, UiMode.DARK, PageStyle.DEFAULT));
        Start.settle();
        Bitmap after = draw(host);
        Start.settle();
        assertNotEquals("the screen is dark", Color.WHITE, after.getPixel(1, host.getHeight() / 2));
        assertNotEquals("the bottom bar", before.getPixel(1, tab.top - 1), after.getPixel(1, tab.top - 1));
        assertNotEquals("the picker's item", before.getPixel(item.left + 4, item.centerY()), after.getPixel(item.left + 4, item.centerY()));
    }

    /** The top bar's fade (BlurModifier: its colour at 1, 0.7, 0.2 alpha, then clear) leaves the light bar its own colour down the switch row: no dark band. */
    @Test
    public void theTopBarFadesToClearWithNoDarkBand() throws Exception {
        ActionModeHost host = mainScreen();
        Rect row = bounds(clickable(host).get(0));
        Bitmap drawn = draw(host);
        for (int y = row.top; y < row.bottom; y++) {
            assertEquals("at y " + y, drawn.getPixel(1, row.top), drawn.getPixel(1, y));
        }
    }

    /**
     * The main screen's top bar lays out its slots as Material's top app bar: off the first page, its back
     * button sits at the start, centred down the 64 dp bar; its 40 dp circle is 8 dp in (the slot's 4 dp, then the
     * centre of the icon button's 48 dp minimum interactive size).
     */
    @Test
    public void theTopBarPutsItsBackButtonAtTheStartCentredDownTheBar() throws Exception {
        ActionModeHost host = mainScreen();
        tapTab(host, 1);
        Rect back = bounds(clickable(host).get(0));
        float dp = host.getResources().getDisplayMetrics().density;
        assertEquals(Math.round(8 * dp), back.left);
        assertEquals(64 * dp / 2, back.exactCenterY(), 1.0f);
    }

    /**
     * The top bar's switch row is described to accessibility by its clickable's bounds (Compose's: the coordinator
     * of the modifier that gives the semantics), inside the row's end padding: a tap just inside them turns the engine over.
     */
    @Test
    public void theTopBarSwitchRowIsDescribedByTheBoundsItIsTappedIn() throws Exception {
        MainActivity activity = Start.openMainScreen();
        PlaybackController controller = (PlaybackController) activity.controller.getValue();
        Object before = controller.autoStartState.getValue();
        ActionModeHost host = find(activity.getWindow().getDecorView());
        Rect row = bounds(clickable(host).get(0));
        tap(host, row.right - 1, row.exactCenterY());
        Start.settle();
        assertEquals(!((Boolean) before), controller.autoStartState.getValue());
        Start.settle();
    }

    /**
     * The settings page's card, tapped, gives way to the device header, whose lines (held in the page's box) stand one under
     * another; its first line, the device's name (its one 16 sp text), is in the semi-bold (600) weight the header gives it.
     */
    @Test
    public void theDeviceHeadersLinesStandOneUnderAnother() throws Exception {
        ActionModeHost host = mainScreen();
        tapTab(host, 2);
        List<AccessibilityNodeInfo> page = clickable(host);
        Rect bar = bounds(page.get(0)); // the top bar's back button
        assertTrue(host.getAccessibilityNodeProvider().performAction(virtualId(page.get(page.size() - 1)), AccessibilityNodeInfo.ACTION_CLICK, null));
        Start.settle();
        List<Rect> lines = new ArrayList<>();
        for (AccessibilityNodeInfo node : nodes(host)) {
            if (node.getText() != null && bounds(node).top >= bar.bottom && bounds(node).bottom <= selectedTab(host).top) {
                lines.add(bounds(node));
            }
        }
        assertTrue("the header's lines: " + lines, lines.size() >= 2);
        for (int i = 1; i < lines.size(); i++) {
            assertTrue("one under another: " + lines, lines.get(i).top >= lines.get(i - 1).bottom);
        }
        Start.settle();
        TextPaint name = null;
        for (LayoutNode text : texts(host.getRoot(), new ArrayList<>())) {
            name = paint(text).getTextSize() == 16.0f ? paint(text) : name;
        }
        assertEquals(600, name.getTypeface().getWeight());
    }

    /**
     * Right to left (an Arabic device), a row composed before its view resolves the
     * direction is laid out mirrored as the first commit asks (a row, a column aligned to its start): the icon at the
     * right, the texts aligned to the right, the switch at the left.
     */
    @Test
    @Config(qualifiers = "ar-rEG-ldrtl")
    public void rightToLeftASettingsRowIsMirrored() throws Exception {
        BooleanState checked = StateFactory.mutableStateOf(Boolean.FALSE);
        ActionModeHost host = show(composer -> UiComponents.SettingsRow("Row title", "Row subtitle", "New", ComposeHelpers.getSurroundSoundIcon(),
                (Boolean) checked.getValue(), false, new OnChange(checked), composer, 0));
        Map<String, Rect> texts = new HashMap<>();
        for (AccessibilityNodeInfo node : nodes(host)) {
            texts.put(String.valueOf(node.getText()), bounds(node));
        }
        Rect toggle = bounds(clickable(host).get(0)), title = texts.get("Row title");
        assertEquals(0, toggle.left);
        assertTrue("the icon comes first, at the right", title.right < host.getWidth() && title.left > toggle.right);
        assertEquals(title.right, texts.get("Row subtitle").right);
        Start.settle();
    }

    /** Right to left, the section picker's spaced row starts at the right: its first (selected) item there. */
    @Test
    @Config(qualifiers = "ar-rEG-ldrtl")
    public void rightToLeftTheSectionPickerStartsAtTheRight() throws Exception {
        ActionModeHost host = mainScreen();
        Rect first = selectedPickerItem(host);
        assertEquals(host.getWidth() - Math.round(10 * host.getResources().getDisplayMetrics().density), first.right);
        Start.settle();
    }

    /** Right to left, the donation screen's back button (a box's centre-start child) is at the right, 8 dp in (4 dp, then its 48 dp target's centre). */
    @Test
    @Config(qualifiers = "ar-rEG-ldrtl")
    public void rightToLeftTheDonationScreensBackButtonIsAtTheRight() throws Exception {
        ActionModeHost host = openDonationScreen();
        assertEquals(host.getWidth() - Math.round(8 * host.getResources().getDisplayMetrics().density), bounds(clickable(host).get(0)).right);
        Start.settle();
    }

    /**
     * Right to left on a device whose language reads left to right (Android's forced right-to-left layout), a text whose style
     * sets no direction is a right-to-left paragraph, as Compose resolves it (TextStyle's textDirection: the layout direction,
     * not the first strong letter): the main screen's start time ("6:07:14 PM") reads with its "PM" at the left.
     */
    @Test
    public void rightToLeftATextWithNoDirectionIsARightToLeftParagraph() throws Exception {
        RuntimeEnvironment.setQualifiers("+ldrtl");
        MainActivity activity = Start.openMainScreen();
        BgSyncService service = ((PlaybackController) activity.controller.getValue()).syncService;
        service.stopEngine(false);
        Start.settle();
        service.startEngine(service.getCurveDisplay(), false); // the engine on, whatever an earlier test left: the start time shows
        Start.settle();
        TextLayoutNode time = textWith(find(activity.getWindow().getDecorView()).getRoot(), ":");
        assertEquals(android.text.Layout.DIR_RIGHT_TO_LEFT, time.paragraphLayout.paragraph.layout.getParagraphDirection(0));
        Start.settle();
    }

    /** The text node under {@code node} whose text holds {@code part}, depth first, or null. */
    private static TextLayoutNode textWith(LayoutNode node, String part) {
        if (node.chain.tail.parent instanceof TextLayoutNode && ((TextLayoutNode) node.chain.tail.parent).text.contains(part)) {
            return (TextLayoutNode) node.chain.tail.parent;
        }
        SortedEntryList children = node.children();
        TextLayoutNode found = null;
        for (int i = 0; i < children.size && found == null; i++) {
            found = textWith((LayoutNode) children.content[i], part);
        }
        return found;
    }

    /**
     * A press on the top bar's switch row shows the theme's ripple (LocalIndication's node, which the clickable
     * makes and draws through): held, the ripple drawable lent to the row is pressed; released, it lets go.
     */
    @Test
    public void aPressOnTheTopBarSwitchShowsARippleUntilReleased() throws Exception {
        ActionModeHost host = mainScreen();
        pressShowsARippleUntilReleased(host, bounds(clickable(host).get(0)));
    }

    /** The row's clickable comes after its end padding in the chain: a press in that padding is outside it, and shows no ripple. */
    @Test
    public void aPressInTheTopBarSwitchRowsEndPaddingMissesItsClickable() throws Exception {
        ActionModeHost host = mainScreen();
        Rect row = bounds(clickable(host).get(0));
        draw(host);
        long down = SystemClock.uptimeMillis();
        host.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, row.right + 6, row.centerY(), 0));
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        Drawable ripple = ripple(host.getRootView());
        assertTrue(ripple == null || Arrays.stream(ripple.getState()).noneMatch(state -> state == android.R.attr.state_pressed));
    }

    /**
     * A screen reader reaches the main screen's nodes: a touch-exploring finger 2 dp before the section picker's first item, within
     * its touch target, is over that item as a tapping finger is (Compose's hitTestSemantics is a touch's); over the top bar's switch
     * row it is announced from the row's node, the reader's cursor (accessibility focus) moves onto the row and off it, and
     * the reader hears the click of a bottom tab and that the content changed as it opens another page.
     */
    @Test
    public void aScreenReaderHearsTheNodeUnderAnExploringFingerFocusesItAndHearsThePageChange() throws Exception {
        ActionModeHost host = mainScreen();
        AccessibilityManager manager = host.getContext().getSystemService(AccessibilityManager.class);
        shadowOf(manager).setEnabled(true);
        shadowOf(manager).setTouchExplorationEnabled(true);
        AccessibilityNodeProvider provider = host.getAccessibilityNodeProvider();
        List<AccessibilityNodeInfo> clickable = clickable(host);
        int id = virtualId(clickable.get(0));
        Rect row = bounds(clickable.get(0)), item = selectedPickerItem(host);
        int near = virtualId(clickable.stream().filter(node -> bounds(node).equals(item)).findFirst().get());
        long now = SystemClock.uptimeMillis();
        host.dispatchHoverEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_HOVER_ENTER, item.left - 2 * host.getResources().getDisplayMetrics().density, item.exactCenterY(), 0));
        host.dispatchHoverEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_HOVER_MOVE, row.exactCenterX(), row.exactCenterY(), 0));

        assertTrue(provider.performAction(id, AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null));
        assertTrue(provider.createAccessibilityNodeInfo(id).isAccessibilityFocused());
        assertTrue(provider.performAction(id, AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS, null));
        assertEquals(Arrays.asList("TYPE_VIEW_HOVER_ENTER " + near, "TYPE_VIEW_HOVER_ENTER " + id, "TYPE_VIEW_HOVER_EXIT " + near,
                "TYPE_VIEW_ACCESSIBILITY_FOCUSED " + id, "TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED " + id), sentEvents(manager, "TYPE_VIEW_"));
        tapTab(host, 2);
        assertTrue(sentEvents(manager, "TYPE_WINDOW_CONTENT_CHANGED").size() > 0);
        int tab = virtualId(clickable(host).stream().filter(AccessibilityNodeInfo::isSelected).findFirst().get());
        assertEquals(Arrays.asList("TYPE_VIEW_CLICKED " + tab), sentEvents(manager, "TYPE_VIEW_CLICKED"));
    }

    /** The accessibility events sent so far whose type starts with {@code type}, each as its type and source's virtual id. */
    private static List<String> sentEvents(AccessibilityManager manager, String type) {
        List<String> events = new ArrayList<>();
        for (AccessibilityEvent event : shadowOf(manager).getSentAccessibilityEvents()) {
            long source = (Long) ReflectionHelpers.callInstanceMethod(event, "getSourceNodeId");
            String name = AccessibilityEvent.eventTypeToString(event.getEventType()) + " " + (int) (source >> 32);
            if (name.startsWith(type)) {
                events.add(name);
            }
        }
        return events;
    }

    /** A section-picker item (selectable with no indication given) shows the theme's ripple as well. */
    @Test
    public void aPressOnASectionPickerItemShowsARippleUntilReleased() throws Exception {
        ActionModeHost host = mainScreen();
        pressShowsARippleUntilReleased(host, selectedPickerItem(host));
    }

    /**
     * A Material surface with onClick (a donate button) shows the ripple Material's surface gives its clickable until released; in the
     * scrolling column, only once the tap timeout passed (Compose's clickable in a scroll container).
     */
    @Test
    public void aPressOnAButtonInTheScrollingColumnShowsItsRippleAfterTheTapTimeout() throws Exception {
        ActionModeHost host = openDonationScreen();
        Rect button = bounds(clickable(host).get(1));
        draw(host);
        long down = SystemClock.uptimeMillis();
        host.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, button.centerX(), button.centerY(), 0));
        ShadowLooper.idleMainLooper(ViewConfiguration.getTapTimeout() / 2, TimeUnit.MILLISECONDS);
        Drawable ripple = ripple(host.getRootView());
        assertTrue("not yet pressed", ripple == null || Arrays.stream(ripple.getState()).noneMatch(state -> state == android.R.attr.state_pressed));
        ShadowLooper.idleMainLooper(ViewConfiguration.getTapTimeout(), TimeUnit.MILLISECONDS);
        ripple = ripple(host.getRootView());
        assertTrue("pressed", Arrays.stream(ripple.getState()).anyMatch(state -> state == android.R.attr.state_pressed));
        host.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, button.centerX(), button.centerY(), 0));
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        assertEquals("released", 0, ripple.getState().length);
        Start.settle();
    }

    /** A touch on a section-picker item reaches the picker body's own gesture too, which takes it with no error on the main thread (a crash on a device). */
    @Test
    public void aTouchOnTheSectionPickerRaisesNoErrorOnTheMainThread() throws Exception {
        ActionModeHost host = mainScreen();
        Rect item = selectedPickerItem(host);
        List<Throwable> errors = new java.util.ArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, error) -> errors.add(error));
        try {
            tap(host, item.centerX(), item.centerY());
            Start.settle(); // what the tap set going runs here too (and its frames, which the process-wide FrameDispatcher would wait on in later tests)
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(before);
        }
        assertEquals(List.of(), errors);
    }

    /**
     * The section picker's second item shows its icon (AutoMirrored.Filled.VolumeUp) as the first commit builds it
     * (AudioDeviceSlot.icon): its big sound wave reaches from 3 to 21 of the 24 units of the item's 14 dp icon.
     */
    @Test
    public void theSectionPickersSecondItemDrawsTheFirstCommitsVolumeUpIcon() throws Exception {
        ActionModeHost host = mainScreen();
        Rect first = selectedPickerItem(host), second = null;
        for (AccessibilityNodeInfo node : clickable(host)) {
            second = !node.isSelected() && bounds(node).top == first.top ? bounds(node) : second;
        }
        Bitmap drawn = draw(host);
        int paper = drawn.getPixel(second.left, second.top), top = second.bottom, bottom = second.top;
        for (int x = second.left; x < second.right; x++) {
            for (int y = second.top; y < second.bottom; y++) {
                top = drawn.getPixel(x, y) != paper ? Math.min(top, y) : top;
                bottom = drawn.getPixel(x, y) != paper ? Math.max(bottom, y) : bottom;
            }
        }
        assertTrue("the icon's height: " + (bottom - top + 1), bottom - top + 1 >= 9 * host.getResources().getDisplayMetrics().density);
        Start.settle();
    }

    /**
     * A finger's tap 2 dp past the section picker's last item (smaller than 48 dp; past it no other item stands), within its
     * touch target but off its node, selects it (Compose's near hit).
     */
    @Test
    public void aFingersTapJustPastTheSectionPickersSecondItemSelectsIt() throws Exception {
        ActionModeHost host = mainScreen();
        Rect first = selectedPickerItem(host), second = null;
        for (AccessibilityNodeInfo node : clickable(host)) {
            second = !node.isSelected() && bounds(node).top == first.top ? bounds(node) : second;
        }
        float x = second.right + 2 * host.getResources().getDisplayMetrics().density;
        long down = SystemClock.uptimeMillis();
        fingers(host, down, MotionEvent.ACTION_DOWN, x, second.exactCenterY());
        fingers(host, down, MotionEvent.ACTION_UP, x, second.exactCenterY());
        Start.settle();
        assertEquals(second, selectedPickerItem(host));
    }

    /** The bounds of the section picker's selected item: the first selected clickable above the bottom tabs. */
    private static Rect selectedPickerItem(ActionModeHost host) {
        Rect tab = selectedTab(host), item = null;
        for (AccessibilityNodeInfo node : clickable(host)) {
            item = item == null && node.isSelected() && bounds(node).bottom <= tab.top ? bounds(node) : item;
        }
        return item;
    }

    private static void pressShowsARippleUntilReleased(ActionModeHost host, Rect row) throws Exception {
        draw(host); // shown: the ripple node knows its size
        long down = SystemClock.uptimeMillis();
        host.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, row.centerX(), row.centerY(), 0));
        ShadowLooper.idleMainLooper(ViewConfiguration.getTapTimeout() + 50, TimeUnit.MILLISECONDS); // past the tap timeout a press in a scroll container waits
        Drawable ripple = ripple(host.getRootView());
        assertTrue("a ripple is lent to the row", ripple != null);
        assertTrue("pressed while held", Arrays.stream(ripple.getState()).anyMatch(state -> state == android.R.attr.state_pressed));
        host.dispatchTouchEvent(MotionEvent.obtain(down, down + 100, MotionEvent.ACTION_UP, row.centerX(), row.centerY(), 0));
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        assertEquals(0, ripple.getState().length);
    }

    /**
     * Edge to edge, the main screen keeps clear of the system bars once the window gives their insets (states the
     * bars' paddings read as they are measured): the top bar's content moves below the status bar and, as it takes a top
     * app bar's insets (the system bars' top and sides), clear of a navigation bar on the side (landscape); the bottom bar
     * rises above the navigation bar, and the content shown stays above the bottom bar.
     */
    @Test
    public void theBarsKeepClearOfTheSystemBarsTheWindowReports() throws Exception {
        Activity activity = Start.openMainScreen();
        ActionModeHost host = find(activity.getWindow().getDecorView());
        Rect row = bounds(clickable(host).get(0)), tab = selectedTab(host);
        activity.getWindow().getDecorView().dispatchApplyWindowInsets(new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.statusBars(), Insets.of(0, 24, 0, 0))
                .setInsets(WindowInsets.Type.navigationBars(), Insets.of(0, 0, 48, 48)).build());
        Start.settle();
        assertEquals(row.top + 24, bounds(clickable(host).get(0)).top);
        assertTrue("the switch row clear of the side bar: " + bounds(clickable(host).get(0)), bounds(clickable(host).get(0)).right <= host.getWidth() - 48);
        Rect risen = selectedTab(host);
        assertEquals(tab.bottom - 48, risen.bottom);
        for (AccessibilityNodeInfo node : clickable(host)) {
            Rect bounds = bounds(node);
            assertTrue("above the bottom bar: " + bounds, !node.isVisibleToUser() || bounds.top == risen.top || bounds.bottom <= risen.top); // what the page scrolls out of view aside
        }
    }

    /**
     * The window's insets are the screen's sides, whatever the layout direction: right to left, a navigation bar on the right
     * (three-button navigation in landscape) keeps clear of it the main screen's bottom tabs (the bar's navigation bars padding)
     * and the donation screen's buttons (the scaffold's padding, its sides the system bars' insets).
     */
    @Test
    @Config(qualifiers = "ar-rEG-ldrtl")
    public void rightToLeftTheTabsAndButtonsKeepClearOfANavigationBarOnTheRight() throws Exception {
        WindowInsets insets = new WindowInsets.Builder().setInsets(WindowInsets.Type.navigationBars(), Insets.of(0, 0, 48, 0)).build();
        ActionModeHost host = mainScreen();
        host.getRootView().dispatchApplyWindowInsets(insets);
        Start.settle();
        assertTrue("tabs clear of the bar: " + selectedTab(host), selectedTab(host).right <= host.getWidth() - 48);
        host = openDonationScreen();
        host.getRootView().dispatchApplyWindowInsets(insets);
        Start.settle();
        for (AccessibilityNodeInfo button : clickable(host).subList(1, 3)) {
            assertTrue("buttons clear of the bar: " + bounds(button), bounds(button).right <= host.getWidth() - 48);
        }
        Start.settle();
    }

    /** Edge to edge, the donation screen's back bar keeps its back button below the status bar, as a top app bar does. */
    @Test
    public void theDonationScreensBackButtonSitsBelowTheStatusBar() throws Exception {
        ActionModeHost host = openDonationScreen();
        host.getRootView().dispatchApplyWindowInsets(new WindowInsets.Builder().setInsets(WindowInsets.Type.statusBars(), Insets.of(0, 24, 0, 0)).build());
        Start.settle();
        assertTrue("below the status bar: " + bounds(clickable(host).get(0)), bounds(clickable(host).get(0)).top >= 24);
    }

    /** A finger's tap in the 4 dp ring round the donation screen's back button (a 40 dp circle in its 48 dp target) hits it near, as Compose's minimum touch target. */
    @Test
    public void aFingersTapJustOffTheBackButtonWithinItsTouchTargetClicksIt() throws Exception {
        ActionModeHost host = openDonationScreen();
        Rect back = bounds(clickable(host).get(0));
        float x = back.left - 2 * host.getResources().getDisplayMetrics().density;
        long down = SystemClock.uptimeMillis();
        fingers(host, down, MotionEvent.ACTION_DOWN, x, back.exactCenterY());
        fingers(host, down, MotionEvent.ACTION_UP, x, back.exactCenterY());
        Start.settle();
        assertTrue(((Activity) host.getContext()).isFinishing());
    }

    /** A mouse's press on the donation screen's back button, moved 2 dp off it (in its 48 dp target) and released there, is no click: the extended padding is a touch's alone, as Compose's isOutOfBounds. */
    @Test
    public void aMousesPressMovedJustOffTheBackButtonIsNoClick() throws Exception {
        ActionModeHost host = openDonationScreen();
        Rect back = bounds(clickable(host).get(0));
        MotionEvent.PointerProperties mouse = new MotionEvent.PointerProperties();
        mouse.toolType = MotionEvent.TOOL_TYPE_MOUSE;
        long down = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            MotionEvent.PointerCoords at = new MotionEvent.PointerCoords();
            at.x = action == MotionEvent.ACTION_DOWN ? back.exactCenterX() : back.left - 2 * host.getResources().getDisplayMetrics().density;
            at.y = back.exactCenterY();
            host.dispatchTouchEvent(MotionEvent.obtain(down, down, action, 1, new MotionEvent.PointerProperties[] {mouse},
                    new MotionEvent.PointerCoords[] {at}, 0, 0, 1.0f, 1.0f, 0, 0, android.view.InputDevice.SOURCE_MOUSE, 0));
        }
        Start.settle();
        assertFalse(((Activity) host.getContext()).isFinishing());
    }

    /** A finger on the donation screen's back button whose up comes far off it, with no move before, clicks: Compose's waitForUpOrCancellation tests no position on the up. */
    @Test
    public void aFingerLiftedFarOffTheBackButtonWithNoMoveBeforeClicksIt() throws Exception {
        ActionModeHost host = openDonationScreen();
        Rect back = bounds(clickable(host).get(0));
        long down = SystemClock.uptimeMillis();
        fingers(host, down, MotionEvent.ACTION_DOWN, back.exactCenterX(), back.exactCenterY());
        fingers(host, down, MotionEvent.ACTION_UP, back.right + 100, back.bottom + 100);
        Start.settle();
        assertTrue(((Activity) host.getContext()).isFinishing());
    }

    /**
     * The back button's touch target is 48 dp in the screen's density (Compose's extendedTouchPadding, in the node's
     * density): after the activity's density became twice the system's, a finger drawn 5 px off the 40 dp button still clicks.
     */
    @Test
    public void aFingerDrawnJustOffTheBackButtonAtTheActivitysOwnDensityClicksIt() throws Exception {
        Start.bindEngineService();
        ActivityController<DonationActivity> controller = Robolectric.buildActivity(DonationActivity.class).setup();
        android.content.res.Configuration config = new android.content.res.Configuration(controller.get().getResources().getConfiguration());
        config.densityDpi = 2 * android.content.res.Resources.getSystem().getDisplayMetrics().densityDpi;
        controller.configurationChange(config).visible();
        Start.settle();
        ActionModeHost host = find(controller.get().getWindow().getDecorView());
        Rect back = bounds(clickable(host).get(0));
        long down = SystemClock.uptimeMillis();
        fingers(host, down, MotionEvent.ACTION_DOWN, back.exactCenterX(), back.exactCenterY());
        fingers(host, down, MotionEvent.ACTION_MOVE, back.right + 5, back.exactCenterY());
        fingers(host, down, MotionEvent.ACTION_UP, back.right + 5, back.exactCenterY());
        Start.settle();
        assertTrue(((Activity) host.getContext()).isFinishing());
    }

    /** Before API 30 the status bars' insets are the window's top alone (the navigation bars' the other sides): the screen lays out as on API 30+. */
    @Test
    public void theBarsReadTheSameInsetsBeforeApi30() throws Exception {
        WindowInsets insets = new WindowInsets.Builder().setInsets(WindowInsets.Type.statusBars(), Insets.of(0, 24, 0, 0))
                .setInsets(WindowInsets.Type.navigationBars(), Insets.of(0, 0, 0, 48)).build();
        Activity activity = Start.openMainScreen();
        ActionModeHost host = find(activity.getWindow().getDecorView());
        ReflectionHelpers.setStaticField(android.os.Build.VERSION.class, "SDK_INT", 29);
        try {
            activity.getWindow().getDecorView().dispatchApplyWindowInsets(insets);
            Start.settle();
            List<Rect> before30 = new ArrayList<>();
            for (AccessibilityNodeInfo node : clickable(host)) before30.add(bounds(node));
            ReflectionHelpers.setStaticField(android.os.Build.VERSION.class, "SDK_INT", 35);
            activity.getWindow().getDecorView().dispatchApplyWindowInsets(insets);
            Start.settle();
            List<Rect> api35 = new ArrayList<>();
            for (AccessibilityNodeInfo node : clickable(host)) api35.add(bounds(node));
            assertEquals(api35, before30);
        } finally {
            ReflectionHelpers.setStaticField(android.os.Build.VERSION.class, "SDK_INT", 35);
        }
    }

    /** Before API 30 the theme sets the bars' icons through the decor's flags (the window's insets controller is API 30+): dark, none are light. */
    @Test
    public void aDarkThemeClearsTheLightBarsBeforeApi30() throws Exception {
        MainActivity activity = Start.openMainScreen();
        ReflectionHelpers.setStaticField(android.os.Build.VERSION.class, "SDK_INT", 29);
        try {
            ((PlaybackController) activity.controller.getValue()).eventLog.mainFlow.setValue(new UiAppearance(true, true, ThemeMode.DEFAULT, UiMode.DARK, PageStyle.DEFAULT));
            Start.settle();
            assertEquals(0, activity.getWindow().getDecorView().getSystemUiVisibility() & (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR));
        } finally {
            ReflectionHelpers.setStaticField(android.os.Build.VERSION.class, "SDK_INT", 35);
        }
        Start.settle();
    }

    /**
     * The dark style's glass keys its blurred wallpaper on the monitor's count of colour changes: when the system reports the
     * wallpaper's colours changed (OnColorsChangedListener), the wallpaper is read again. (Robolectric's own wallpaper shadow
     * can't load on SDK 35: it names API 36's WallpaperDescription, so a small one stands in.)
     */
    @Test
    @Config(shadows = LayoutTest.Wallpaper.class)
    public void theDarkStylesGlassReadsTheWallpaperAgainWhenItsColoursChange() throws Exception {
        MainActivity activity = Start.openMainScreen();
        ((PlaybackController) activity.controller.getValue()).eventLog.mainFlow.setValue(new UiAppearance(true, true, ThemeMode.DARK, UiMode.DARK, PageStyle.DEFAULT));
        Start.settle();
        int reads = Wallpaper.reads;
        assertTrue("the monitor listens", Wallpaper.listener != null && reads > 0);
        Wallpaper.listener.onColorsChanged(null, WallpaperManager.FLAG_SYSTEM);
        Start.settle();
        assertTrue("read again", Wallpaper.reads > reads);
    }

    @Implements(WallpaperManager.class)
    public static class Wallpaper {
        static int reads;
        static WallpaperManager.OnColorsChangedListener listener;

        @Implementation
        protected Drawable peekDrawable() {
            reads++;
            return null;
        }

        @Implementation
        protected void addOnColorsChangedListener(WallpaperManager.OnColorsChangedListener added, Handler handler) {
            listener = added;
        }
    }

    /**
     * A finger held on the selected bottom tab while a second taps the next: the second's tab is selected (each pointer goes to the
     * nodes under it), and the first's release selects its own again (its press outlives the tab's chain changing with the selection).
     */
    @Test
    public void aSecondFingerSelectsItsTabAndTheFirstsReleaseItsOwn() throws Exception {
        ActionModeHost host = mainScreen();
        Rect held = selectedTab(host), other = new Rect(held);
        other.offset(held.width() + 1, 0);
        while (clickable(host).stream().noneMatch(node -> bounds(node).contains(other.centerX(), other.centerY()))) {
            other.offset(1, 0);
        }
        long down = SystemClock.uptimeMillis();
        fingers(host, down, MotionEvent.ACTION_DOWN, held.exactCenterX(), held.exactCenterY());
        fingers(host, down, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), held.exactCenterX(), held.exactCenterY(), other.exactCenterX(), other.exactCenterY());
        fingers(host, down, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), held.exactCenterX(), held.exactCenterY(), other.exactCenterX(), other.exactCenterY());
        Start.settle();
        assertTrue("the second finger's tab: " + selectedTab(host), selectedTab(host).contains(other.centerX(), other.centerY()));
        fingers(host, down, MotionEvent.ACTION_UP, held.exactCenterX(), held.exactCenterY());
        Start.settle();
        assertEquals(held, selectedTab(host));
    }

    /**
     * Two fingers on the top bar's switch row: lifting the first while the second stays down is no click yet (Compose's tap
     * waits for every pointer up, waitForUpOrCancellation), and a second finger drawn off the row cancels the press, whichever lifts first: no click at all.
     */
    @Test
    public void aSwitchRowPressClicksOnlyOnceEveryFingerOnItIsUp() throws Exception {
        MainActivity activity = Start.openMainScreen();
        PlaybackController controller = (PlaybackController) activity.controller.getValue();
        Object before = controller.autoStartState.getValue();
        ActionModeHost host = find(activity.getWindow().getDecorView());
        Rect row = bounds(clickable(host).get(0));
        float x = row.exactCenterX(), y = row.exactCenterY();
        long down = SystemClock.uptimeMillis();
        fingers(host, down, MotionEvent.ACTION_DOWN, x, y);
        fingers(host, down, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), x, y, x - 20, y);
        fingers(host, down, MotionEvent.ACTION_POINTER_UP, x, y, x - 20, y);
        Start.settle();
        assertEquals("no click while a finger stays down", before, controller.autoStartState.getValue());
        fingers(host, down, MotionEvent.ACTION_MOVE, -1, -1, x - 20, row.bottom + 300);
        fingers(host, down, MotionEvent.ACTION_UP, -1, -1, x - 20, row.bottom + 300);
        down = SystemClock.uptimeMillis(); // again, the second drawn off the row while the first stays on it
        fingers(host, down, MotionEvent.ACTION_DOWN, x, y);
        fingers(host, down, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), x, y, x - 20, y);
        fingers(host, down, MotionEvent.ACTION_MOVE, x, y, x - 20, row.bottom + 300);
        fingers(host, down, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), x, y, x - 20, row.bottom + 300);
        fingers(host, down, MotionEvent.ACTION_UP, x, y);
        Start.settle();
        assertEquals(before, controller.autoStartState.getValue());
    }

    /** Sends {@code action} with a finger (id 0, 1, ...) at each x, y pair given; a pair of -1 leaves its finger out (lifted). */
    private static void fingers(View host, long down, int action, float... xy) {
        List<MotionEvent.PointerProperties> properties = new ArrayList<>();
        List<MotionEvent.PointerCoords> coords = new ArrayList<>();
        for (int i = 0; i < xy.length / 2; i++) {
            if (xy[2 * i] >= 0) {
                MotionEvent.PointerProperties finger = new MotionEvent.PointerProperties();
                finger.id = i;
                finger.toolType = MotionEvent.TOOL_TYPE_FINGER;
                MotionEvent.PointerCoords at = new MotionEvent.PointerCoords();
                at.x = xy[2 * i];
                at.y = xy[2 * i + 1];
                properties.add(finger);
                coords.add(at);
            }
        }
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        host.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, properties.size(), properties.toArray(new MotionEvent.PointerProperties[0]),
                coords.toArray(new MotionEvent.PointerCoords[0]), 0, 0, 1.0f, 1.0f, 0, 0, android.view.InputDevice.SOURCE_TOUCHSCREEN, 0));
    }

    /** Taps the bottom tab {@code after} places past the selected one, and lets the screen settle. */
    private static void tapTab(ActionModeHost host, int after) throws InterruptedException {
        List<AccessibilityNodeInfo> clickable = clickable(host);
        int tab = 0;
        while (!clickable.get(tab).isSelected()) {
            tab++;
        }
        assertTrue(host.getAccessibilityNodeProvider().performAction(virtualId(clickable.get(tab + after)), AccessibilityNodeInfo.ACTION_CLICK, null));
        Start.settle();
    }

    private static Rect selectedTab(ActionModeHost host) {
        for (AccessibilityNodeInfo node : clickable(host)) {
            if (node.isSelected()) {
                return bounds(node);
            }
        }
        return null;
    }

    /** The drawable of the ripple view in {@code view}'s tree that has one, or null. */
    private static Drawable ripple(View view) throws ReflectiveOperationException {
        if (view instanceof RippleView) {
            Field field = RippleView.class.getDeclaredField("ripple");
            field.setAccessible(true);
            return (Drawable) field.get(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            Drawable found = ripple(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * An aspect-ratio box takes the largest size its constraints allow, as Compose's aspectRatio tries the maximum width,
     * then the maximum height, before the minimums: a square within widthIn(50, 200) is 200 dp, within heightIn(50, 100) 100 dp,
     * and with no maximum either way, the minimums' 50 px.
     */
    @Test
    public void anAspectRatioBoxTakesTheLargestSizeItsConstraintsAllow() {
        float dp = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().density;
        LayoutNode byWidth = squareWithin(androidx.compose.foundation.layout.I.OoO(NoOpModifier.INSTANCE, 50, 200, 0));
        assertEquals(Math.round(200 * dp), byWidth.getWidth());
        assertEquals(Math.round(200 * dp), byWidth.getHeight());
        LayoutNode byHeight = squareWithin(androidx.compose.foundation.layout.I.ll(NoOpModifier.INSTANCE, 50, 100));
        assertEquals(Math.round(100 * dp), byHeight.getWidth());
        assertEquals(Math.round(100 * dp), byHeight.getHeight());
        LayoutNode unbounded = squareWithin(androidx.compose.ui.layout.o.O((TripleFunction) (scope, measurable, constraints) -> {
            IntPair square = ((IntAccessor) measurable).measure(Constraints.pack(50, Constraints.INFINITY, 50, Constraints.INFINITY));
            return ((LayoutMeasureScope) scope).layout(square.first, square.second, Map.of(), (Function1) placement -> Unit.INSTANCE);
        }));
        assertEquals(50, unbounded.getWidth());
        assertEquals(50, unbounded.getHeight());
    }

    /** A surface given a colour (Material.surface, as the haptics row's badge and the panels' sections call it) is drawn in that colour. */
    @Test
    public void aSurfaceIsDrawnInTheColourItIsGiven() {
        ActionModeHost host = show(composer -> Material.surface(androidx.compose.foundation.layout.I.ooo(NoOpModifier.INSTANCE, 40), null,
                Color3.pack(0xFFEF6C00), null, null, new ContentSlot(3, (Function2) (c, changed) -> Unit.INSTANCE, true), composer, 0, 0));
        assertEquals(0xFFEF6C00, draw(host).getPixel(20, 20));
    }

    /** A sheet's drag handle (SheetDefaults.DragHandle) given a width and a height takes that size. */
    @Test
    public void aDragHandleTakesTheWidthAndHeightItIsGiven() {
        float dp = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().density;
        LayoutNode node = show(composer -> SheetDefaults.INSTANCE.DragHandle(null, 32, 4, null, 0L, composer, 0)).getRoot();
        while (node.children().size > 0) {
            node = (LayoutNode) node.children().content[0];
        }
        assertEquals(Math.round(32 * dp), node.getWidth());
        assertEquals(Math.round(4 * dp), node.getHeight());
    }

    private static LayoutNode squareWithin(ChainedElement bounds) {
        LayoutNode node = show(composer -> UiHelpers.composeContent(androidx.compose.foundation.layout.o.oO(bounds),
                new ContentSlot(3, (Function2) (c, changed) -> Unit.INSTANCE, true), composer, 0)).getRoot();
        while (node.children().size > 0) {
            node = (LayoutNode) node.children().content[0];
        }
        return node;
    }

    /**
     * A wrapping text's intrinsic sizes are Compose's: its minimum width is its widest word and its maximum width its width on
     * one line, whatever height is offered, and its maximum intrinsic height at a width is the height it takes there (as its
     * minimum one is), taller at a narrower width.
     */
    @Test
    public void aTextsIntrinsicWidthsAreItsWidestWordAndItsLineAndItsIntrinsicHeightsItsWrappedHeight() {
        LayoutNode text = firstText(show(composer -> WidgetsTest.text("alpha beta gamma delta epsilon zeta eta theta iota kappa", composer)).getRoot());
        ParagraphIntrinsics intrinsics = ((TextLayoutNode) text.chain.tail.parent).paragraphLayout.paragraph.intrinsics;
        IntAccessor measurable = (IntAccessor) text.getParent().getChildMeasurables().get(0);
        int line = Math.round(intrinsics.getMaxIntrinsicWidth());
        assertTrue(Math.round(intrinsics.getMinIntrinsicWidth()) < line / 4);
        assertEquals(Math.round(intrinsics.getMinIntrinsicWidth()), measurable.minIntrinsicWidth(400));
        assertEquals(line, measurable.maxIntrinsicWidth(400));
        assertEquals(measurable.minIntrinsicHeight(line / 3), measurable.maxIntrinsicHeight(line / 3));
        assertTrue(measurable.maxIntrinsicHeight(line / 3) > measurable.maxIntrinsicHeight(line));
    }

    /** A text takes the alignment it is given: centred in a full-width line, its glyphs sit about the middle. */
    @Test
    public void textTakesTheAlignmentItIsGiven() {
        ActionModeHost host = show(composer -> ComposeFunctions.Text("Apply", androidx.compose.foundation.layout.I.oO(NoOpModifier.INSTANCE, 1.0f),
                0L, 0L, null, null, 0L, ColumnAlignment.of(3), 0L, 0, false, 0, 0, null, composer, 0, 0, 130556));
        Bitmap drawn = draw(host);
        int left = drawn.getWidth(), right = -1;
        for (int x = 0; x < drawn.getWidth(); x++) {
            for (int y = 0; y < drawn.getHeight(); y++) {
                if (Color.alpha(drawn.getPixel(x, y)) > 0x80) {
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                }
            }
        }
        assertTrue("the glyphs are drawn", right > left);
        assertEquals(host.getWidth() / 2.0f, (left + right) / 2.0f, 2.0f);
    }

    /**
     * Text is drawn in Material 3's default type scale, as the theme gives it: the top bar's title (PoweredByFooter), in titleLarge
     * (Material's TopAppBar) with its own size and weight, is 14.5 sp semibold (600) with titleLarge's letter spacing (none) and line.
     * Empty (the screens' hidden strings read as empty), it is one line at its line height, as a one-line text is and as Compose lays
     * out an empty last line: 28 px (titleLarge's 28 sp line), not the font's height. At a non-linear font scale (2x) an sp line height
     * keeps its proportion to the font size, as Compose resolves it (and TextView's sp line height): the 14.5 sp title (26.5 px) is
     * 28 / 14.5 x 26.5, 52 px tall, not the 37 px of 28 sp alone.
     */
    @Test
    public void theTopBarsTitleIsDrawnInTheThemesTitleLargeOneLineAtItsLineHeight() throws Exception {
        LayoutNode root = mainScreen().getRoot();
        TextPaint paint = paint(root);
        assertEquals(14.5f, paint.getTextSize(), 0.01f);
        assertEquals(600, paint.getTypeface().getWeight());
        assertEquals(0.0f, paint.getLetterSpacing(), 1e-4f);
        assertEquals(28, firstText(root).getHeight());
        RuntimeEnvironment.setFontScale(2.0f);
        assertEquals(52, firstText(mainScreen().getRoot()).getHeight());
    }

    /** The paint the first text node under {@code node} draws with. */
    private static TextPaint paint(LayoutNode node) {
        return ((TextLayoutNode) firstText(node).chain.tail.parent).paragraphLayout.paragraph.intrinsics.paint;
    }

    /** The first text node under {@code node}, depth first. */
    private static LayoutNode firstText(LayoutNode node) {
        if (node.modifier.foldIn(null, new TwoArgFunction() {
            @Override
            public Object invoke(Object found, Object element) {
                return element.getClass().getEnclosingClass() == Texts.class ? node : found;
            }
        }) != null) {
            return node;
        }
        SortedEntryList children = node.children();
        LayoutNode found = null;
        for (int i = 0; i < children.size && found == null; i++) {
            found = firstText((LayoutNode) children.content[i]);
        }
        return found;
    }

    /** The text nodes under {@code node}, depth first, added to {@code found}. */
    private static List<LayoutNode> texts(LayoutNode node, List<LayoutNode> found) {
        if (firstText(node) == node) {
            found.add(node);
        }
        SortedEntryList children = node.children();
        for (int i = 0; i < children.size; i++) {
            texts((LayoutNode) children.content[i], found);
        }
        return found;
    }

    /**
     * The donation screen's podium avatars are circles, as RoundedCornerShapeKt's one shape value (CircleShape, each corner
     * 50 percent) is: the middle avatar's 3 dp ring crosses its box's diagonal 10 dp in, its box's corner 4.5 dp in is not drawn.
     */
    @Test
    public void thePodiumsAvatarsAreCircles() throws Exception {
        ActionModeHost host = openDonationScreen();
        drag(host, 400, 100);
        LayoutNode avatar = ringed(host.getRoot(), 3.0f);
        Bitmap drawn = draw(host);
        float dp = host.getResources().getDisplayMetrics().density;
        int x = (int) (avatar.positionInRoot >> 32), y = (int) avatar.positionInRoot;
        int behind = drawn.getPixel(x, y);
        assertEquals("4.5 dp in, the box's corner is outside the circle", behind, drawn.getPixel(x + Math.round(4.5f * dp), y + Math.round(4.5f * dp)));
        assertTrue("the ring crosses the diagonal 10 dp in", Color.red(drawn.getPixel(x + Math.round(10 * dp), y + Math.round(10 * dp))) < 0x40);
    }

    /** The first node under {@code node} whose modifier draws a border {@code width} dp wide. */
    private static LayoutNode ringed(LayoutNode node, float width) {
        if (node.modifier.foldIn(Boolean.FALSE, new TwoArgFunction() {
            @Override
            public Object invoke(Object found, Object element) {
                return (Boolean) found || element instanceof BorderModifierNodeElement && ((BorderModifierNodeElement) element).width == width;
            }
        }) == Boolean.TRUE) {
            return node;
        }
        SortedEntryList children = node.children();
        LayoutNode found = null;
        for (int i = 0; i < children.size && found == null; i++) {
            found = ringed((LayoutNode) children.content[i], width);
        }
        return found;
    }

    /** The donation screen, started with the engine service bindable; its compose host. */
    private static ActionModeHost openDonationScreen() throws Exception {
        Start.bindEngineService();
        Activity activity = Robolectric.buildActivity(DonationActivity.class).setup().get();
        Start.settle();
        return find(activity.getWindow().getDecorView());
    }

    /**
     * A scrolling column (the donation screen's) measures its content to its full height and shows it
     * through the screen; a drag moves it with the finger (less the touch slop), and no further than its end.
     */
    @Test
    public void aScrollingColumnShowsItsContentThroughTheScreenAndFollowsADrag() throws Exception {
        ActionModeHost host = openDonationScreen();
        AccessibilityNodeInfo lowest = lowest(host);
        int id = virtualId(lowest);
        Rect before = bounds(lowest);
        assertTrue("the content runs on well below the screen: " + before, before.bottom > host.getHeight() * 3 / 2);

        drag(host, 400, 100);
        Rect after = bounds(host.getAccessibilityNodeProvider().createAccessibilityNodeInfo(id));
        assertEquals(300 - ViewConfiguration.get(host.getContext()).getScaledTouchSlop(), before.top - after.top, 1);
        for (int i = 0; i < 5; i++) {
            drag(host, 400, 100);
        }
        Rect end = bounds(lowest(host));
        assertTrue("its end shows, and no further: " + end, end.bottom <= host.getHeight() && end.bottom > host.getHeight() * 3 / 4);
    }

    /** A scrolled column (the donation screen's, a first-commit rememberScrollState) is where it was after a recreation: its state is saved with the activity. */
    @Test
    public void aScrolledColumnKeepsItsPlaceThroughARecreation() throws Exception {
        Start.bindEngineService();
        ActivityController<DonationActivity> controller = Robolectric.buildActivity(DonationActivity.class).setup();
        Start.settle();
        ActionModeHost host = find(controller.get().getWindow().getDecorView());
        drag(host, 400, 100);
        Rect scrolled = bounds(lowest(host));
        controller.recreate();
        Start.settle();
        assertEquals(scrolled, bounds(lowest(find(controller.get().getWindow().getDecorView()))));
    }

    /**
     * A drag that starts on a button in a scrolling column (the donation screen's first) scrolls the column (the
     * column takes the down the button took) and is no click (the scroll's move cancels the press): nothing saved.
     */
    @Test
    public void aDragStartingOnAButtonScrollsTheColumnAndIsNoClick() throws Exception {
        ActionModeHost host = openDonationScreen();
        AccessibilityNodeInfo button = clickable(host).get(1);
        Rect before = bounds(button);

        drag(host, before.exactCenterX(), before.bottom - 4, before.bottom - 104); // the finger stays on the button as it scrolls
        Rect after = bounds(host.getAccessibilityNodeProvider().createAccessibilityNodeInfo(virtualId(button)));
        assertEquals(100 - ViewConfiguration.get(host.getContext()).getScaledTouchSlop(), before.top - after.top, 1);
        assertEquals(0, ShadowToast.shownToastCount());
    }

    /**
     * A scrolling column clips its content to its viewport (the donation screen's, above a gesture navigation bar on a short
     * screen): a tap on a button's part out of view below the viewport, in the bar's inset, is no click.
     */
    @Test
    @Config(qualifiers = "h400dp")
    public void aTapOnAButtonPartScrolledOutOfTheColumnsViewIsNoClick() throws Exception {
        ActionModeHost host = openDonationScreen();
        host.getRootView().dispatchApplyWindowInsets(new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.navigationBars(), Insets.of(0, 0, 0, 48)).build());
        Start.settle();
        Rect button = bounds(clickable(host).get(1));
        assertTrue("the button runs into the bar's inset: " + button, button.bottom > host.getHeight() - 48);
        long down = SystemClock.uptimeMillis();
        host.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, button.centerX(), button.bottom - 4, 0));
        host.dispatchTouchEvent(MotionEvent.obtain(down, down + 100, MotionEvent.ACTION_UP, button.centerX(), button.bottom - 4, 0));
        Start.settle();
        assertEquals(0, ShadowToast.shownToastCount());
    }

    /**
     * A second finger carries on the drag the first one left (Compose's drag goes on with a pointer still down), and the first
     * landing again does not take it back: the column follows the first, then the second.
     */
    @Test
    public void aSecondFingerCarriesOnTheDragTheFirstLeft() throws Exception {
        ActionModeHost host = openDonationScreen();
        int id = virtualId(lowest(host));
        int before = bounds(host.getAccessibilityNodeProvider().createAccessibilityNodeInfo(id)).top;
        float x = host.getWidth() / 2.0f;
        long down = SystemClock.uptimeMillis();
        fingers(host, down, MotionEvent.ACTION_DOWN, x, 400);
        for (int step = 1; step <= 10; step++) {
            fingers(host, down, MotionEvent.ACTION_MOVE, x, 400 - 10 * step);
        }
        fingers(host, down, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), x, 300, x, 350);
        fingers(host, down, MotionEvent.ACTION_POINTER_UP, x, 300, x, 350);
        fingers(host, down, MotionEvent.ACTION_POINTER_DOWN, x - 50, 420, x, 350); // the first lands again, ahead of the dragging one
        for (int step = 1; step <= 10; step++) {
            fingers(host, down, MotionEvent.ACTION_MOVE, x - 50, 420, x, 350 - 10 * step);
        }
        fingers(host, down, MotionEvent.ACTION_POINTER_UP, x - 50, 420, x, 250);
        fingers(host, down, MotionEvent.ACTION_UP, -1, -1, x, 250);
        Start.settle();
        int after = bounds(host.getAccessibilityNodeProvider().createAccessibilityNodeInfo(id)).top;
        assertEquals(200 - ViewConfiguration.get(host.getContext()).getScaledTouchSlop(), before - after, 1);
    }

    /**
     * After a finger's tap on a button in the donation screen's column while a second finger rests on the column, neither drawn on
     * scrolls it: the click takes the first's release, which ends the column's wait for the touch slop (Compose's
     * awaitTouchSlopOrCancellation: a consumed change cancels it), and the next drag waits for every pointer up and a down of all its
     * pointers (awaitEachGesture, awaitFirstDown), so neither the first landing again nor the resting second takes it.
     */
    @Test
    public void noFingerDrawnAfterATapOnAButtonWhileAnotherRestsScrollsTheColumn() throws Exception {
        ActionModeHost host = openDonationScreen();
        int id = virtualId(lowest(host));
        Rect button = bounds(clickable(host).get(1)), before = bounds(host.getAccessibilityNodeProvider().createAccessibilityNodeInfo(id));
        float x = button.exactCenterX(), y = button.exactCenterY(), rest = button.top - 60;
        long down = SystemClock.uptimeMillis();
        fingers(host, down, MotionEvent.ACTION_DOWN, x, y);
        fingers(host, down, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), x, y, x, rest);
        fingers(host, down, MotionEvent.ACTION_POINTER_UP, x, y, x, rest);
        Start.settle();
        assertEquals("the button clicked", 1, ShadowToast.shownToastCount());
        fingers(host, down, MotionEvent.ACTION_POINTER_DOWN, x - 50, rest, x, rest);
        for (int step = 1; step <= 10; step++) {
            fingers(host, down, MotionEvent.ACTION_MOVE, x - 50, rest - 10 * step, x, rest);
        }
        fingers(host, down, MotionEvent.ACTION_POINTER_UP, x - 50, rest - 100, x, rest);
        for (int step = 1; step <= 10; step++) {
            fingers(host, down, MotionEvent.ACTION_MOVE, -1, -1, x, rest - 10 * step);
        }
        fingers(host, down, MotionEvent.ACTION_UP, -1, -1, x, rest - 100);
        Start.settle();
        assertEquals(before, bounds(host.getAccessibilityNodeProvider().createAccessibilityNodeInfo(id)));
    }

    /** A mouse's press dragged up the donation screen's column does not scroll it: Compose's scroll containers leave a mouse's drag alone (CanDragCalculation). */
    @Test
    public void aMousesDragDoesNotScrollTheColumn() throws Exception {
        ActionModeHost host = openDonationScreen();
        int id = virtualId(lowest(host));
        Rect before = bounds(host.getAccessibilityNodeProvider().createAccessibilityNodeInfo(id));
        MotionEvent.PointerProperties mouse = new MotionEvent.PointerProperties();
        mouse.id = 0;
        mouse.toolType = MotionEvent.TOOL_TYPE_MOUSE;
        long down = SystemClock.uptimeMillis();
        for (int step = 0; step <= 11; step++) {
            MotionEvent.PointerCoords at = new MotionEvent.PointerCoords();
            at.x = host.getWidth() / 2.0f;
            at.y = 400 - 30 * Math.min(step, 10);
            int action = step == 0 ? MotionEvent.ACTION_DOWN : step == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            host.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, 1, new MotionEvent.PointerProperties[] {mouse},
                    new MotionEvent.PointerCoords[] {at}, 0, 0, 1.0f, 1.0f, 0, 0, android.view.InputDevice.SOURCE_MOUSE, 0));
        }
        Start.settle();
        assertEquals(before, bounds(host.getAccessibilityNodeProvider().createAccessibilityNodeInfo(id)));
    }

    /**
     * A button is at least Material's 58 x 40 dp (defaultMinSize: width first, then height), and its text takes the theme's
     * labelLarge (Material's Button): the donation screen's two buttons, each a 12 sp label on labelLarge's 20 sp line
     * between 11 dp paddings, are 42 dp tall, and the first one's label (the screen's first text) has labelLarge's medium weight.
     */
    @Test
    public void theDonationScreensButtonLabelsAreInLabelLarge() throws Exception {
        ActionModeHost host = openDonationScreen();
        List<AccessibilityNodeInfo> buttons = clickable(host);
        assertEquals(3, buttons.size()); // the back button, then the two
        float dp = host.getResources().getDisplayMetrics().density;
        assertEquals(Math.round(42 * dp), bounds(buttons.get(1)).height());
        assertEquals(Math.round(42 * dp), bounds(buttons.get(2)).height());
        assertEquals(500, paint(host.getRoot()).getTypeface().getWeight());
    }

    /** A button inside a clickable card is described as the card's own child (not merged into it), and each takes its own click. */
    @Test
    public void aButtonInAClickableCardIsItsOwnNodeUnderTheCard() {
        int[] clicks = {0, 0};
        ValueProvider onCard = new ValueProvider() {
            @Override
            public Object invoke() {
                clicks[0]++;
                return Unit.INSTANCE;
            }
        };
        ValueProvider4 onButton = () -> {
            clicks[1]++;
            return Unit.INSTANCE;
        };
        ActionModeHost host = show(composer -> UiComponents.weightedItem(NoOpModifier.INSTANCE, Shapes.rounded(12), 0L, onCard, 0.0f,
                new ContentSlot(8, (Function3) (scope, c, changed) -> {
                    AudioAttributesFactory.button(onButton, null, true, null, null, null, null, new ContentSlot(7, (Function3) (s, c2, ch) -> {
                        WidgetsTest.text("Apply", (Composer) c2);
                        return Unit.INSTANCE;
                    }, true), (Composer) c, 805306368, 506);
                    return Unit.INSTANCE;
                }, true), composer, 0, 16));
        List<AccessibilityNodeInfo> clickable = clickable(host);
        assertEquals(2, clickable.size());
        int card = virtualId(clickable.get(0)), button = virtualId(clickable.get(1));
        assertEquals("the button's parent is the card", card, (int) (clickable.get(1).getParentNodeId() >> 32));
        AccessibilityNodeProvider provider = host.getAccessibilityNodeProvider();
        assertTrue(provider.performAction(button, AccessibilityNodeInfo.ACTION_CLICK, null));
        assertTrue(provider.performAction(card, AccessibilityNodeInfo.ACTION_CLICK, null));
        assertEquals(1, clicks[0]);
        assertEquals(1, clicks[1]);
    }

    /** The main screen's host view, past the first screen's gate. */
    private static ActionModeHost mainScreen() throws InterruptedException {
        return find(Start.openMainScreen().getWindow().getDecorView());
    }

    /** The node the host describes lowest down (the greatest bottom edge). */
    private static AccessibilityNodeInfo lowest(ActionModeHost host) {
        AccessibilityNodeInfo lowest = null;
        for (AccessibilityNodeInfo node : nodes(host)) {
            lowest = lowest == null || bounds(node).bottom > bounds(lowest).bottom ? node : lowest;
        }
        return lowest;
    }

    /** A finger drawn straight up the middle of {@code host} from {@code fromY} to {@code toY} over ten moves. */
    private static void drag(View host, float fromY, float toY) throws InterruptedException {
        drag(host, host.getWidth() / 2.0f, fromY, toY);
    }

    /** A finger drawn straight up or down from {@code x, fromY} to {@code toY} over ten moves. */
    private static void drag(View host, float x, float fromY, float toY) throws InterruptedException {
        long down = SystemClock.uptimeMillis();
        host.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, fromY, 0));
        for (int step = 1; step <= 10; step++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            host.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, fromY + (toY - fromY) * step / 10, 0));
        }
        host.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, toY, 0));
        Start.settle();
    }

    /** The row's switch handler, as the screens hand it over: a one-argument function, also seen as a callback. */
    static final class OnChange implements Function1, ValueCallback {
        final BooleanState state;

        OnChange(BooleanState state) {
            this.state = state;
        }

        @Override
        public Object invoke(Object value) {
            state.setValue(value);
            return Unit.INSTANCE;
        }

        @Override
        public Object invoke(Object value, ResultSink continuation) {
            return invoke(value);
        }
    }

    /** As Compose's accessibility delegate: a disabled button offers a reader no click, and a reader's click on it runs nothing. */
    @Test
    public void aReaderCannotClickADisabledButton() {
        int[] clicks = {0};
        ValueProvider4 onClick = () -> {
            clicks[0]++;
            return Unit.INSTANCE;
        };
        ActionModeHost host = show(composer -> AudioAttributesFactory.button(onClick, null, false, null, null, null, null,
                new ContentSlot(7, (kotlin.jvm.functions.Function3) (scope, c, changed) -> {
                    WidgetsTest.text("Apply", (Composer) c);
                    return Unit.INSTANCE;
                }, true), composer, 805306368, 506));
        AccessibilityNodeInfo button = clickable(host).get(0);
        assertFalse(button.isEnabled());
        assertFalse(button.getActionList().contains(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK));
        assertFalse(host.getAccessibilityNodeProvider().performAction(virtualId(button), AccessibilityNodeInfo.ACTION_CLICK, null));
        assertEquals(0, clicks[0]);
    }

    /** A modifier local's provider, changed, reaches the reader below it that read its key, and the walk ends at the chain's end. */
    @Test
    public void aModifierLocalsChangeReachesItsReaderBelow() throws InterruptedException {
        ValueBox key = new ValueBox(() -> null);
        LocalNode reader = new LocalNode() { };
        reader.kindSet = NodeKinds.LOCALS;
        reader.modifierKey = new ModifierNode() { };
        reader.consumers.add(key);
        DelegatingBase provider = new DelegatingBase() { };
        provider.attached = true;
        provider.child = reader;
        HashSet<Object> readers = new HashSet<>();
        Thread walk = new Thread(() -> NodeTraversal.visitSubtreeIf(provider, key, readers));
        walk.setDaemon(true);
        walk.start();
        walk.join(10_000);
        assertFalse("the walk ends", walk.isAlive());
        assertTrue(readers.contains(reader));
    }
}
