package com.zaldenex.app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;
import android.os.Looper;
import app.EqualizerViewModel;
import app.ZaldeNex;
import app.ui.ActionHandler4;
import app.ui.AudioAction;
import app.ui.AudioDeviceSlot;
import app.ui.BassCurve;
import app.ui.BiquadFilter;
import app.ui.CompletableAwaiter;
import app.ui.DeviceType;
import app.ui.EditMode;
import app.ui.EqualizerPreset;
import app.ui.KeyframeIo;
import app.ui.LabeledRange;
import app.ui.Mode;
import app.ui.ParametricEqBand;
import app.ui.PlaybackController;
import app.ui.ProfileConfig;
import app.ui.PropertySetter;
import app.ui.SaveSlotStore;
import app.ui.StateHolder5;
import app.ui.StateStore2;
import app.ui.UriActionHandler;
import app.ui.ViewModelAction;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SaveSlotsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aDeviceSlotIsStoredListedRestoredAndKeptAcrossARestart() throws Exception {
        PlaybackController vm = DataTestSupport.viewModel(app);
        StateStore2 slots = vm.audioRepository;
        ZaldeNex parametric = ZaldeNex.copy(vm.currentTrackInfo(), null, null, EditMode.PARAMETRIC, 0f, 0f, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, false, null, null, null, null, 33554423);
        CompletableAwaiter stored = slots.putState(AudioDeviceSlot.BLUETOOTH, parametric, false);
        DataTestSupport.await(stored::isCompleted);
        assertTrue(slots.currentSnapshot().profiles.containsKey(AudioDeviceSlot.BLUETOOTH));

        CompletableAwaiter switched = slots.switchTo(AudioDeviceSlot.BLUETOOTH);
        assertEquals(AudioDeviceSlot.BLUETOOTH, slots.currentSnapshot().activeSlot);
        assertEquals(EditMode.PARAMETRIC, slots.currentSnapshot().resolveProfile().eqMode);

        DataTestSupport.await(switched::isCompleted);

        DataTestSupport.restart();
        StateStore2 reloaded = StateStore2.Companion.getInstance(app);
        DataTestSupport.await(() -> reloaded.currentSnapshot() != null);
        // the slots and the active one are kept; the profile's own fields are stored under the app's hidden keys
        assertEquals(AudioDeviceSlot.BLUETOOTH.type, reloaded.currentSnapshot().activeSlot.type);
        assertEquals(2, reloaded.currentSnapshot().profiles.size());
    }

    /** The built-in Bluetooth slot read back after a restart is that slot (DefaultValues.fromPackage), not a legacy slot named by its key. */
    @Test
    public void theBuiltInBluetoothSlotInUseIsReadBackAsItselfAfterARestart() throws Exception {
        PlaybackController vm = DataTestSupport.viewModel(app);
        CompletableAwaiter switched = vm.audioRepository.switchTo(AudioDeviceSlot.BLUETOOTH);
        DataTestSupport.await(switched::isCompleted);
        DataTestSupport.restart();
        StateStore2 reloaded = StateStore2.Companion.getInstance(app);
        DataTestSupport.await(() -> reloaded.currentSnapshot() != null);
        AudioDeviceSlot active = reloaded.currentSnapshot().activeSlot;
        assertEquals(AudioDeviceSlot.BLUETOOTH, active);
        assertEquals(AudioDeviceSlot.BLUETOOTH.label(Mode.SECONDARY), active.label(Mode.SECONDARY)); // was "Legacy Bluetooth: BLUETOOTH"
    }

    @Test
    public void aKeyframePresetIsStoredInTheActiveSlotsProfileAndListed() throws Exception {
        PlaybackController vm = DataTestSupport.viewModel(app);
        vm.addKeyframe(50);
        DataTestSupport.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(vm.currentTrackInfo().graphicKeyframes.containsKey(50));
        assertTrue(((Map) vm.bandFrequencyState.getValue()).containsKey(50));
        assertEquals("\u5173\u952e\u5e27\u5df2\u4fdd\u5b58 (50%)", ShadowToast.getTextOfLatestToast()); // once stored
    }

    /** A preset's pre-gain (as a backup restores it) stays with the keyframe stored from it under a new name. */
    @Test
    public void aKeyframeStoredFromAPresetKeepsItsPreGain() throws Exception {
        PlaybackController vm = DataTestSupport.viewModel(app);
        ((EqualizerPreset) vm.baseLabelState.getValue()).preamp = 3f;
        vm.addKeyframe(50);
        assertEquals(3f, ((EqualizerPreset) ((Map) vm.bandFrequencyState.getValue()).get(50)).preamp, 0f);
    }

    @Test
    public void aKeyframeMovedToAnotherVolumeTakesItsBassKeyframeAlong() throws Exception {
        PlaybackController vm = DataTestSupport.viewModel(app);
        vm.activeProfileState.setValue(dapOn(vm, 0)); // a bass keyframe is kept while the DAP is on
        vm.addKeyframe(30);
        new ViewModelAction(vm, 5).apply2(30, 60); // the keyframe editor's move
        DataTestSupport.await(() -> vm.currentTrackInfo().graphicDapBassKeyframes.containsKey(60));
        ZaldeNex stored = vm.currentTrackInfo();
        assertTrue(stored.graphicKeyframes.containsKey(60) && !stored.graphicKeyframes.containsKey(30));
        assertTrue(stored.graphicDapBassKeyframes.containsKey(60) && !stored.graphicDapBassKeyframes.containsKey(30));
    }

    @Test
    public void whileTheSlotsCannotBeWrittenAnImportOrAKeyframeIsNotToldAsDone() throws Exception {
        PlaybackController vm = DataTestSupport.viewModel(app);
        slotsCannotBeWritten();
        File file = new File(app.getCacheDir(), "headset.json");
        Files.write(file.toPath(), KeyframeIo.toJson(vm.currentTrackInfo()).toString().getBytes());
        StateHolder5 picked = new StateHolder5("5f2a9c0e"); // a new device slot: the stored slots change
        new UriActionHandler(vm, app, false, picked, new StateHolder5(vm.audioRepository.currentSnapshot().profiles), 1).invoke(Uri.fromFile(file));
        DataTestSupport.await(() -> vm.dialogTextState.getValue() != null);
        assertTrue(vm.audioRepository.error.getValue() instanceof IOException); // the store's writer failed the change
        assertEquals(((IOException) vm.audioRepository.error.getValue()).getMessage(), vm.dialogTextState.getValue()); // the import's failure dialog

        assertEquals(List.of(), crashesWhileStoring(vm, () -> vm.addKeyframe(50)));
        assertNull(ShadowToast.getTextOfLatestToast()); // no "saved" toast
    }

    @Test
    public void aSlotRemovedWhileTheSlotsCannotBeWrittenCrashesNothing() throws Exception {
        PlaybackController vm = DataTestSupport.viewModel(app);
        CompletableAwaiter stored = vm.audioRepository.putState(AudioDeviceSlot.BLUETOOTH, vm.currentTrackInfo(), false);
        DataTestSupport.await(stored::isCompleted);
        slotsCannotBeWritten();
        assertEquals(List.of(), crashesWhileStoring(vm, () -> new ActionHandler4(vm, 11).invoke(AudioDeviceSlot.BLUETOOTH))); // the device list's remove
    }

    @Test
    public void aProfileSnapshotThatCannotBeWrittenFailsTheLoadAsTheSlotsFileWould() throws Exception {
        cannotBeWritten("profile_snapshot"); // the slots' file can, the copy of the keyframe maps can't
        DataTestSupport.restart();
        StateStore2 slots = StateStore2.Companion.getInstance(app);
        DataTestSupport.await(() -> slots.error.getValue() != null || slots.currentSnapshot() != null);
        assertTrue(slots.error.getValue() instanceof IOException); // not a load told as done
    }

    private void slotsCannotBeWritten() {
        cannotBeWritten("profiles");
    }

    /** Directories where the preferences file goes: its commit fails. */
    private void cannotBeWritten(String store) {
        File prefs = new File(app.getDataDir(), "shared_prefs");
        for (String name : new String[]{store + ".xml", store + ".xml.bak"}) {
            new File(prefs, name).delete();
            new File(prefs, name + "/x").mkdirs();
        }
    }

    /** What the main thread's coroutines threw, uncaught, while {@code change} was stored. */
    private static List<Throwable> crashesWhileStoring(PlaybackController vm, Runnable change) throws InterruptedException {
        List<Throwable> crashes = new ArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, error) -> crashes.add(error));
        try {
            change.run();
            CompletableAwaiter stored = vm.audioRepository.lastFlow;
            DataTestSupport.await(stored::isCompleted);
            ShadowLooper.idleMainLooper();
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(before);
        }
        return crashes;
    }

    @Test
    public void savingTheKeyframeBeingEditedStoresItsEditedBassAndEndsTheEdit() throws Exception {
        PlaybackController vm = DataTestSupport.viewModel(app);
        vm.editKeyframeAt(30); // a keyframe of the default profile
        ProfileConfig edited = dapOn(vm, 3); // its DAP bass raised while it is edited
        vm.activeProfileState.setValue(edited);
        vm.addKeyframe(30);
        DataTestSupport.await(() -> vm.currentTrackInfo().graphicDapBassKeyframes.containsKey(30));
        assertEquals(edited.volume, ((BassCurve) vm.currentTrackInfo().graphicDapBassKeyframes.get(30)).boost);
        assertEquals(Boolean.FALSE, vm.autoApplyState.getValue());
        assertEquals(edited.volume, ((ProfileConfig) vm.activeProfileState.getValue()).volume);
    }

    @Test
    public void switchingTheEqualizerModeEndsAnEditBegunByABandDragWithItsBassBackAfterAKeyframeVisitedInIt() throws Exception {
        PlaybackController vm = DataTestSupport.viewModel(app);
        ProfileConfig shown = dapOn(vm, 0);
        vm.activeProfileState.setValue(dapOn(vm, 3));
        vm.addKeyframe(30); // a keyframe whose DAP bass is raised
        vm.activeProfileState.setValue(shown);
        new ViewModelAction(vm, 4).apply2(0, 3f); // a graphic band dragged: the edit begins
        vm.editKeyframeAt(30);
        vm.toggleMode(); // the screen's graphic/parametric switch: the edit ends
        assertEquals(Boolean.FALSE, vm.autoApplyState.getValue());
        assertNull(vm.errorMessageState.getValue());
        assertEquals(shown.volume, ((ProfileConfig) vm.activeProfileState.getValue()).volume);
    }

    @Test
    public void aKeyframeAddedOutsideAnEditTakesTheCurveTheKeyframesGiveAtTheVolume() throws Exception {
        PlaybackController vm = DataTestSupport.viewModel(app);
        vm.applyGains(Collections.nCopies(10, 6f)); // every graphic band raised in an edit
        vm.addKeyframe(50);
        vm.setVolumePercent(50); // the volume moves onto that keyframe
        vm.addKeyframe(60);
        DataTestSupport.await(() -> vm.currentTrackInfo().graphicKeyframes.containsKey(60));
        EqualizerPreset stored = (EqualizerPreset) vm.currentTrackInfo().graphicKeyframes.get(60);
        assertEquals(6f, ((ParametricEqBand) stored.bands.get(0)).gain, 0f);
    }

    @Test
    public void outsideAnEditTheParametricBandsShownAreTheKeyframesOnesAtTheVolume() throws Exception {
        PlaybackController vm = DataTestSupport.viewModel(app);
        vm.setPlaybackMode(EditMode.PARAMETRIC);
        vm.addKeyframe(0); // the default bands, flat
        EqualizerViewModel.updateBand(vm, 0, null, 6f, null, 8); // the first band raised in an edit
        vm.addKeyframe(100);
        vm.setVolumePercent(50); // halfway between the two keyframes
        assertEquals(3f, ((BiquadFilter) ((List) vm.bandsFlow3.getValue()).get(0)).gainDb, 0.01f);
    }

    @Test
    public void outsideAnEditWithinTheDapVolumeRangeTheShownBassIsTheBassKeyframesOneAtTheVolume() throws Exception {
        PlaybackController vm = DataTestSupport.viewModel(app);
        ProfileConfig shown = dapOn(vm, 0);
        vm.activeProfileState.setValue(ProfileConfig.copy(shown, false, false, false, 0, 0, null, 0, 0, 0, 0, true, 0, 0, false, 0, false,
                0, false, 0, false, 0, false, null, 0, 0, 0, false, 0f, 0f, 0f, false, null, 0, 0, -1025, 3)); // its volume range (0-100%) on
        vm.addKeyframe(0);
        vm.activeProfileState.setValue(dapOn(vm, 40));
        vm.addKeyframe(100);
        vm.setVolumePercent(50); // halfway between the two bass keyframes
        assertEquals(shown.volume + 20, ((ProfileConfig) vm.activeProfileState.getValue()).volume);
    }

    /** The shown DAP settings, switched on, with the bass raised by {@code raise}. */
    private static ProfileConfig dapOn(PlaybackController vm, int raise) {
        ProfileConfig shown = (ProfileConfig) vm.activeProfileState.getValue();
        return ProfileConfig.copy(shown, true, false, false, shown.volume + raise, 0, null, 0, 0, 0, 0, false, 0, 0, false, 0, false,
                0, false, 0, false, 0, false, null, 0, 0, 0, false, 0f, 0f, 0f, false, null, 0, 0, -10, 3);
    }

    @Test
    public void aParametricKeyframeIsStoredWithTheBandsBeingEdited() throws Exception {
        PlaybackController vm = DataTestSupport.viewModel(app);
        vm.setPlaybackMode(EditMode.PARAMETRIC);
        vm.activeProfileState.setValue(dapOn(vm, 0)); // with the DAP on, its bass keyframe is stored beside it
        vm.addKeyframe(100); // the store reads a parametric keyframe's bands as LabeledRanges
        DataTestSupport.await(() -> vm.currentTrackInfo().parametricKeyframes.containsKey(100));
        assertTrue(vm.currentTrackInfo().parametricDapBassKeyframes.containsKey(100));
        List bands = (List) vm.bandsFlow3.getValue();
        LabeledRange first = (LabeledRange) ((List) vm.currentTrackInfo().parametricKeyframes.get(100)).get(0);
        assertEquals(((BiquadFilter) bands.get(0)).frequency, first.frequency, 0f);
    }

    @Test
    public void slotsWhoseProfileHasKeyframesAreStillWrittenForTheNextStart() throws Exception {
        PlaybackController vm = DataTestSupport.viewModel(app);
        vm.activeProfileState.setValue(dapOn(vm, 0));
        vm.addKeyframe(50); // a keyframe brings its DAP bass keyframe with it
        DataTestSupport.await(() -> vm.currentTrackInfo().graphicDapBassKeyframes.containsKey(50));
        CompletableAwaiter switched = vm.audioRepository.switchTo(AudioDeviceSlot.BLUETOOTH);
        DataTestSupport.await(switched::isCompleted);

        DataTestSupport.restart();
        StateStore2 reloaded = StateStore2.Companion.getInstance(app);
        DataTestSupport.await(() -> reloaded.currentSnapshot() != null);
        assertEquals(DeviceType.BLUETOOTH, reloaded.currentSnapshot().activeSlot.type);
    }

    /** An import into a picked device slot without a profile lands in that device's slot, and the screen stays on the slot in use and its mode. */
    @Test
    public void anImportIntoAPickedDeviceSlotWithoutAProfileLandsInThatDevicesSlot() throws Exception {
        PlaybackController vm = DataTestSupport.viewModel(app);
        vm.toggleMode(); // the profile in use goes parametric
        File file = new File(app.getCacheDir(), "headset.json");
        Files.write(file.toPath(), KeyframeIo.toJson(vm.currentTrackInfo()).toString().getBytes());
        String headsetKey = "5f2a9c0e"; // a Bluetooth headset's slot key (its name's digest); nothing stored under it yet
        StateHolder5 picked = new StateHolder5(headsetKey);
        StateHolder5 stored = new StateHolder5(vm.audioRepository.currentSnapshot().profiles);
        new UriActionHandler(vm, app, false, picked, stored, 1).invoke(Uri.fromFile(file)); // the import picker's result
        DataTestSupport.await(() -> slotOf(vm, headsetKey) != null && vm.dialogTextState.getValue() != null); // stored, and the import's "done"
        AudioDeviceSlot slot = slotOf(vm, headsetKey);
        assertNotNull("the import went to another slot", slot);
        assertEquals(DeviceType.BLUETOOTH, slot.type);
        assertEquals(AudioDeviceSlot.SPEAKER, vm.audioRepository.currentSnapshot().activeSlot); // the slot in use stays
        assertEquals(EditMode.PARAMETRIC, vm.currentTrackInfo().eqMode);
        assertEquals(EditMode.PARAMETRIC, vm.editModeFlow.getValue());
    }

    @Test
    public void aJsonWithNoneOfAProfilesKeysIsRefusedByTheSlotImport() throws Exception {
        PlaybackController vm = DataTestSupport.viewModel(app);
        File file = new File(app.getCacheDir(), "other.json");
        Files.write(file.toPath(), "{}".getBytes()); // the keyframe parser's "not a profile" (null)
        StateHolder5 picked = new StateHolder5(vm.audioRepository.currentSnapshot().activeSlot.key);
        StateHolder5 stored = new StateHolder5(vm.audioRepository.currentSnapshot().profiles);
        new UriActionHandler(vm, app, false, picked, stored, 1).invoke(Uri.fromFile(file));
        DataTestSupport.await(() -> vm.dialogTextState.getValue() != null);
        assertEquals("", vm.dialogTextState.getValue()); // the reader's (hidden) refusal
        assertNull(ShadowToast.getTextOfLatestToast()); // and no attempt to apply it
    }

    /**
     * An import whose file is read (on IO) just as the view model is cleared stores nothing: the read's result finds
     * its coroutine cancelled and resumes it with the cancellation (kotlinx's withContext), not with the profile.
     * The read is held until the main thread has suspended in withContext: a read back before that returns its
     * value directly (kotlinx's too), and the slot would be stored before the clear (seen under load).
     */
    @Test
    public void anImportReadAsTheViewModelIsClearedStoresNothing() throws Exception {
        PlaybackController vm = DataTestSupport.viewModel(app);
        byte[] json = KeyframeIo.toJson(vm.currentTrackInfo()).toString().getBytes();
        Uri uri = Uri.fromFile(new File(app.getCacheDir(), "headset.json"));
        CountDownLatch readStarted = new CountDownLatch(1);
        CountDownLatch readMayEnd = new CountDownLatch(1);
        CountDownLatch readEnded = new CountDownLatch(1);
        Shadows.shadowOf(app.getContentResolver()).registerInputStreamSupplier(uri, () -> {
            readStarted.countDown();
            try {
                readMayEnd.await(60, TimeUnit.SECONDS); // bounded: a read moved onto this (the main) thread fails the test, not hangs it
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            return new ByteArrayInputStream(json) {
                @Override
                public void close() {
                    readEnded.countDown();
                }
            };
        });
        String headsetKey = "5f2a9c0e";
        StateHolder5 stored = new StateHolder5(vm.audioRepository.currentSnapshot().profiles);
        new UriActionHandler(vm, app, false, new StateHolder5(headsetKey), stored, 1).invoke(uri);
        long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(60); // only against a hang: no cap a load reaches
        do { // the import starts (on this, the main thread) and its read begins on IO
            ShadowLooper.idleMainLooper();
        } while (!readStarted.await(10, TimeUnit.MILLISECONDS) && vm.dialogTextState.getValue() == null
                && System.nanoTime() < deadline);
        assertTrue("the read never started", readStarted.getCount() == 0);
        readMayEnd.countDown(); // the read returns while the import, suspended in withContext, waits for it
        assertTrue("the read never ended", readEnded.await(60, TimeUnit.SECONDS));
        while (Shadows.shadowOf(Looper.getMainLooper()).isIdle() && System.nanoTime() < deadline) {
            Thread.sleep(10); // until the read's result is posted to the main thread
        }
        assertFalse("the read's result never came back", Shadows.shadowOf(Looper.getMainLooper()).isIdle());
        vm.clear();
        DataTestSupport.await(() -> vm.dialogTextState.getValue() != null);
        assertNull(slotOf(vm, headsetKey));
    }

    private static AudioDeviceSlot slotOf(PlaybackController vm, String key) {
        for (Object slot : vm.audioRepository.currentSnapshot().profiles.keySet()) {
            if (((AudioDeviceSlot) slot).key.equals(key)) {
                return (AudioDeviceSlot) slot;
            }
        }
        return null;
    }

    /** An older install kept its one profile in the settings data: the first start takes it into the slot in use. */
    @Test
    public void theFirstStartTakesAnOlderInstallsSettingsIntoTheSlotInUse() throws Exception {
        DataTestSupport.restart();
        new SaveSlotStore(app).upgradeSlot(prefs -> {
            ((PropertySetter) prefs).set(SaveSlotStore.EDIT_MODE_KEY, EditMode.PARAMETRIC.name());
            return Unit.INSTANCE;
        });
        PlaybackController vm = DataTestSupport.viewModel(app); // no saved slots yet
        assertEquals(EditMode.PARAMETRIC, vm.currentTrackInfo().eqMode);
        assertEquals(EditMode.PARAMETRIC, vm.editModeFlow.getValue());
    }

    /** The assistant's answer gives gains for the volume in use and (by default) saves them as the keyframe there. */
    @Test
    public void anAssistantAnswerSavesItsGainsAsTheKeyframeAtTheVolume() throws Exception {
        PlaybackController vm = DataTestSupport.boundViewModel(app); // bound: the answer's session matches
        vm.applySettings(new AudioAction(null, null, new ArrayList(List.of(3f)), null, null, null, null, null, null, null, null, null, null,
                null, null, null, null));
        EqualizerPreset saved = (EqualizerPreset) ((Map) vm.bandFrequencyState.getValue()).get(vm.bandIndexState.getValue());
        assertNotNull("no keyframe at the volume", saved);
        assertEquals(3f, ((ParametricEqBand) saved.bands.get(0)).gain, 0f);
    }

    /** A keyframe the assistant's answer deletes leaves the stored profile too, so the engine, which plays the stored profile, drops it. */
    @Test
    public void aKeyframeTheAssistantDeletesLeavesTheStoredProfileAndTheEngine() throws Exception {
        PlaybackController vm = DataTestSupport.boundViewModel(app); // the default profile's keyframes: 30 % and 70 %
        vm.applySettings(new AudioAction(null, null, null, null, null, null, null, 30, null, null, null, null, null, null, null, null, null));
        assertEquals(Set.of(70), vm.currentTrackInfo().graphicKeyframes.keySet());
        assertEquals(Set.of(70), vm.syncService.graphicKeyframes.keySet());
    }

    /** The assistant's gains kept unsaved begin an edit of the preset shown, its graphic Q too (as a band drag, ViewModelAction kind 4). */
    @Test
    public void anAssistantsUnsavedGainsEditThePresetShown() throws Exception {
        PlaybackController vm = DataTestSupport.boundViewModel(app);
        float q = ((ParametricEqBand) ((EqualizerPreset) vm.baseLabelState.getValue()).bands.get(1)).q;
        vm.applySettings(new AudioAction(null, null, new ArrayList(List.of(3f)), null, null, Boolean.FALSE, null, null, null, null, null, null,
                null, null, null, null, null));
        assertEquals(q, ((ParametricEqBand) ((EqualizerPreset) vm.cacheState3.getValue()).bands.get(1)).q, 0f);
    }

    /** The volume an assistant's answer sets shows the keyframes' curve there (the first commit's setVolumePercent applies it). */
    @Test
    public void theVolumeAnAssistantAnswerSetsShowsTheCurveThere() throws Exception {
        PlaybackController vm = DataTestSupport.boundViewModel(app);
        java.util.LinkedHashMap keyframes = new java.util.LinkedHashMap(Map.of(0, List.of(0f), 100, List.of(10f)));
        vm.applySettings(new AudioAction(null, null, null, null, null, null, null, null, null, null, keyframes, null, null, null, null, 100, null));
        assertEquals(10f, ((ParametricEqBand) ((EqualizerPreset) vm.baseLabelState.getValue()).bands.get(0)).gain, 0f);
    }
}
