package com.zaldenex.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBuild;

import app.ui.DisplayOptions;
import app.ui.EnvironmentalReverbConfig;
import app.ui.EqualizerPreset;
import app.ui.FileStore;
import app.ui.ParametricEqBand;
import app.ui.PlaybackController;
import app.ui.PlaybackSelection;
import app.ui.PostEqConfig;
import app.ui.Preconditions;
import app.ui.ProfileConfig;
import app.ui.ReverbController;
import app.ui.ScrollFlags;
import app.ui.ServiceLocator;
import app.ui.StateHolder5;
import app.ui.StateStore2;
import app.ui.StateUpdater3;

import com.zaldenex.app.MainActivity;
import com.zaldenex.app.MainActivityTest;
import com.zaldenex.app.Start;

import kotlin.jvm.functions.Function1;

/** The effect editors of the section picker's second section, reached and used as a user does. */
@RunWith(RobolectricTestRunner.class)
public class EffectEditorsTest {

    @Before
    public void newProcess() {
        ServiceLocator.serviceFactory.instance = null; // the settings and the saved profiles are one per process: read again
        FileStore.activeFiles.clear();
        StateStore2.instance = null;
        ReverbController.instance = null; // and so is the reverb
    }

    /** The reverb card's switch, tapped, turns the reverb on in the view model, the stored profile and the engine, which attaches it; its panel shows. */
    @Test
    public void theReverbCardsSwitchTurnsTheReverbOnThroughToTheEngine() throws Exception {
        MainActivity activity = Start.openMainScreen();
        PlaybackController vm = (PlaybackController) activity.controller.getValue();
        openEditors(activity);
        Map<Integer, AccessibilityNodeInfo> before = nodes(activity);
        int toggle = switches(before).get(0);
        assertFalse(before.get(toggle).isChecked());

        assertTrue(provider(activity).performAction(toggle, AccessibilityNodeInfo.ACTION_CLICK, null));
        Start.settle();
        assertTrue(((EnvironmentalReverbConfig) vm.cacheState.getValue()).enabled);
        assertTrue(vm.audioRepository.currentSnapshot().resolveProfile().reverbConfig.enabled);
        ReverbController reverb = vm.syncService.getReverbManager();
        Shadows.shadowOf(reverb.workerThread.getLooper()).idle();
        assertTrue("the engine attaches the reverb", reverb.effect != null && reverb.effect.getEnabled());
        Map<Integer, AccessibilityNodeInfo> after = nodes(activity);
        assertTrue(after.get(toggle).isChecked());
        assertTrue("the panel shows", after.size() > before.size());
    }

    /**
     * Where the ColorOS check passes (here: its maker names are hidden and read empty), the ColorOS card's switch turns the effect
     * on in the view model, the stored profile and the engine's ColorOS controller; its options show.
     */
    @Test
    public void theColorOsSwitchTurnsTheEffectOnThroughToTheEngine() throws Exception {
        MainActivity activity = Start.openMainScreen();
        PlaybackController vm = (PlaybackController) activity.controller.getValue();
        openEditors(activity);
        Map<Integer, AccessibilityNodeInfo> before = nodes(activity);
        int toggle = switches(before).get(1); // after the reverb card's (the DAP's shows where its own check passes)
        assertFalse(before.get(toggle).isChecked());

        assertTrue(provider(activity).performAction(toggle, AccessibilityNodeInfo.ACTION_CLICK, null));
        Start.settle();
        assertTrue(((ScrollFlags) vm.engineState.getValue()).enabled);
        assertTrue(vm.audioRepository.currentSnapshot().resolveProfile().colorOsConfig.enabled);
        assertTrue("the engine applies it", vm.syncService.getColorOsController().currentState.enabled);
        Map<Integer, AccessibilityNodeInfo> after = nodes(activity);
        assertTrue(after.get(toggle).isChecked());
        assertEquals("its four options show", switches(before).size() + 4, switches(after).size());
    }

