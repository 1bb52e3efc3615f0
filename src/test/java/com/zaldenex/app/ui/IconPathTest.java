package com.zaldenex.app.ui;

import static com.zaldenex.app.ui.WidgetsTest.draw;
import static com.zaldenex.app.ui.WidgetsTest.show;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import app.ui.ActionModeHost;
import app.ui.AudioDeviceSlot;
import app.ui.Color3;
import app.ui.ComposeUtils;
import app.ui.NoOpModifier;
import com.zaldenex.app.Start;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The first commit's icon paths (TaggedHolder's path builder) are drawn as their commands say. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IconPathTest {

    /**
     * The speaker slot's icon (VolumeUp) is filled: its box (a relative "h" after "v6": addRotateTo) and its two
     * sound waves, whose curves are relative to the point before (addCubicToPoints; addRect's reflective ones mirror the
     * curve before's last control point); the space between the waves is not. Right to left, the auto-mirrored icon is
     * drawn flipped across its middle: its box at the right, its big wave at the left.
     */
    @Test
    public void anIconsPathIsFilledWithItsRelativeCommandsTakenFromTheCurrentPoint() throws Exception {
        ActionModeHost host = speaker();
        Bitmap drawn = draw(host);
        float unit = host.getResources().getDisplayMetrics().density * 96 / 24; // the icon's 24 x 24 viewport
        assertTrue("the speaker's box", inked(drawn, 5 * unit, 12 * unit));
        assertTrue("the small wave", inked(drawn, 15.5f * unit, 12 * unit));
        assertTrue("the big wave", inked(drawn, 20 * unit, 12 * unit));
        assertTrue("the big wave's reflective curve (addRect: \"s\")", inked(drawn, 19.6f * unit, 8 * unit));
        assertFalse("between the waves", inked(drawn, 17.75f * unit, 12 * unit));
        RuntimeEnvironment.setQualifiers("+ldrtl");
        drawn = draw(speaker());
        assertTrue("right to left, the speaker's box", inked(drawn, 19 * unit, 12 * unit));
        assertTrue("right to left, the big wave", inked(drawn, 4 * unit, 12 * unit));
        assertFalse("right to left, between the waves", inked(drawn, 6.25f * unit, 12 * unit));
        Start.settle();
    }

    private static ActionModeHost speaker() {
        return show(composer -> ComposeUtils.renderIcon(AudioDeviceSlot.SPEAKER.icon(), null,
                androidx.compose.foundation.layout.I.ooo(NoOpModifier.INSTANCE, 96), Color3.BLACK, composer, 432, 0));
    }

    private static boolean inked(Bitmap bitmap, float x, float y) {
        return Color.alpha(bitmap.getPixel(Math.round(x), Math.round(y))) > 0x80;
    }
}
