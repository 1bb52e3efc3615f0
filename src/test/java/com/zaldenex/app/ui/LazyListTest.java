package com.zaldenex.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityNodeInfo;

import app.ui.ActionModeHost;
import app.ui.ComposeFunctions;
import app.ui.ComposeSupport;
import app.ui.Composer;
import app.ui.ContentSlot;
import app.ui.FourArgFunction;
import app.ui.ScopedContainer;
import com.zaldenex.app.Start;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The lazy column (a run of items, as the chat's messages are laid out): only the items in view are composed, and a drag
 * or a fling scrolls the rest in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LazyListTest {

    /**
     * A list of a hundred messages, far longer than the window, composes its first items and no more; a drag up moves
     * them up with the finger (less the touch slop) and brings later ones in, which compose as they come into view.
     */
    @Test
    public void aLongListComposesItsFirstItemsAndADragScrollsTheRestIntoView() throws Exception {
        ActionModeHost host = showMessages(100);
        Map<String, Rect> shown = texts(host);
        assertTrue("the first item shows: " + shown.keySet(), shown.containsKey("0"));
        assertFalse("the last does not: " + shown.keySet(), shown.containsKey("99"));
        assertEquals("only the items in view are composed", shown.keySet(), texts(host, false).keySet());

        drag(host, host.getHeight() * 3 / 4.0f, host.getHeight() / 4.0f, true);
        Map<String, Rect> scrolled = texts(host);
        int moved = host.getHeight() / 2 - ViewConfiguration.get(host.getContext()).getScaledTouchSlop();
        int last = lastIndex(shown);
        assertTrue("items past the first screen came into view: " + scrolled.keySet(), lastIndex(scrolled) > last);
        assertFalse("the first item went out of view: " + scrolled.keySet(), scrolled.containsKey("0"));
        String kept = String.valueOf(last);
        assertEquals("an item still in view moved up with the finger", shown.get(kept).top - moved, scrolled.get(kept).top, 1);
    }

    /** A drag released while it moves flings the list on: it goes further than the finger did, then comes to rest. */
    @Test
    public void aDragReleasedWhileMovingFlingsTheListOn() throws Exception {
        ActionModeHost host = showMessages(300);
        Map<String, Rect> shown = texts(host);
        int itemHeight = shown.get("1").top - shown.get("0").top;
        float finger = host.getHeight() / 4.0f;
        drag(host, host.getHeight() * 3 / 4.0f, host.getHeight() / 2.0f, false);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Map<String, Rect> rested = texts(host);
        int firstShown = Integer.MAX_VALUE;
        for (String text : rested.keySet()) {
            firstShown = Math.min(firstShown, Integer.parseInt(text));
        }
        assertTrue("the list went on past the finger: item " + firstShown + " first, " + itemHeight + " px each, the finger " + finger,
                firstShown * itemHeight > finger + itemHeight);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("then it rests", rested, texts(host));
    }

    /**
     * A lazy column of {@code count} numbered texts, one line each, filling the window (the chat's messages show no text of
     * their own here: the markdown's fence is a hidden string).
     */
    private static ActionModeHost showMessages(int count) throws InterruptedException {
        Function1 content = scope -> {
            ((ScopedContainer) scope).items(count, null, null, new ContentSlot(1, (FourArgFunction) (item, index, composer, changed) -> {
                ComposeFunctions.Text(String.valueOf(index), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 131070);
                return Unit.INSTANCE;
            }, true));
            return Unit.INSTANCE;
        };
        ActionModeHost host = WidgetsTest.show(composer -> ComposeSupport.renderToolbarSpaceBetween(androidx.compose.foundation.layout.I.l, null, null,
                null, null, null, true, null, content, composer, 0, 254));
        Start.settle();
        return host;
    }

    /** The texts the host shows, each with its bounds. */
    private static Map<String, Rect> texts(ActionModeHost host) {
        return texts(host, true);
    }

    /** The texts the host holds, each with its bounds; {@code inView}: only those within its bounds. */
    private static Map<String, Rect> texts(ActionModeHost host, boolean inView) {
        Map<String, Rect> out = new LinkedHashMap<>();
        for (AccessibilityNodeInfo node : WidgetsTest.nodes(host)) {
            if (node.getText() != null && node.getText().length() > 0) {
                Rect bounds = WidgetsTest.bounds(node);
                if (!inView || bounds.bottom > 0 && bounds.top < host.getHeight()) {
                    out.put(node.getText().toString(), bounds);
                }
            }
        }
        return out;
    }

    private static int lastIndex(Map<String, Rect> texts) {
        int last = -1;
        for (String text : texts.keySet()) {
            last = Math.max(last, Integer.parseInt(text));
        }
        return last;
    }

    /**
     * A finger drawn straight up the middle of {@code host} over ten moves, 16 ms apart; {@code hold}: it stops before
     * it lifts, else it lifts as it moves.
     */
    private static void drag(View host, float fromY, float toY, boolean hold) throws InterruptedException {
        float x = host.getWidth() / 2.0f;
        long down = SystemClock.uptimeMillis();
        host.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, fromY, 0));
        long time = down;
        for (int step = 1; step <= 10; step++) {
            time += 16;
            host.dispatchTouchEvent(MotionEvent.obtain(down, time, MotionEvent.ACTION_MOVE, x, fromY + (toY - fromY) * step / 10, 0));
        }
        if (hold) {
            time += 100;
            host.dispatchTouchEvent(MotionEvent.obtain(down, time, MotionEvent.ACTION_MOVE, x, toY, 0));
        }
        host.dispatchTouchEvent(MotionEvent.obtain(down, time + 8, MotionEvent.ACTION_UP, x, toY, 0));
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
    }
}
