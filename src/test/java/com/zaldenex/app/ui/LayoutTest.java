package com.zaldenex.app.ui;

import static com.zaldenex.app.ui.WidgetsTest.bounds;
import static com.zaldenex.app.ui.WidgetsTest.clickable;
import static com.zaldenex.app.ui.WidgetsTest.draw;
import static com.zaldenex.app.ui.WidgetsTest.nodes;
import static com.zaldenex.app.ui.WidgetsTest.show;
import static com.zaldenex.app.ui.WidgetsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.accessibility.AccessibilityNodeInfo;

import app.ui.ActionModeHost;
import app.ui.BooleanState;
import app.ui.ComposeHelpers;
import app.ui.ResultSink;
import app.ui.StateFactory;
import app.ui.UiComponents;
import app.ui.ValueCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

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
        ActionModeHost host = show(composer -> UiComponents.SettingsRow("Bass boost", "Lifts the low end", "New", ComposeHelpers.getSurroundSoundIcon(),
                (Boolean) checked.getValue(), false, new OnChange(checked), composer, 0));
        Map<String, Rect> texts = new HashMap<>();
        for (AccessibilityNodeInfo node : nodes(host)) {
            if (node.getText() != null) {
                texts.put(node.getText().toString(), bounds(node));
            }
        }
        List<AccessibilityNodeInfo> clickable = clickable(host);
        assertEquals(1, clickable.size());
        assertEquals("Bass boost", String.valueOf(clickable.get(0).getContentDescription()));
        Rect toggle = bounds(clickable.get(0));
        assertEquals(52, toggle.width());
        assertEquals(host.getWidth(), toggle.right);
        assertEquals(host.getHeight() / 2.0f, toggle.exactCenterY(), 1.0f);

        Rect title = texts.get("Bass boost"), subtitle = texts.get("Lifts the low end"), badge = texts.get("New");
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
        tap(host, toggle.exactCenterX(), toggle.exactCenterY());
        ShadowLooper.idleMainLooper();
        assertEquals(Boolean.TRUE, checked.getValue());
        assertNotEquals(unchecked, draw(host).getPixel(toggle.centerX(), toggle.centerY()));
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
}