    /**
     * On a device whose maker the DAP's check names (a hidden name, which reads empty), the DAP switch, tapped, shows the DAP card;
     * a feature switch on it, tapped, turns that feature on in the view model, the stored profile and the settings the engine hands
     * its DAP effect.
     */
    @Test
    public void aDapFeatureSwitchReachesTheEngine() throws Exception {
        ShadowBuild.setManufacturer("");
        MainActivity activity = Start.openMainScreen();
        PlaybackController vm = (PlaybackController) activity.controller.getValue();
        openEditors(activity);
        java.util.List<Integer> before = switches(nodes(activity));
        assertTrue(provider(activity).performAction(before.get(1), AccessibilityNodeInfo.ACTION_CLICK, null)); // the DAP's
        Start.settle();
        assertTrue(((ProfileConfig) vm.activeProfileState.getValue()).enabled);
        java.util.List<Integer> card = switches(nodes(activity));
        card.removeAll(before);
        assertEquals("the card's header, main and eight feature switches", 10, card.size());
        assertFalse(((ProfileConfig) vm.activeProfileState.getValue()).invert);

        assertTrue(provider(activity).performAction(card.get(2), AccessibilityNodeInfo.ACTION_CLICK, null)); // its first feature's
        Start.settle();
        assertTrue(((ProfileConfig) vm.activeProfileState.getValue()).invert);
        assertTrue(vm.audioRepository.currentSnapshot().resolveProfile().dapConfig.invert);
        assertTrue("the engine's DAP settings", vm.syncService.dapConfig.invert && vm.syncService.getDapController().settings.invert);
    }

    /**
     * A keyframe's marker, tapped as a reader taps it, opens that stored keyframe for editing: the view model edits it at its
     * volume, the media volume moves there and the engine plays its curve.
     */
    @Test
    public void aKeyframesMarkerOpensItThroughToTheEngine() throws Exception {
        MainActivity activity = Start.openMainScreen();
        PlaybackController vm = (PlaybackController) activity.controller.getValue();
        new PlaybackSelection(vm, 4).apply2(1, 9f); // a graphic band raised,
        vm.addKeyframe(30); // kept as the keyframe at 30% volume (the default profile's there is flat)
        Start.settle();
        new PlaybackSelection(vm, 4).apply2(1, 0f); // and lowered again in an edit the engine plays
        Start.settle();
        openEditors(activity);
        int marker = -1;
        for (Map.Entry<Integer, AccessibilityNodeInfo> node : nodes(activity).entrySet()) {
            if ("30".equals(String.valueOf(node.getValue().getContentDescription()))) { // its label in the app's first language
                marker = node.getKey();
            }
        }
        EqualizerPreset keyframe = (EqualizerPreset) vm.audioRepository.currentSnapshot().resolveProfile().graphicKeyframes.get(30);
        assertNotEquals(gains(keyframe), gains(vm.syncService.graphicCurve));

        assertTrue(provider(activity).performAction(marker, AccessibilityNodeInfo.ACTION_CLICK, null));
        Start.settle();
        assertEquals(30, vm.errorMessageState.getValue()); // the keyframe being edited
        assertEquals(30, vm.bandIndexState.getValue());
        AudioManager audio = activity.getSystemService(AudioManager.class);
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * 30 / 100, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals("the engine plays the keyframe", gains(keyframe), gains(vm.syncService.graphicCurve));
    }

    private static java.util.List<Float> gains(EqualizerPreset curve) {
        java.util.List<Float> gains = new java.util.ArrayList<>();
        for (Object band : curve.bands) {
            gains.add(((ParametricEqBand) band).gain);
        }
        return gains;
    }

    /**
     * On a device whose maker the vivo check names (a hidden name, which reads empty), the vivo card's switch turns the effect on
     * and its first option's switch then changes that option, each in the view model, the stored profile and the engine.
     */
    @Test
    public void theVivoOptionsShowWhereTheirCheckPassesAndReachTheEngine() throws Exception {
        ShadowBuild.setManufacturer("");
        MainActivity activity = Start.openMainScreen();
        PlaybackController vm = (PlaybackController) activity.controller.getValue();
        openEditors(activity);
        java.util.List<Integer> before = switches(nodes(activity)); // the reverb's, the DAP's, the ColorOS and the vivo effects', the haptics card's
        assertTrue(provider(activity).performAction(before.get(before.size() - 2), AccessibilityNodeInfo.ACTION_CLICK, null));
        Start.settle();
        assertTrue(((DisplayOptions) vm.keyframeFlow.getValue()).enabled);
        java.util.List<Integer> options = switches(nodes(activity));
        options.removeAll(before);
        boolean visible = ((DisplayOptions) vm.keyframeFlow.getValue()).visible;

        assertTrue(provider(activity).performAction(options.get(0), AccessibilityNodeInfo.ACTION_CLICK, null));
        Start.settle();
        assertEquals(!visible, ((DisplayOptions) vm.keyframeFlow.getValue()).visible);
        DisplayOptions stored = vm.audioRepository.currentSnapshot().resolveProfile().vivoConfig;
        assertTrue(stored.enabled && stored.visible == !visible);
        assertTrue(vm.syncService.vivoConfig.enabled && vm.syncService.vivoConfig.visible == !visible);
    }

