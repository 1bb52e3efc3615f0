package com.zaldenex.app.ui.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import app.ui.ComposeView;
import app.ui.IconCacheVolume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The info (about) screen's activity. Its screen is not composed here: the about card decodes real
 * text bytes with the hidden (empty) key (DeveloperAboutContent), which throws as the code is given;
 * this test covers what the activity does before its window shows (a recreation shows it again).
 */
@RunWith(RobolectricTestRunner.class)
public class InfoActivityTest {

    @Test
    public void startSetsItsComposeContentWithTheActivityAsOwner() {
        InfoActivity activity = Robolectric.buildActivity(InfoActivity.class).create().start().resume().get();
        assertTrue(content(activity) instanceof ComposeView);
        assertSame(activity, IconCacheVolume.getLifecycleOwner(activity.getWindow().getDecorView()));
        assertEquals("edge to edge: the content draws behind a clear status bar", Color.TRANSPARENT, activity.getWindow().getStatusBarColor());
    }

    private static View content(InfoActivity activity) {
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }
}
