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
import app.ui.AnimationSpec;
import app.ui.ComposeFunctions;
import app.ui.ComposeSupport;
import app.ui.Composer;
import app.ui.ContentSlot;
import app.ui.FourArgFunction;
import app.ui.ItemKeys;
import app.ui.ItemScope;
import app.ui.ItemSpec;
import app.ui.MutableValue;
import app.ui.PageListRenderer;
import app.ui.ScopedContainer;
import app.ui.StateFactory;
import com.zaldenex.app.Start;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The lazy column (a run of items, as the chat lays its messages out): only the items in view are composed, and a drag
 * or a fling scrolls the rest in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LazyListTest {
    /** The messages the column shows. */
    private MutableValue list;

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
     * Items given keys keep their place: with the list scrolled, messages added before the first one shown leave the
     * items in view where they were (the first visible item is found again by its key), and they keep their nodes.
     */
    @Test
    public void itemsAddedBeforeTheFirstShownLeaveTheKeyedItemsInView() throws Exception {
        List<Object> messages = new ArrayList<>();
        ActionModeHost host = showMessages(100, messages);
        drag(host, host.getHeight() * 3 / 4.0f, host.getHeight() / 4.0f, true);
        Map<String, Rect> before = texts(host);
        List<Object> more = new ArrayList<>();
        for (int i = 1; i <= 5; i++) {
            more.add(-i);
        }
        more.addAll(messages);
        list.setValue(more);
        Start.settle();
        assertEquals(before, texts(host));
    }

    /** A scroll whose block suspends is in progress until the block resumes its caller, and no longer after. */
    @Test
    public void aSuspendedScrollEndsWhenItsBlockResumes() {
        app.ui.BoundsOwner state = new app.ui.BoundsOwner(0, 0);
        kotlin.coroutines.Continuation[] waiting = new kotlin.coroutines.Continuation[1];
        state.measure(app.ui.InputMode.Default, new app.ui.TwoArgFunction() {
            @Override
            public Object apply2(Object scope, Object continuation) {
                waiting[0] = (kotlin.coroutines.Continuation) continuation;
                return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }, new app.ui.ContinuationImpl(null) {
            @Override
            public Object invokeSuspend(Object result) {
                return result;
            }
        });
        assertTrue(state.isFinished());
        waiting[0].resumeWith(Unit.INSTANCE);
        assertFalse(state.isFinished());
    }

    /**
     * The saved profiles' grid (PageListRenderer's list page, the first commit's content of a lazy vertical grid) lays
     * its cards out two to a row on a phone 411 dp wide (columns of at least 160 dp) and composes only the rows in view.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void theProfilesGridComposesTheRowsInViewTwoCardsToARow() throws Exception {
        List<Object> profiles = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            profiles.add(new ItemSpec(i, String.valueOf(i), false, false, 0, false, null, new ArrayList<>()));
        }
        PageListRenderer page = new PageListRenderer(profiles, (Function1) item -> Unit.INSTANCE, (Function1) item -> Unit.INSTANCE,
                StateFactory.mutableStateOf(null), new AnimationSpec(0), StateFactory.mutableStateOf(Boolean.FALSE));
        ActionModeHost host = WidgetsTest.show(composer -> page.invoke(ItemScope.INSTANCE, composer, 0));
        Start.settle();
        Map<String, Rect> shown = texts(host, false);
        assertTrue("the first cards compose: " + shown.keySet(), shown.containsKey("0") && shown.containsKey("1"));
        assertTrue("not all of them: " + shown.keySet(), !shown.containsKey("59") && shown.size() < 60);
        assertEquals("the first two share a row", shown.get("0").top, shown.get("1").top);
        assertTrue("side by side", shown.get("1").left > shown.get("0").right);
        assertTrue("the third starts the next row", shown.get("2").top > shown.get("0").bottom);
    }

    /**
     * A lazy column of {@code count} numbered texts, one line each and keyed by their numbers, filling the window (a run of
     * items, as the chat lays its messages out; a message itself shows no text of its own here: the markdown's fence is a
     * hidden string).
     */
    private ActionModeHost showMessages(int count) throws InterruptedException {
        return showMessages(count, new ArrayList<>());
    }

    /** {@link #showMessages(int)}, the messages put in {@code messages} and held by {@link #list}. */
    private ActionModeHost showMessages(int count, List<Object> messages) throws InterruptedException {
        for (int i = 0; i < count; i++) {
            messages.add(i);
        }
        list = StateFactory.mutableStateOf(new ArrayList<>(messages));
        Function1 content = scope -> {
            List shown = (List) list.getValue();
            ((ScopedContainer) scope).items(shown.size(), new ItemKeys(value -> value, 0, shown), null, new ContentSlot(1, (FourArgFunction) (item, index, composer, changed) -> {
                ComposeFunctions.Text(String.valueOf(shown.get((Integer) index)), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        (Composer) composer, 0, 0, 131070);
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
        int[] origin = new int[2];
        host.getLocationOnScreen(origin);
        for (AccessibilityNodeInfo node : WidgetsTest.nodes(host)) {
            if (node.getText() != null && node.getText().length() > 0) {
                Rect bounds = new Rect();
                node.getBoundsInScreen(bounds);
                bounds.offset(-origin[0], -origin[1]);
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
