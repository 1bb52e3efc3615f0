package com.zaldenex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import app.ui.ActionModeHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The app's start: MainActivity loads its settings and sets its content (its view model across a recreation: ShellRulesTest). */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @org.junit.Before
    public void bindService() {
        Start.bindEngineService();
    }

    @Test
    public void startSetsContentThatIsMeasuredDrawnAndDescribed() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Start.settle();
        assertTrue(activity.intentReady);
        ActionModeHost host = find(activity.getWindow().getDecorView());
        assertNotNull("the composition's host view is in the window", host);
        assertTrue(host.getRoot().isPlaced());
        assertTrue(host.isLaidOut());
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, host.getWidth()), Math.max(1, host.getHeight()), Bitmap.Config.ARGB_8888);
        host.draw(new Canvas(bitmap));
        AccessibilityNodeInfo root = host.getAccessibilityNodeProvider().createAccessibilityNodeInfo(View.NO_ID);
        assertNotNull("the content is described to accessibility", root);
    }

    /**
     * In night mode the window behind the content (all the first-run gate shows) is dark, as the bars' light icons
     * (SystemBarStyle.auto) expect: the app's theme is a DayNight one, as Android's dark theme guide asks.
     */
    @Test
    @Config(qualifiers = "night")
    public void aNightWindowIsDarkUnderItsLightBarIcons() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Start.settle();
        View decor = activity.getWindow().getDecorView();
        assertEquals("light icons", 0, decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        assertTrue("a dark window", Color.luminance(((ColorDrawable) decor.getBackground()).getColor()) < 0.5f);
    }

    /** The composition's host view under {@code view}, or null. */
    public static ActionModeHost find(View view) {
        if (view instanceof ActionModeHost) {
            return (ActionModeHost) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ActionModeHost found = find(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
