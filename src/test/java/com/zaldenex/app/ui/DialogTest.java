package com.zaldenex.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.foundation.layout.SizeKt;

import app.ui.BooleanState;
import app.ui.Composer;
import app.ui.ContentSlot;
import app.ui.NoOpModifier;
import app.ui.PolicyFlags;
import app.ui.ProvidedValue;
import app.ui.SecureFlagMode;
import app.ui.SlotFactory;
import app.ui.StateFactory;
import app.ui.StateResolver;
import app.ui.UiHelpers;
import app.ui.ValueWrapper;
import app.ui.ValueProvider4;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Compose's Dialog (UiHelpers.setupComposeView), as the first commit's dialogs call it, with its first-commit callbacks (DialogCallbacks). */
@RunWith(RobolectricTestRunner.class)
public class DialogTest {

    /**
     * The dialog shows while it is composed, with its content, a keyboard's escape (on its release, as Compose's DialogWrapper.onKeyUp)
     * and back each ask its owner once for dismissal without closing it behind its composition, and it goes when it leaves the composition.
     */
    @Test
    public void aDialogShowsWhileComposedAsksForDismissalOnBackAndGoesWhenItLeaves() {
        BooleanState composed = StateFactory.mutableStateOf(Boolean.TRUE);
        int[] requests = {0};
        ValueProvider4 onDismissRequest = () -> {
            requests[0]++;
            return Unit.INSTANCE;
        };
        int[] composedContent = {0};
        ContentSlot content = new ContentSlot(2, (Function2) (composer, changed) -> {
            composedContent[0]++;
            return Unit.INSTANCE;
        }, true);
        WidgetsTest.show(composer -> {
            if ((Boolean) composed.getValue()) {
                UiHelpers.setupComposeView(onDismissRequest, new PolicyFlags(7), content, composer, 0);
            }
        });
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue("its content is composed in its window", composedContent[0] > 0);
        long now = SystemClock.uptimeMillis();
        dialog.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ESCAPE, 0));
        assertTrue(dialog.isShowing());
        assertEquals(0, requests[0]);
        dialog.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ESCAPE, 0));
        assertTrue(dialog.isShowing());
        assertEquals(1, requests[0]);

        dialog.onBackPressed();
        assertEquals(2, requests[0]);

        composed.setValue(Boolean.FALSE);
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        assertFalse(dialog.isShowing());
    }

    /** A tap on the dialog's content doesn't ask for dismissal; a tap outside its window does (DialogProperties.dismissOnClickOutside). */
    @Test
    public void onlyATapOutsideTheDialogAsksForDismissal() {
        int[] requests = {0};
        WidgetsTest.show(composer -> UiHelpers.setupComposeView(() -> {
            requests[0]++;
            return Unit.INSTANCE;
        }, new PolicyFlags(7), new ContentSlot(2, (Function2) (c, changed) -> {
            UiHelpers.composeContent(SizeKt.OO(SizeKt.oO(NoOpModifier.INSTANCE, 1f), 200f), new ContentSlot(3, (Function2) (c2, changed2) -> Unit.INSTANCE, true), (Composer) c, 0);
            return Unit.INSTANCE;
        }, true), composer, 0));
        Dialog dialog = ShadowDialog.getLatestDialog();
        View content = ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        int[] at = new int[2];
        content.getLocationInWindow(at);
        tap(dialog, at[0] + content.getWidth() / 2f, at[1] + content.getHeight() / 2f);
        assertEquals(0, requests[0]);
        tap(dialog, dialog.getWindow().getDecorView().getWidth() + 100f, 10f);
        assertEquals(1, requests[0]);
    }

    private static void tap(Dialog dialog, float x, float y) {
        long now = SystemClock.uptimeMillis();
        dialog.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        dialog.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * The dialog's content sits in the first commit's dialog layout (WindowContentLayout): content taller than the screen lets the
     * wrap-content window fill the screen where the properties leave the platform's width and the system windows (as the first
     * commit's full-screen dialog in ComposeSectionsKt), and not with the default properties (Compose's DialogLayout).
     */
    @Test
    public void aDialogTallerThanTheScreenFillsItsWindow() {
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, tallDialogHeight(new PolicyFlags(false, SecureFlagMode.Inherit, false, false)));
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, tallDialogHeight(new PolicyFlags(7)));
    }

    private static int tallDialogHeight(PolicyFlags properties) {
        WidgetsTest.show(composer -> UiHelpers.setupComposeView(() -> Unit.INSTANCE, properties, new ContentSlot(2, (Function2) (c, changed) -> {
            UiHelpers.composeContent(SizeKt.OO(NoOpModifier.INSTANCE, 5000f), new ContentSlot(3, (Function2) (c2, changed2) -> Unit.INSTANCE, true), (Composer) c, 0);
            return Unit.INSTANCE;
        }, true), composer, 0));
        return ShadowDialog.getLatestDialog().getWindow().getAttributes().height;
    }

    /**
     * The dialog's content sees the composition locals in force where the dialog is composed (Compose's rememberCompositionContext),
     * and a new value of a static local (staticCompositionLocalOf) reaches the content of a dialog already open, as a dynamic one's does.
     */
    @Test
    public void anOpenDialogsContentSeesTheLocalsItsCallerProvidesAndAStaticOnesNewValue() {
        ValueWrapper dynamic = new ValueWrapper((ValueProvider4) () -> "none");
        SlotFactory local = new SlotFactory(() -> "none");
        BooleanState provided = StateFactory.mutableStateOf("old");
        Object[] seen = {null, null};
        ContentSlot dialog = new ContentSlot(2, (Function2) (c, changed) -> {
            UiHelpers.setupComposeView(() -> Unit.INSTANCE, new PolicyFlags(7), new ContentSlot(3, (Function2) (c2, changed2) -> {
                seen[0] = ((Composer) c2).consume((StateResolver) dynamic);
                seen[1] = ((Composer) c2).consume(local);
                return Unit.INSTANCE;
            }, true), (Composer) c, 0);
            return Unit.INSTANCE;
        }, true);
        WidgetsTest.show(composer -> UiHelpers.provideLocals(new ProvidedValue[]{dynamic.provides("provided"), local.provides(provided.getValue())}, dialog, composer, 0));
        assertEquals("provided", seen[0]);
        provided.setValue("new");
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        assertEquals("new", seen[1]);
    }
}
