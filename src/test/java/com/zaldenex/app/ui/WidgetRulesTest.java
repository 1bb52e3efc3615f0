package com.zaldenex.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.ui.AnimateFloatKt;
import app.ui.BandBuilder;
import app.ui.BooleanState;
import app.ui.StateFactory;
import app.ui.VectorSpec;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

/** The rules the widgets' animations keep (the switch's thumb, the tabs' colours): first-commit animateFloat as the screens call it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetRulesTest {

    /** The default spring and the standard tween each end exactly on their target (within a second), moving only towards it. */
    @Test
    public void animationsEndExactlyOnTheirTarget() {
        for (VectorSpec spec : new VectorSpec[]{null, BandBuilder.tween(300, 0, null, 6)}) {
            Animated animated = new Animated(spec, 0.0f);
            List<Float> values = animated.frames(100.0f, 60, -1, 0.0f);
            for (int i = 1; i < values.size(); i++) {
                assertTrue(spec + " moves only towards the target: " + values, values.get(i) >= values.get(i - 1) && values.get(i) <= 100.0f);
            }
            assertEquals(spec + " ends on its target: " + values, 100.0f, values.get(values.size() - 1), 0.0f);
        }
    }

    /** A new target takes over a running spring at once, from where it is and as fast as it goes (no jump, no detour by the old target), and it ends on the new one. */
    @Test
    public void aNewTargetTakesOverARunningAnimationFromWhereItIs() {
        List<Float> values = new Animated(null, 0.0f).frames(100.0f, 60, 5, 0.0f);
        float before = values.get(4);
        float largestStep = 0.0f;
        for (int i = 1; i < 5; i++) {
            largestStep = Math.max(largestStep, Math.abs(values.get(i) - values.get(i - 1)));
        }
        assertTrue("it was under way: " + values, before > 10.0f && before < 90.0f);
        for (int i = 5; i < values.size(); i++) {
            assertTrue("no jump: " + values, Math.abs(values.get(i) - values.get(i - 1)) <= largestStep);
            assertTrue("it turns back short of the old target: " + values, values.get(i) < 100.0f - largestStep);
        }
        assertEquals("it ends on the new target: " + values, 0.0f, values.get(values.size() - 1), 0.0f);
    }

    /** The spec is the latest one given: a panel that springs after the finger follows it at once while pressed (a zero tween). */
    @Test
    public void aChangedSpecTakesEffect() {
        BooleanState pressed = StateFactory.mutableStateOf(Boolean.FALSE);
        BooleanState target = StateFactory.mutableStateOf(0.0f);
        float[] seen = {Float.NaN};
        ShadowChoreographer.setPaused(false);
        WidgetsTest.show(composer -> seen[0] = (Float) AnimateFloatKt.animateFloat((Float) target.getValue(),
                (Boolean) pressed.getValue() ? BandBuilder.tween(0, 0, null, 6) : BandBuilder.spring(1.0f, 500.0f, null, 4), null, composer, 3072, 20).getValue());
        ShadowChoreographer.setPaused(true);
        pressed.setValue(Boolean.TRUE);
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        target.setValue(100.0f);
        List<Float> values = new ArrayList<>();
        for (int frame = 0; frame < 5; frame++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            values.add(seen[0]);
        }
        assertTrue("it jumps to the target, no spring in between: " + values, values.stream().allMatch(value -> value == 0.0f || value == 100.0f));
        assertEquals(100.0f, values.get(values.size() - 1), 0.0f);
    }

    /** A float animated by AnimateFloatKt.animateFloat towards a target state, read back each composition. */
    private static final class Animated {
        final BooleanState target;
        final float[] seen = {Float.NaN};

        Animated(VectorSpec spec, float initial) {
            target = StateFactory.mutableStateOf(initial);
            ShadowChoreographer.setPaused(false);
            WidgetsTest.show(composer -> {
                seen[0] = (Float) AnimateFloatKt.animateFloat((Float) target.getValue(), spec, null, composer, 0, (spec == null ? 2 : 0) | 8).getValue();
            });
            ShadowChoreographer.setPaused(true);
        }

        /** Sets the target to {@code to} (to {@code then} before frame {@code at}) and records the value over {@code count} frames. */
        List<Float> frames(float to, int count, int at, float then) {
            target.setValue(to);
            List<Float> values = new ArrayList<>();
            for (int frame = 0; frame < count; frame++) {
                if (frame == at) {
                    target.setValue(then);
                }
                ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
                values.add(seen[0]);
            }
            return values;
        }
    }
}