    /**
     * Two ColorOS options and the reverb panel's switch, changed, leave the section's nodes as many as they were (none duplicated),
     * and back then closes the activity, whose composition is disposed with no throw on any thread.
     */
    @Test
    public void editedOptionsKeepTheirNodesAndBackClosesTheScreen() throws Exception {
        List<Throwable> errors = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> errors.add(error));
        try {
            Start.bindEngineService();
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity activity = controller.get();
            Start.passGate(activity);
            openEditors(activity);
            for (int index : new int[] {1, 0}) { // the ColorOS effect on (its options show), the reverb on (its panel shows)
                assertTrue(provider(activity).performAction(switches(nodes(activity)).get(index), AccessibilityNodeInfo.ACTION_CLICK, null));
                Start.settle();
            }
            int shown = nodes(activity).size();
            for (int index : new int[] {3, 4, 1}) { // the ColorOS effect's first two options, then the reverb panel's own switch
                assertTrue(provider(activity).performAction(switches(nodes(activity)).get(index), AccessibilityNodeInfo.ACTION_CLICK, null));
                Start.settle();
            }
            assertEquals(shown, nodes(activity).size());

            activity.onBackPressed();
            Start.settle();
            assertTrue(activity.isFinishing());
            controller.pause().stop().destroy();
            Start.settle();
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        assertEquals(List.of(), errors);
    }

    /** An enabled DAP switch of the kind that sets its third flag hands on the change (to the view model and the screen), as the other kinds do; a disabled one doesn't. */
    @Test
    public void anEnabledDapSwitchHandsOnItsChange() {
        List<Object> handed = new CopyOnWriteArrayList<>();
        Function1 hand = value -> handed.add(value);
        StateHolder5 profile = new StateHolder5(Preconditions.createDefaultProfile()); // its third flag set
        new StateUpdater3(false, profile, new StateHolder5(hand), new StateHolder5(hand), 2).invoke(false);
        assertEquals(List.of(), handed);
        new StateUpdater3(true, profile, new StateHolder5(hand), new StateHolder5(hand), 2).invoke(false);
        assertEquals(2, handed.size());
        assertFalse(((ProfileConfig) handed.get(0)).muted);
    }

    /** The switches of the editors' scrolling column, in order. */
    static java.util.List<Integer> switches(Map<Integer, AccessibilityNodeInfo> nodes) {
        java.util.List<Integer> found = new java.util.ArrayList<>();
        boolean inColumn = false;
        for (Map.Entry<Integer, AccessibilityNodeInfo> node : nodes.entrySet()) {
            inColumn |= "android.widget.ScrollView".equals(String.valueOf(node.getValue().getClassName()));
            if (inColumn && node.getValue().isCheckable()) {
                found.add(node.getKey());
            }
        }
        return found;
    }

