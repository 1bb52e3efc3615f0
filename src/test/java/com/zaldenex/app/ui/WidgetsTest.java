package com.zaldenex.app.ui;

import static com.zaldenex.app.MainActivityTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import app.BaseActivity;
import app.ui.ActionModeHost;
import app.ui.AudioAttributesFactory;
import app.ui.BooleanState;
import app.ui.Color3;
import app.ui.ComposeSetup;
import app.ui.Controls;
import app.ui.Composables;
import app.ui.Composer;
import app.ui.ContentSlot;
import app.ui.FloatRange;
import app.ui.NoOpModifier;
import app.ui.PageStyle;
import app.ui.PlaybackController;
import app.ui.Sliders;
import app.ui.StateFactory;
import app.ui.ThemeMode;
import app.ui.UiAppearance;
import app.ui.UiHelpers2;
import app.ui.UiMode;
import app.ui.ValueProvider4;
import com.zaldenex.app.MainActivity;
import com.zaldenex.app.Start;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/** The app's widgets as its screens call them: switches, sliders and buttons change what they are bound to. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetsTest {

    /** Disabled, a switch ignores taps; enabled, a tap flips the bound state, and the thumb then slides from the start to the end over several frames. */
    @Test
    public void switchFlipsItsStateWhenTappedAndItsThumbSlidesOverFrames() {
        BooleanState checked = StateFactory.mutableStateOf(Boolean.FALSE), enabled = StateFactory.mutableStateOf(Boolean.FALSE);
        ActionModeHost host = show(composer -> AudioAttributesFactory.Switch((Boolean) checked.getValue(), (Function1) value -> {
            checked.setValue(value);
            return Unit.INSTANCE;
        }, null, (Boolean) enabled.getValue(), null, null, composer, 0, 96));
        tap(host, host.getWidth() / 2.0f, host.getHeight() / 2.0f);
        ShadowLooper.idleMainLooper();
        assertEquals("disabled, it keeps its state", Boolean.FALSE, checked.getValue());
        enabled.setValue(Boolean.TRUE);
        ShadowLooper.idleMainLooper();
        ShadowChoreographer.setPaused(true);
        Rect bounds = bounds(clickable(host).get(0));
        tap(host, bounds.exactCenterX(), bounds.exactCenterY());
        assertEquals(Boolean.TRUE, checked.getValue());

        List<Float> centres = new ArrayList<>();
        for (int frame = 0; frame < 20; frame++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            centres.add(thumbCentre(host));
        }
        float first = centres.get(0), last = centres.get(centres.size() - 1);
        assertEquals(16.0f, first, 1.0f);
        assertEquals(36.0f, last, 1.0f);
        int between = 0;
        for (int i = 1; i < centres.size(); i++) {
            assertTrue("the thumb only moves towards the end: " + centres, centres.get(i) >= centres.get(i - 1));
            between += centres.get(i) > first + 1.0f && centres.get(i) < last - 1.0f ? 1 : 0;
        }
        assertTrue("the thumb passes through the middle: " + centres, between >= 2);
    }

    /** A panel's switch (Controls.toggleSwitch) takes the enabled flag it is handed: false ignores taps, and the flag left to its default (bit 8) is enabled. */
    @Test
    public void aPanelsSwitchHandedEnabledFalseIgnoresTaps() {
        BooleanState checked = StateFactory.mutableStateOf(Boolean.FALSE), defaults = StateFactory.mutableStateOf(0);
        ActionModeHost host = show(composer -> Controls.toggleSwitch((Boolean) checked.getValue(), (Function1) value -> {
            checked.setValue(value);
            return Unit.INSTANCE;
        }, NoOpModifier.INSTANCE, false, composer, 0, (Integer) defaults.getValue()));
        Rect bounds = bounds(clickable(host).get(0));
        tap(host, bounds.exactCenterX(), bounds.exactCenterY());
        ShadowLooper.idleMainLooper();
        assertEquals("disabled, it keeps its state", Boolean.FALSE, checked.getValue());
        defaults.setValue(8);
        ShadowLooper.idleMainLooper();
        tap(host, bounds.exactCenterX(), bounds.exactCenterY());
        assertEquals(Boolean.TRUE, checked.getValue());
    }

    /**
     * The toggle row's switch is a checkable node; its click switches it on (running the row's handler), a screen
     * reader hears that the content changed, and a click switches it off again.
     */
    @Test
    public void toggleRowSwitchesOnAndOffThroughItsAccessibilityClick() {
        int[] toggled = {0};
        ActionModeHost host = show(composer -> UiHelpers2.drawToggleRow((ValueProvider4) () -> {
            toggled[0]++;
            return Unit.INSTANCE;
        }, NoOpModifier.INSTANCE, composer, 0));
        AccessibilityNodeProvider provider = host.getAccessibilityNodeProvider();
        AccessibilityNodeInfo node = clickable(host).get(0);
        int id = virtualId(node);
        assertTrue(node.isCheckable());
        assertFalse(node.isChecked());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        AccessibilityManager manager = host.getContext().getSystemService(AccessibilityManager.class);
        shadowOf(manager).setEnabled(true);
        assertTrue(provider.performAction(id, AccessibilityNodeInfo.ACTION_CLICK, null));
        ShadowLooper.idleMainLooper();
        assertEquals(1, toggled[0]);
        assertTrue(provider.createAccessibilityNodeInfo(id).isChecked());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(shadowOf(manager).getSentAccessibilityEvents().isEmpty());
        assertTrue(provider.performAction(id, AccessibilityNodeInfo.ACTION_CLICK, null));
        ShadowLooper.idleMainLooper();
        assertEquals("switching off runs no handler", 1, toggled[0]);
        assertFalse(provider.createAccessibilityNodeInfo(id).isChecked());
    }

    /** A drag to the right along the tuner's slider raises its value; letting go runs its finish handler. */
    @Test
    public void sliderValueFollowsADragAndItsEndRunsTheFinishHandler() {
        BooleanState gain = StateFactory.mutableStateOf(0.0f);
        int[] finished = {0};
        ActionModeHost host = show(composer -> Sliders.slider((Float) gain.getValue(), new FloatRange(-15.0f, 15.0f), (Function1) value -> {
            gain.setValue(value);
            return Unit.INSTANCE;
        }, NoOpModifier.INSTANCE, null, null, null, Color3.UNSPECIFIED, 0.0f, false, 0.0f, false, (ValueProvider4) () -> {
            finished[0]++;
            return Unit.INSTANCE;
        }, false, false, composer, 0, 6, 27504));
        draw(host); // as on a screen, the slider is drawn (its track measured) before it is dragged
        float track = host.getWidth() - 20.0f;
        float y = 12.0f, x = host.getWidth() / 2.0f;
        long now = SystemClock.uptimeMillis();
        host.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            host.dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x + step * track / 40.0f, y, 0));
        }
        host.dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x + track / 4.0f, y, 0));
        ShadowLooper.idleMainLooper();
        float value = (Float) gain.getValue();
        assertTrue("a quarter of the track, less the touch slop, is up to a quarter of the range: " + value, value > 5.0f && value <= 7.5f);
        assertEquals(1, finished[0]);
    }

    /** A tap on a button runs its onClick; a disabled one takes no click. Its 40 dp is centred in Material's 48 dp minimum interactive size. */
    @Test
    public void buttonRunsItsOnClickWhenTappedAndNotWhenDisabled() {
        int[] clicks = {0};
        ValueProvider4 onClick = () -> {
            clicks[0]++;
            return Unit.INSTANCE;
        };
        BooleanState enabled = StateFactory.mutableStateOf(Boolean.TRUE);
        ActionModeHost host = show(composer -> AudioAttributesFactory.button(onClick, null, (Boolean) enabled.getValue(), null, null, null, null,
                new ContentSlot(7, (Function3) (scope, c, changed) -> {
                    text("Apply", (Composer) c);
                    return Unit.INSTANCE;
                }, true), composer, 805306368, 506));
        Rect bounds = bounds(clickable(host).get(0));
        assertEquals(Math.round(4 * host.getResources().getDisplayMetrics().density), bounds.top);
        tap(host, bounds.exactCenterX(), bounds.exactCenterY());
        assertEquals(1, clicks[0]);

        enabled.setValue(Boolean.FALSE);
        ShadowLooper.idleMainLooper();
        tap(host, bounds.exactCenterX(), bounds.exactCenterY());
        assertEquals(1, clicks[0]);
    }

    /**
     * The dark style's glass draws the blurred wallpaper (WindowSurface) with a Canvas, whose onDraw is a DrawScope block as
     * Compose's Canvas (a wrapper around drawBehind) gives it; before API 33 (no runtime shader) it shows under the scrim.
     */
    @Test
    @Config(shadows = Wallpaper.class)
    public void theDarkStylesGlassDrawsTheWallpaperBeforeApi33() throws Exception {
        MainActivity activity = Start.openMainScreen();
        Bitmap red = Bitmap.createBitmap(40, 80, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        Wallpaper.drawable = new BitmapDrawable(activity.getResources(), red);
        ReflectionHelpers.setStaticField(android.os.Build.VERSION.class, "SDK_INT", 29);
        try {
            ((PlaybackController) activity.controller.getValue()).eventLog.mainFlow.setValue(new UiAppearance(true, true, ThemeMode.DARK, UiMode.DARK, PageStyle.DEFAULT));
            Start.settle();
            View decor = activity.getWindow().getDecorView();
            int pixel = draw(decor).getPixel(4, decor.getHeight() / 2); // beside the first page's cards (14 dp in from the sides)
            assertTrue(Integer.toHexString(pixel), Color.red(pixel) > 0x40 && Color.green(pixel) < 0x10);
        } finally {
            ReflectionHelpers.setStaticField(android.os.Build.VERSION.class, "SDK_INT", 35);
        }
    }

    /**
     * The section picker's row dragged while a second finger taps a bottom tab: its page leaves mid-drag and the first finger's
     * next moves reach no node that left (Compose's hit path drops detached nodes); the scroll's node had thrown on them.
     */
    @Test
    public void aPickerDraggedWhileATabTakesItsPageAwayTakesNoMoreMoves() throws Exception {
        MainActivity activity = Start.openMainScreen();
        List<AccessibilityNodeInfo> clickable = clickable(find(activity.getWindow().getDecorView()));
        Rect item = screen(clickable.get(clickable.size() - 1)), tab = screen(clickable.get(3));
        View window = activity.getWindow().getDecorView();
        long now = SystemClock.uptimeMillis();
        float x = item.exactCenterX(), y = item.exactCenterY();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            if (step == 5) { // the second finger's tap on the third tab
                window.dispatchTouchEvent(twoFingers(now, MotionEvent.ACTION_POINTER_DOWN, x - 80, y, tab.exactCenterX(), tab.exactCenterY()));
                window.dispatchTouchEvent(twoFingers(now, MotionEvent.ACTION_POINTER_UP, x - 80, y, tab.exactCenterX(), tab.exactCenterY()));
                Start.settle();
            }
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            window.dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x - step * 20, y, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x - 200, y, 0));
        Start.settle();
        assertTrue("the tapped tab is selected", clickable(find(window)).stream().anyMatch(node -> node.isSelected() && screen(node).equals(tab)));
    }

    private static MotionEvent twoFingers(long down, int action, float x0, float y0, float x1, float y1) {
        MotionEvent.PointerProperties[] pointers = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        for (int i = 0; i < 2; i++) {
            pointers[i].id = i;
            pointers[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i].x = i == 0 ? x0 : x1;
            coords[i].y = i == 0 ? y0 : y1;
        }
        return MotionEvent.obtain(down, SystemClock.uptimeMillis(), action | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 2, pointers, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    private static Rect screen(AccessibilityNodeInfo node) {
        Rect bounds = new Rect();
        node.getBoundsInScreen(bounds);
        return bounds;
    }

    @Implements(WallpaperManager.class)
    public static class Wallpaper {
        static Drawable drawable;

        @Implementation
        protected Drawable peekDrawable() {
            return drawable;
        }

        @Implementation
        protected void addOnColorsChangedListener(WallpaperManager.OnColorsChangedListener added, Handler handler) {
        }
    }

    static void text(String text, Composer composer) {
        Composables.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
    }

    /** Where the switch's light thumb is drawn: the mean x of the light pixels across its middle row. */
    private static float thumbCentre(ActionModeHost host) {
        Bitmap bitmap = draw(host);
        float sum = 0;
        int count = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            if (Color.red(bitmap.getPixel(x, bitmap.getHeight() / 2)) > 0xc0) {
                sum += x;
                count++;
            }
        }
        return sum / count;
    }

    static Bitmap draw(View host) {
        Bitmap bitmap = Bitmap.createBitmap(host.getWidth(), host.getHeight(), Bitmap.Config.ARGB_8888);
        host.draw(new Canvas(bitmap));
        return bitmap;
    }

    static void tap(View host, float x, float y) {
        long now = SystemClock.uptimeMillis();
        host.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        host.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Sets {@code content} as an activity's content and lets it compose, lay out and draw. */
    static ActionModeHost show(Consumer<Composer> content) {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        ComposeSetup.setComposeContent(activity, new ContentSlot(1, (Function2) (composer, changed) -> {
            content.accept((Composer) composer);
            return Unit.INSTANCE;
        }, true));
        ShadowLooper.idleMainLooper();
        ActionModeHost host = find(activity.getWindow().getDecorView());
        assertNotNull(host);
        return host;
    }

    static Rect bounds(AccessibilityNodeInfo node) {
        Rect bounds = new Rect();
        node.getBoundsInParent(bounds);
        return bounds;
    }

    /** A node's virtual view id (AccessibilityNodeInfo keeps it in the upper half of its source node id). */
    static int virtualId(AccessibilityNodeInfo node) {
        return (int) (node.getSourceNodeId() >> 32);
    }

    /** The clickable nodes the host describes to accessibility, and the selected ones (described as not clickable), in tree order. */
    static List<AccessibilityNodeInfo> clickable(ActionModeHost host) {
        List<AccessibilityNodeInfo> out = new ArrayList<>();
        for (AccessibilityNodeInfo node : nodes(host)) {
            if (node.isClickable() || node.isSelected()) {
                out.add(node);
            }
        }
        return out;
    }

    /** All the nodes the host describes to accessibility, in tree order. */
    static List<AccessibilityNodeInfo> nodes(ActionModeHost host) {
        List<AccessibilityNodeInfo> out = new ArrayList<>();
        AccessibilityNodeProvider provider = host.getAccessibilityNodeProvider();
        collect(provider, provider.createAccessibilityNodeInfo(View.NO_ID), out);
        return out;
    }

    private static void collect(AccessibilityNodeProvider provider, AccessibilityNodeInfo node, List<AccessibilityNodeInfo> out) {
        out.add(node);
        for (int i = 0; i < node.getChildCount(); i++) {
            collect(provider, provider.createAccessibilityNodeInfo((int) (node.getChildId(i) >> 32)), out);
        }
    }
}
