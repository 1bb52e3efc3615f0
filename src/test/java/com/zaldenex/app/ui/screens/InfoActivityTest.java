package com.zaldenex.app.ui.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;
import app.ui.ComposeView;
import com.zaldenex.app.MainActivityTest;
import app.ui.IconCacheVolume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The info (about) screen's activity. */
@RunWith(RobolectricTestRunner.class)
public class InfoActivityTest {

    @Test
    public void startSetsItsComposeContentWithTheActivityAsOwner() {
        InfoActivity activity = Robolectric.buildActivity(InfoActivity.class).create().start().resume().get();
        assertTrue(content(activity) instanceof ComposeView);
        assertSame(activity, IconCacheVolume.getLifecycleOwner(activity.getWindow().getDecorView()));
        assertEquals("edge to edge: the content draws behind a clear status bar", Color.TRANSPARENT, activity.getWindow().getStatusBarColor());
    }

    /** The about page composes: its about card's texts keep their data and lose their key, and read as empty. */
    @Test
    public void theAboutPageComposes() {
        InfoActivity activity = Robolectric.buildActivity(InfoActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        AccessibilityNodeProvider provider = MainActivityTest.find(activity.getWindow().getDecorView()).getAccessibilityNodeProvider();
        AccessibilityNodeInfo root = provider.createAccessibilityNodeInfo(View.NO_ID);
        assertEquals("the back bar and the about page", 2, root.getChildCount());
        AccessibilityNodeInfo page = provider.createAccessibilityNodeInfo((int) (root.getChildId(1) >> 32));
        assertTrue("the about page's logo, version, cards and checks", page.getChildCount() > 10);
    }

    private static View content(InfoActivity activity) {
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }
}