    /**
     * On the reverb's panel, the impulse-response row opens the document picker; the picked file is analysed and its analysis
     * shows with its apply button, whose tap applies the analysed room to the reverb (view model, stored profile, engine) and its
     * correction to the post-EQ.
     */
    @Test
    public void anImpulseResponsesAnalysisIsAppliedFromTheReverbPanel() throws Exception {
        MainActivity activity = Start.openMainScreen();
        PlaybackController vm = (PlaybackController) activity.controller.getValue();
        openEditors(activity);
        assertTrue(provider(activity).performAction(switches(nodes(activity)).get(0), AccessibilityNodeInfo.ACTION_CLICK, null));
        Start.settle(); // the reverb on: its panel shows
        Map<Integer, AccessibilityNodeInfo> shown = nodes(activity);
        int panel = switches(shown).get(1); // the panel's own switch, then its first two chips, then its file row
        java.util.List<Integer> clickable = new java.util.ArrayList<>();
        for (Map.Entry<Integer, AccessibilityNodeInfo> node : shown.entrySet()) {
            if ((node.getKey() == panel || !clickable.isEmpty()) && node.getValue().isClickable()) {
                clickable.add(node.getKey());
            }
        }
        assertTrue(provider(activity).performAction(clickable.get(3), AccessibilityNodeInfo.ACTION_CLICK, null));
        Start.settle();
        ShadowActivity.IntentForResult picker = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        File file = new File(activity.getCacheDir(), "hall.wav");
        Files.write(file.toPath(), wav(4000));
        Map<Integer, AccessibilityNodeInfo> before = nodes(activity);
        Shadows.shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        for (int i = 0; i < 50 && nodes(activity).size() == before.size(); i++) {
            Start.settle(); // the analysis, off the main thread
        }
        int apply = -1;
        for (Map.Entry<Integer, AccessibilityNodeInfo> node : nodes(activity).entrySet()) {
            if (node.getValue().isClickable() && !before.containsKey(node.getKey())) {
                apply = node.getKey();
            }
        }
        assertTrue(provider(activity).performAction(apply, AccessibilityNodeInfo.ACTION_CLICK, null));
        Start.settle();
        EnvironmentalReverbConfig applied = (EnvironmentalReverbConfig) vm.cacheState.getValue();
        assertEquals(259, applied.decayTime, 30); // the tail's energy falls 60 dB in ln(1e6) x 150 samples at 8 kHz
        assertEquals(applied.decayTime, vm.audioRepository.currentSnapshot().resolveProfile().reverbConfig.decayTime);
        assertEquals(applied.decayTime, ((EnvironmentalReverbConfig) vm.syncService.getReverbManager().configState.getValue()).decayTime);
        assertTrue("the post-EQ takes the correction", ((PostEqConfig) vm.channelState.getValue()).applyReverbIrsEq);
    }

    /** A mono 16-bit 8 kHz WAVE file: a click followed by a decaying tail (as ImpulseResponseTest's). */
    private static byte[] wav(int frames) {
        ByteBuffer b = ByteBuffer.allocate(44 + frames * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.putInt(0x46464952).putInt(36 + frames * 2).putInt(0x45564157);
        b.putInt(0x20746d66).putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16);
        b.putInt(0x61746164).putInt(frames * 2);
        for (int i = 0; i < frames; i++) {
            b.putShort((short) (i == 0 ? 30000 : 20000 * Math.exp(-i / 300.0) * Math.sin(i * 1.3)));
        }
        return b.array();
    }

    /** Taps the section picker's second item: its section shows the effect editors. */
    static void openEditors(MainActivity activity) throws InterruptedException {
        int selected = -1, second = -1;
        for (Map.Entry<Integer, AccessibilityNodeInfo> node : nodes(activity).entrySet()) {
            if (node.getValue().isSelected()) { // the picker's first item comes after the bottom tabs
                selected = node.getKey();
                second = -1;
            } else if (selected != -1 && second == -1 && node.getValue().isClickable()) {
                second = node.getKey();
            }
        }
        assertTrue(provider(activity).performAction(second, AccessibilityNodeInfo.ACTION_CLICK, null));
        Start.settle();
    }

    static AccessibilityNodeProvider provider(MainActivity activity) {
        return MainActivityTest.find(activity.getWindow().getDecorView()).getAccessibilityNodeProvider();
    }

    static Map<Integer, AccessibilityNodeInfo> nodes(MainActivity activity) {
        AccessibilityNodeProvider provider = provider(activity);
        Map<Integer, AccessibilityNodeInfo> nodes = new LinkedHashMap<>();
        collect(provider, provider.createAccessibilityNodeInfo(View.NO_ID), nodes);
        return nodes;
    }

    private static void collect(AccessibilityNodeProvider provider, AccessibilityNodeInfo node, Map<Integer, AccessibilityNodeInfo> nodes) {
        for (int i = 0; i < node.getChildCount(); i++) {
            int id = (int) (node.getChildId(i) >> 32);
            AccessibilityNodeInfo child = provider.createAccessibilityNodeInfo(id);
            nodes.put(id, child);
            collect(provider, child, nodes);
        }
    }
}
