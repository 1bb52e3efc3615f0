package com.zaldenex.app.ui.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.audiofx.DynamicsProcessing;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import androidx.compose.foundation.ClickableElement;
import androidx.compose.foundation.gestures.DraggableElement;
import androidx.compose.ui.draw.DrawWithCacheElement;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

import app.ZaldeNex;
import app.ui.BiquadFilter;
import app.ui.DynamicsEngine;
import app.ui.EditMode;
import app.ui.EqualizerPreset;
import app.ui.FileStore;
import app.ui.HapticSessionManager;
import app.ui.LayoutNode;
import app.ui.ParametricEqBand;
import app.ui.PlaybackController;
import app.ui.ReverbController;
import app.ui.ServiceLocator;
import app.ui.SortedEntryList;
import app.ui.StateStore2;
import app.ui.TwoArgFunction;
import app.ui.VerticalScrollModifier;
import com.zaldenex.app.MainActivity;
import com.zaldenex.app.MainActivityTest;
import com.zaldenex.app.Start;
import com.zaldenex.app.service.BgSyncService;
import com.zaldenex.app.service.BgSyncServiceTest;

/**
 * The equalizer's editors on the main screen's first page (ScreenContent3 section 0): the tuner (graphic mode), the
 * parametric bands' editor and the response curve, driven with touches and accessibility actions; each change reaches
 * the view model, the store where it keeps one, and the running engine (its effect given control, as BgSyncServiceTest).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {BgSyncServiceTest.ControlledEffect.class, BgSyncServiceTest.ControlledDynamicsProcessing.class})
public class EqualizerEditingTest {
    @Before
    public void newProcess() { // the stores and the engine's parts are one per process, as BgSyncServiceTest's
        ServiceLocator.serviceFactory.instance = null;
        FileStore.activeFiles.clear();
        StateStore2.instance = null;
        ReverbController.instance = null;
        HapticSessionManager.instance = null;
        DynamicsEngine.activeCounts = null;
    }

    @Test
    public void aDragOnATunerBandsSliderSetsThatBandsGainAndTheEngineFollows() throws Exception {
        MainActivity activity = Start.openMainScreen();
        PlaybackController vm = (PlaybackController) activity.controller.getValue();
        LayoutNode lowest = nodes(activity, node -> has(node, DraggableElement.class)).get(0); // the tuner's first band (31 Hz)

        Rect track = show(activity, lowest);
        float x = track.exactCenterX(), foot = track.bottom - 8, half = track.height() / 2f; // the upright track's foot, in view
        drag(activity, x, foot, x, foot - half); // up by half the track

        float raised = firstBandGain(vm);
        assertEquals(15f, raised, 1f); // half the range, from 0 dB
        float[] peak = preEqPeak(vm.syncService);
        assertEquals(raised, peak[0], 3f);
        assertTrue("the engine's boost is at the lowest band", peak[1] < 60f);
        drag(activity, x, foot - half, x, foot); // and down as far
        assertTrue("a drag down lowers it", firstBandGain(vm) < raised - 5f);
    }

    private static float firstBandGain(PlaybackController vm) {
        return ((ParametricEqBand) ((EqualizerPreset) vm.cacheState3.getValue()).bands.get(0)).gain;
    }

    /** The tuner header's second button puts the engine's script path on the clipboard. */
    @Test
    public void theTunersScriptButtonCopiesTheScriptsPath() throws Exception {
        MainActivity activity = Start.openMainScreen();
        PlaybackController vm = (PlaybackController) activity.controller.getValue();

        click(activity, nodes(activity, node -> has(node, ClickableElement.class) && node.getWidth() == node.getHeight()).get(1));
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertEquals(vm.getScriptPath(), String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText()));
    }

    @Test
    public void theTunersMasterGainAndQSlidersReachTheStoreAndTheEngine() throws Exception {
        MainActivity activity = Start.openMainScreen();
        PlaybackController vm = (PlaybackController) activity.controller.getValue();
        List<LayoutNode> sliders = nodes(activity, node -> has(node, DraggableElement.class)); // ten bands, then Q and the master gain

        float q = twoDrags(activity, sliders.get(10), vm.frequencyState, 0.85f);
        float gain = twoDrags(activity, sliders.get(11), vm.duration, 0f);

        await(() -> stored(vm).masterGain == gain && stored(vm).geqQFactor == q);
        preEqPeak(vm.syncService);
        assertEquals(q, vm.syncService.graphicQ, 0.001f);
        assertEquals(gain, vm.syncService.engine.processing.getInputGainByChannelIndex(0), 0.001f);
    }

    /** Two like drags along a slider: the second goes on from the value the first left (the slider shows {@code state}); that value. */
    private static float twoDrags(MainActivity activity, LayoutNode slider, app.ui.StateHolder5 state, float start) throws InterruptedException {
        Rect track = show(activity, slider);
        drag(activity, track.exactCenterX(), track.exactCenterY(), track.exactCenterX() + 30, track.exactCenterY());
        float once = ((Number) state.getValue()).floatValue();
        drag(activity, track.exactCenterX(), track.exactCenterY(), track.exactCenterX() + 30, track.exactCenterY());
        float twice = ((Number) state.getValue()).floatValue();
        assertTrue("a drag raises it: " + once, once > start);
        assertEquals(once - start, twice - once, 0.01f);
        return twice;
    }

    @Test
    public void theModeToggleSwitchesEditors() throws Exception {
        MainActivity activity = Start.openMainScreen();
        PlaybackController vm = (PlaybackController) activity.controller.getValue();
        assertEquals(EditMode.GRAPHIC, vm.editModeFlow.getValue());
        LayoutNode tunerToggle = nodes(activity, node -> has(node, ClickableElement.class) && node.getWidth() == node.getHeight()).get(0);

        click(activity, tunerToggle); // the tuner's header: its first button
        assertEquals(EditMode.PARAMETRIC, vm.editModeFlow.getValue());
        assertTrue("the bands' knobs show", knobs(activity).size() == 3);
        assertTrue("the tuner leaves", nodes(activity, node -> has(node, DraggableElement.class)).isEmpty());
        await(() -> stored(vm).eqMode == EditMode.PARAMETRIC && vm.syncService.eqMode == EditMode.PARAMETRIC);

        LayoutNode modeSwitch = nodes(activity, node -> has(node, ClickableElement.class) && node.children().size > 0
                && node.getWidth() != node.getHeight() && node.getHeight() < 48).get(0); // the parametric editor's mode pill
        click(activity, modeSwitch);
        assertEquals(EditMode.GRAPHIC, vm.editModeFlow.getValue());
        assertTrue(knobs(activity).isEmpty());
        assertEquals(12, nodes(activity, node -> has(node, DraggableElement.class)).size());
        await(() -> stored(vm).eqMode == EditMode.GRAPHIC && vm.syncService.eqMode == EditMode.GRAPHIC);
    }

    @Test
    public void aParametricBandIsAddedSelectedAndRemovedFromItsRow() throws Exception {
        MainActivity activity = Start.openMainScreen();
        PlaybackController vm = (PlaybackController) activity.controller.getValue();
        parametric(activity, vm);
        LayoutNode add = nodes(activity, node -> has(node, ClickableElement.class) && node.getWidth() == 48 && node.getHeight() == 48).get(1);

        click(activity, add);
        assertEquals(5, bands(vm).size());
        assertEquals(4, ((Number) vm.selectedIndexState.getValue()).intValue());
        assertEquals(5, engineBands(vm).size());

        click(activity, chips(activity).get(1)); // the 400 Hz band's card
        assertEquals(1, ((Number) vm.selectedIndexState.getValue()).intValue());
        LayoutNode remove = nodes(activity, node -> has(node, ClickableElement.class) && node.getWidth() == 16).get(0); // its remove button
        click(activity, remove);
        assertEquals(4, bands(vm).size());
        assertFalse(frequencies(bands(vm)).contains(400f));
        assertFalse(frequencies(engineBands(vm)).contains(400f));
    }

    @Test
    public void aTapOnTheCurveSelectsABandAndADragMovesItAndTheEngineFollows() throws Exception {
        MainActivity activity = Start.openMainScreen();
        PlaybackController vm = (PlaybackController) activity.controller.getValue();
        parametric(activity, vm);
        Rect curve = bounds(nodes(activity, node -> has(node, DrawWithCacheElement.class) && has(node, SuspendPointerInputElement.class)).get(0));
        // the plot inside its paddings (30 dp left, 8 right, 8 top, 18 bottom; one pixel a dp here), gains of +-40 dB
        float x = curve.left + 30 + (curve.width() - 38) * (float) (Math.log10(2000) - Math.log10(20)) / 3f; // the 2 kHz band, at 0 dB
        float y = curve.bottom - 18 - (curve.height() - 26) / 2f;

        tap(activity, x, y);
        assertEquals(2, ((Number) vm.selectedIndexState.getValue()).intValue());
        drag(activity, x, y, x + 8, y - 40); // past the touch slop (8 dp), a drag moves the band two and a half times as far

        BiquadFilter moved = (BiquadFilter) bands(vm).get(2);
        assertTrue("the band rose: " + moved.gainDb, moved.gainDb > 20f);
        assertTrue("and moved up in frequency: " + moved.frequency, moved.frequency > 2000f);
        float[] peak = preEqPeak(vm.syncService);
        assertEquals(moved.gainDb, peak[0], 2f);
        assertEquals(moved.frequency, peak[1], moved.frequency / 4f);
    }

    @Test
    public void aDragOnTheSelectedBandsGainKnobSetsItsGainAndTheEngineFollows() throws Exception {
        MainActivity activity = Start.openMainScreen();
        PlaybackController vm = (PlaybackController) activity.controller.getValue();
        parametric(activity, vm);
        click(activity, chips(activity).get(1)); // the 400 Hz band
        Rect gain = show(activity, knobs(activity).get(1)); // frequency, gain, Q

        drag(activity, gain.exactCenterX(), gain.exactCenterY(), gain.exactCenterX() + gain.width() / 2f, gain.exactCenterY());

        BiquadFilter band = (BiquadFilter) bands(vm).get(1);
        assertEquals(400f, band.frequency, 0f);
        // from 0 dB, a dial's width for the -40..40 dB range, less the touch slop (8 dp, a pixel a dp here)
        assertEquals(80f * (gain.width() / 2f - 8f) / gain.width(), band.gainDb, 1f);
        float[] peak = preEqPeak(vm.syncService);
        assertEquals(band.gainDb, peak[0], 2f);
        assertEquals(400f, peak[1], 100f);
    }

    /** The editor's lock button (ActionButton) locks its card on the view model and shows it locked: a second tap unlocks it. */
    @Test
    public void theEditorsLockButtonLocksAndUnlocksItsCardOnTheViewModel() throws Exception {
        MainActivity activity = Start.openMainScreen();
        PlaybackController vm = (PlaybackController) activity.controller.getValue();
        parametric(activity, vm);
        LayoutNode lock = nodes(activity, node -> has(node, ClickableElement.class) && node.getWidth() == 48 && node.getHeight() == 48).get(0);

        click(activity, lock);
        assertEquals(1, ((java.util.Set) vm.queueFlow.getValue()).size());
        click(activity, lock);
        assertTrue(((java.util.Set) vm.queueFlow.getValue()).isEmpty());
    }

    // ---- the screen ------------------------------------------------------------------------------

    /** Turns the first page's editor parametric with the tuner's mode button. */
    private static void parametric(MainActivity activity, PlaybackController vm) throws InterruptedException {
        click(activity, nodes(activity, node -> has(node, ClickableElement.class) && node.getWidth() == node.getHeight()).get(0));
        assertEquals(EditMode.PARAMETRIC, vm.editModeFlow.getValue());
    }

    /** The parametric bands' knobs: dials taking both a tap and a drag. */
    private static List<LayoutNode> knobs(MainActivity activity) {
        return nodes(activity, node -> has(node, ClickableElement.class) && has(node, SuspendPointerInputElement.class));
    }

    /** The parametric bands' cards (112 dp wide). */
    private static List<LayoutNode> chips(MainActivity activity) {
        return nodes(activity, node -> has(node, ClickableElement.class) && node.getWidth() == 112);
    }

    private static void click(MainActivity activity, LayoutNode node) throws InterruptedException {
        assertTrue(provider(activity).performAction(node.semanticsId, AccessibilityNodeInfo.ACTION_CLICK, null));
        Start.settle();
    }

    /** Scrolls the first page until {@code node} stands above the bottom bar; its bounds then. */
    private static Rect show(MainActivity activity, LayoutNode node) throws InterruptedException {
        LayoutNode page = nodes(activity, each -> has(each, VerticalScrollModifier.class)).get(0);
        for (int i = 0; i < 10 && bounds(node).bottom > 400; i++) {
            provider(activity).performAction(page.semanticsId, AccessibilityNodeInfo.ACTION_SCROLL_FORWARD, null);
            Start.settle();
        }
        return bounds(node);
    }

    static void tap(MainActivity activity, float x, float y) throws InterruptedException {
        View window = draw(activity);
        long down = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        Start.settle();
    }

    /** A finger down at (x0, y0), moved to (x1, y1) in eight steps and lifted, the window drawn first (as on a screen). */
    private static void drag(MainActivity activity, float x0, float y0, float x1, float y1) throws InterruptedException {
        View window = draw(activity);
        long down = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x0, y0, 0));
        Start.settle();
        for (int step = 1; step <= 8; step++) {
            window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * step / 8,
                    y0 + (y1 - y0) * step / 8, 0));
            Start.settle();
        }
        window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x1, y1, 0));
        Start.settle();
    }

    private static View draw(MainActivity activity) {
        View window = activity.getWindow().getDecorView();
        window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
        return window;
    }

    private static Rect bounds(LayoutNode node) {
        int x = (int) (node.positionInRoot >> 32), y = (int) node.positionInRoot;
        return new Rect(x, y, x + node.getWidth(), y + node.getHeight());
    }

    private static AccessibilityNodeProvider provider(MainActivity activity) {
        return MainActivityTest.find(activity.getWindow().getDecorView()).getAccessibilityNodeProvider();
    }

    private static boolean has(LayoutNode node, Class<?> type) {
        return Boolean.TRUE.equals(node.modifier.foldIn(Boolean.FALSE, new TwoArgFunction() {
            @Override
            public Object invoke(Object found, Object element) {
                return (Boolean) found || type.isInstance(element);
            }
        }));
    }

    /** The composition's layout nodes that pass {@code test}, in order. */
    private static List<LayoutNode> nodes(MainActivity activity, Predicate<LayoutNode> test) {
        List<LayoutNode> found = new ArrayList<>();
        collect(MainActivityTest.find(activity.getWindow().getDecorView()).getRoot(), test, found);
        return found;
    }

    private static void collect(LayoutNode node, Predicate<LayoutNode> test, List<LayoutNode> found) {
        if (test.test(node)) {
            found.add(node);
        }
        SortedEntryList children = node.children();
        for (int i = 0; i < children.size; i++) {
            collect((LayoutNode) children.content[i], test, found);
        }
    }

    // ---- the view model, the store and the engine ---------------------------------------------------

    private static List bands(PlaybackController vm) {
        return (List) vm.bandsFlow3.getValue();
    }

    /** The parametric bands the running engine plays. */
    private static List engineBands(PlaybackController vm) {
        return vm.syncService.previewParametricBands;
    }

    private static List<Float> frequencies(List bands) {
        List<Float> frequencies = new ArrayList<>();
        for (Object band : bands) {
            frequencies.add(((BiquadFilter) band).frequency);
        }
        return frequencies;
    }

    private static ZaldeNex stored(PlaybackController vm) {
        return vm.audioRepository.currentSnapshot().resolveProfile();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Start.settle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** The peak of the running engine's pre-EQ (first channel), once it wrote what it was given: {gain, cut-off}. */
    private static float[] preEqPeak(BgSyncService service) {
        Shadows.shadowOf(service.engineQueue.thread.getLooper()).idle();
        Shadows.shadowOf(service.engine.workerThread.getLooper()).idle();
        DynamicsProcessing.Eq preEq = service.engine.processing.getPreEqByChannelIndex(0);
        DynamicsProcessing.EqBand peak = preEq.getBand(0);
        for (int i = 1; i < preEq.getBandCount(); i++) {
            peak = preEq.getBand(i).getGain() > peak.getGain() ? preEq.getBand(i) : peak;
        }
        return new float[]{peak.getGain(), peak.getCutoffFrequency()};
    }
}
