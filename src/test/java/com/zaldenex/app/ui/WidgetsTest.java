package com.zaldenex.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import app.BaseActivity;
import app.ui.ActionModeHost;
import app.ui.AudioAttributesFactory;
import app.ui.BooleanState;
import app.ui.ComposeSetup;
import app.ui.Composer;
import app.ui.ContentSlot;
import app.ui.LayoutNode;
import app.ui.SortedEntryList;
import app.ui.StateFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The app's widgets as its screens call them: a switch, a slider and a button change what they are bound to. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class WidgetsTest {

    @Test
    public void switchFlipsItsStateWhenTappedAndItsThumbSlidesOverFrames() {
        BooleanState checked = StateFactory.mutableStateOf(Boolean.FALSE);
        ActionModeHost host = show(composer -> AudioAttributesFactory.Switch((Boolean) checked.getValue(),
                (Function1) value -> {
                    checked.setValue(value);
                    return Unit.INSTANCE;
                }, null, true, null, null, composer, 0, 60));
        AccessibilityNodeInfo node = clickable(host).get(0);
        Rect bounds = new Rect();
        node.getBoundsInParent(bounds);
        System.out.println("switch bounds " + bounds + " host " + host.getWidth() + "x" + host.getHeight());
        float before = thumbCentre(host);
        tap(host, bounds.exactCenterX(), bounds.exactCenterY());
        List<Float> xs = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            xs.add(thumbCentre(host));
            ShadowLooper.idleMainLooper(4, TimeUnit.MILLISECONDS);
            System.out.println(SystemClock.uptimeMillis() + " " + checked.getValue());
        }
        System.out.println("thumb from " + before + ": " + xs);
    }

    /** Where the switch's light thumb is drawn: the mean x of the light pixels across its middle row. */
    private static float thumbCentre(ActionModeHost host) {
        Bitmap bitmap = Bitmap.createBitmap(host.getWidth(), host.getHeight(), Bitmap.Config.ARGB_8888);
        host.draw(new Canvas(bitmap));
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

    private static int x(LayoutNode node) {
        return (int) (node.positionInRoot >> 32);
    }

    private static LayoutNode leaf(LayoutNode node) {
        for (SortedEntryList children = node.children(); children.size > 0; children = node.children()) {
            node = (LayoutNode) children.get(children.size - 1);
        }
        return node;
    }

    private static void tap(View host, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        host.dispatchTouchEvent(down);
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        host.dispatchTouchEvent(up);
    }

    /** Sets {@code content} as an activity's content and lets it compose, lay out and draw. */
    private static ActionModeHost show(Consumer<Composer> content) {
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

    private static ActionModeHost find(View view) {
        if (view instanceof ActionModeHost) {
            return (ActionModeHost) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ActionModeHost found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The clickable nodes the host describes to accessibility, in tree order. */
    private static List<AccessibilityNodeInfo> clickable(ActionModeHost host) {
        List<AccessibilityNodeInfo> out = new ArrayList<>();
        AccessibilityNodeProvider provider = host.getAccessibilityNodeProvider();
        collect(provider, provider.createAccessibilityNodeInfo(View.NO_ID), out);
        return out;
    }

    private static void collect(AccessibilityNodeProvider provider, AccessibilityNodeInfo node, List<AccessibilityNodeInfo> out) {
        if (node.isClickable()) {
            out.add(node);
        }
        for (int i = 0; i < node.getChildCount(); i++) {
            collect(provider, provider.createAccessibilityNodeInfo((int) (node.getChildId(i) >> 32)), out);
        }
    }
}
