package com.zaldenex.app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.media.audiofx.DynamicsProcessing;
import android.provider.Settings;
import app.ZaldeNex;
import app.ui.ActionHandler4;
import app.ui.AdspSpatialConfig;
import app.ui.AudioDeviceSlot;
import app.ui.BiquadFilter;
import app.ui.BoundMethodReference;
import app.ui.ControllerAction;
import app.ui.ControllerCallback;
import app.ui.CoroutineBuilders;
import app.ui.DeviceSettings;
import app.ui.EditMode;
import app.ui.EnvironmentalReverbConfig;
import app.ui.EqualizerPreset;
import app.ui.HapticConfig;
import app.ui.ParametricEqBand;
import app.ui.PlaybackController;
import app.ui.PlaybackControllerAction;
import app.ui.PlaybackSelection;
import app.ui.PostEqConfig;
import app.ui.ProfileConfig;
import app.ui.Preset;
import app.ui.ResultSink;
import app.ui.ScopeProvider;
import app.ui.ScrollFlags;
import app.ui.SliderChange;
import app.ui.SliderLambda;
import app.ui.StateStore2;
import app.ui.StateUpdateAction;
import app.ui.Status;
import app.ui.StringDecoders;
import app.ui.SyncRetryCoroutine;
import app.ui.ValueCallback;
import app.ui.ViewModelAction;
import app.ui.ViewModelCallback;
import com.zaldenex.app.service.BgSyncService;
import com.zaldenex.app.service.BgSyncServiceTest;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLooper;

/** The view model's edits go through its submitEdit: they land only in the profile the screen shows. */
@RunWith(RobolectricTestRunner.class)
public class ViewModelEditTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static final Function1 MASTER_GAIN_6 = profile -> ZaldeNex.copy((ZaldeNex) profile, null, null, null, 0f, 6f, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null,
            33554399); // all but the master gain kept

    @Test
    public void anEditMadeBeforeTheTuningModeChangeReachedTheScreenIsIgnored() throws Exception {
        PlaybackController vm = DataTestSupport.viewModel(app);
        StateStore2 store = vm.audioRepository;
        ZaldeNex stored = store.currentSnapshot().resolveProfile();
        // the screen still shows the other tuning mode (the profile switched, the screen not yet)
        vm.colorState.setValue(stored.tuningMode == Status.BEGINNER ? Status.PROFESSIONAL : Status.BEGINNER);

        assertNull(vm.findOrCreate(MASTER_GAIN_6));
        assertEquals(stored.masterGain, store.currentSnapshot().resolveProfile().masterGain, 0f);

        vm.restoreState(stored); // the screen shows the stored profile again
        assertNotNull(vm.findOrCreate(MASTER_GAIN_6));
        assertEquals(6f, store.currentSnapshot().resolveProfile().masterGain, 0f);
    }

    @Test
    public void theSelectedBandsSliderEditsThatBandOfTheParametricListTheScreenShows() throws Exception {
        PlaybackController vm = DataTestSupport.viewModel(app);
        vm.selectBand(3); // the last of the four bands

        new SliderLambda(vm, 1).invoke(null, 6f, null); // its gain slider (PickerContent's)

        BiquadFilter band = (BiquadFilter) ((List) vm.bandsFlow3.getValue()).get(3);
        assertEquals(6f, band.gainDb, 0f);
        assertEquals(8000f, band.frequency, 0f);
    }

    @Test
    public void removingAParametricBandBeginsAnEdit() throws Exception {
        PlaybackController vm = DataTestSupport.viewModel(app);
        vm.setPlaybackMode(EditMode.PARAMETRIC);
        new ActionHandler4(vm, 0).invoke(0); // the band list's remove (PickerContent's)
        assertEquals(3, ((List) vm.bandsFlow3.getValue()).size());
        assertEquals(Boolean.TRUE, vm.autoApplyState.getValue());
    }

    @Test
    public void addingAParametricBandBeginsAnEdit() throws Exception {
        PlaybackController vm = DataTestSupport.viewModel(app);
        vm.setPlaybackMode(EditMode.PARAMETRIC);
        new ControllerAction(vm, 6).invoke(); // the band list's add (PickerContent's)
        assertEquals(5, ((List) vm.bandsFlow3.getValue()).size());
        assertEquals(Boolean.TRUE, vm.autoApplyState.getValue());
    }

    @Test
    public void lockingACardWhileTheAssistantIsAskedDropsTheRequest() throws Exception {
        PlaybackController vm = DataTestSupport.boundViewModel(app);
        vm.sendMessage("more bass", new ArrayList());
        vm.setActionLocked(StringDecoders.decode(new byte[]{}, new byte[]{}), true); // a card's lock
        assertEquals(Boolean.FALSE, vm.isBusy.getValue());
    }

    @Test
    public void theModeSwitchLeavesTheModeWhileItsCardIsLocked() throws Exception {
        PlaybackController vm = DataTestSupport.viewModel(app);
        Object mode = vm.editModeFlow.getValue();
        vm.setActionLocked(StringDecoders.decode(new byte[]{}, new byte[]{}), true); // a card's lock
        new PlaybackControllerAction(vm, 7).invoke(); // the mode switch (the first commit's toggleMode)
        assertEquals(mode, vm.editModeFlow.getValue());
    }

    @Test
    public void aFavouriteLocksNoCard() throws Exception {
        PlaybackController vm = DataTestSupport.viewModel(app);
        new StateUpdateAction(vm, vm.favorites, 2).invoke(); // a favourite's toggle, its key the mode switch's (hidden) one
        new PlaybackControllerAction(vm, 7).invoke(); // the mode switch
        assertEquals(EditMode.PARAMETRIC, vm.editModeFlow.getValue());
    }

    @Test
    public void anotherSettingsChangeLeavesTheModeTheSwitchSet() throws Exception {
        PlaybackController vm = DataTestSupport.viewModel(app);
        new PlaybackControllerAction(vm, 7).invoke(); // the mode switch: the profile in use goes parametric
        new ActionHandler4(vm, 8).invoke(1.1f); // the menu's UI scale, a settings write
        DataTestSupport.await(() -> Float.valueOf(1.1f).equals(vm.eventLog.rankFlow.getValue()));
        vm.eventLog.core().update(prefs -> prefs); // waits (the store's lock) until that change reached the collectors
        ShadowLooper.idleMainLooper(); // the view model's collectors take it on the main thread
        assertEquals(EditMode.PARAMETRIC, vm.editModeFlow.getValue());
    }

    /** A settings write landing before the slider's own (kinds 5, 6, 8 alike) leaves the value its action set. */
    @Test
    public void aBandAddedJustAfterTheUiScaleChangeLeavesTheScaleTheSliderSet() throws Exception {
        PlaybackController vm = DataTestSupport.viewModel(app);
        vm.setPlaybackMode(EditMode.PARAMETRIC);
        List seen = new ArrayList();
        vm.bassState.collect(value -> seen.add(value));
        vm.eventLog.core().update(prefs -> {
            new ActionHandler4(vm, 8).invoke(1.1f); // the menu's UI scale
            new ControllerAction(vm, 6).invoke();
            return prefs;
        });
        DataTestSupport.await(() -> Float.valueOf(1.1f).equals(vm.eventLog.rankFlow.getValue()));
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(1f, 1.1f), seen);
    }

    @Test
    public void theBeginnersStrengthSliderStoresItsValueWhenLetGo() throws Exception {
        PlaybackController vm = beginnerMode(DataTestSupport.viewModel(app));
        new ControllerCallback(vm, 3).invoke(80f); // the sound strength slider (OptionPickerContent's)
        new BoundMethodReference(0, vm, PlaybackController.class, "", "", 0, 4).invoke(); // and its release
        DataTestSupport.await(() -> vm.currentTrackInfo().beginnerConfig.soundStrength == 80);
        assertEquals(80, vm.currentTrackInfo().beginnerConfig.soundStrength);
    }

    /** A preset picked on the beginner screen is stored in the profile, as the strength slider's value is when let go. */
    @Test
    public void aPresetPickedOnTheBeginnersScreenIsStored() throws Exception {
        PlaybackController vm = beginnerMode(DataTestSupport.viewModel(app));
        new StateUpdateAction(vm, Preset.SECOND, vm.options, 0).invoke(); // a preset of the row (OptionPickerContent's)
        DataTestSupport.await(() -> vm.currentTrackInfo().beginnerConfig.preset == Preset.SECOND);
        assertEquals(Preset.SECOND, vm.currentTrackInfo().beginnerConfig.preset);
    }

    /** The view model with its profile turned to the beginner mode, the only one that stores beginner settings, as the beginner section does. */
    private static PlaybackController beginnerMode(PlaybackController vm) throws InterruptedException {
        CoroutineBuilders.launch(ScopeProvider.scopeOf(vm), null, new SyncRetryCoroutine(vm, (AudioDeviceSlot) vm.eqSettingsState.getValue(),
                Status.BEGINNER, vm.currentTrackInfo(), null), 3);
        DataTestSupport.await(() -> vm.colorState.getValue() == Status.BEGINNER);
        return vm;
    }

    @Test
    public void theTunersFirstSliderSetsTheGraphicQNotTheMasterGain() throws Exception {
        PlaybackController vm = DataTestSupport.viewModel(app);
        float gain = ((Number) vm.duration.getValue()).floatValue();
        new SliderChange(vm, 1).invoke(2.5f); // TunerPanel's first slider (0.1..5)
        assertEquals(2.5f, ((Number) vm.frequencyState.getValue()).floatValue(), 0f);
        assertEquals(gain, ((Number) vm.duration.getValue()).floatValue(), 0f);
    }

    /** The tuner's graphic band list (TunerPanel's PlaybackSelection) sets the gain of the band it names in the preset shown. */
    @Test
    public void theTunersGraphicBandListSetsThatBandsGain() throws Exception {
        PlaybackController vm = DataTestSupport.viewModel(app);
        new PlaybackSelection(vm, 4).apply2(1, 4.5f);
        assertEquals(4.5f, ((ParametricEqBand) ((EqualizerPreset) vm.cacheState3.getValue()).bands.get(1)).gain, 0f);
    }

    /** A band dragged while the engine runs is heard as the service's preview; ending the edit or leaving the screen gives the engine the stored curve back. */
    @Test
    public void aBandDraggedWhileTheEngineRunsReachesItUntilTheEditEnds() throws Exception {
        PlaybackController vm = DataTestSupport.boundViewModel(app);
        BgSyncService engine = vm.syncService; // the view model lets go of it when cleared
        new PlaybackSelection(vm, 4).apply2(1, 9f);
        assertEquals(9f, ((ParametricEqBand) engine.graphicCurve.bands.get(1)).gain, 0f);
        vm.clearCurrentSelection();
        assertEquals(0f, ((ParametricEqBand) engine.graphicCurve.bands.get(1)).gain, 0f);
        new PlaybackSelection(vm, 4).apply2(1, 9f);
        vm.onCleared(); // the screen leaves during an edit
        assertEquals(0f, ((ParametricEqBand) engine.graphicCurve.bands.get(1)).gain, 0f);
    }

    /** A keyframe deleted during an edit leaves the engine playing the edit, the service's preview. */
    @Test
    @Config(shadows = {BgSyncServiceTest.ControlledEffect.class, BgSyncServiceTest.ControlledDynamicsProcessing.class})
    public void aKeyframeDeletedDuringAnEditLeavesTheEnginePlayingTheEdit() throws Exception {
        PlaybackController vm = DataTestSupport.boundViewModel(app);
        BgSyncService engine = vm.syncService;
        vm.addKeyframe(80);
        new PlaybackSelection(vm, 4).apply2(1, 9f); // an edit: the 62 Hz band up 9 dB
        Runnable settle = () -> {
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            Shadows.shadowOf(engine.engineQueue.thread.getLooper()).idle();
            Shadows.shadowOf(engine.engine.workerThread.getLooper()).idle();
        };
        settle.run();
        new ActionHandler4(vm, 18).invoke(80); // the keyframe list's delete, of another keyframe
        settle.run();
        DynamicsProcessing.Eq preEq = engine.engine.processing.getPreEqByChannelIndex(0);
        float peak = 0f;
        for (int i = 0; i < preEq.getBandCount(); i++) {
            peak = Math.max(peak, preEq.getBand(i).getGain());
        }
        assertEquals(9f, peak, 0.1f);
    }

    /** The haptics and reverb session picks and a post-EQ change land in the states the screens and the next pick read. */
    @Test
    public void theHapticsReverbAndPostEqSettersShowInTheScreensStates() throws Exception {
        PlaybackController vm = DataTestSupport.viewModel(app);
        new ViewModelAction(vm, 2).invoke(7, "x"); // the haptics' session pick
        new ViewModelAction(vm, 1).invoke(9, "x"); // the reverb's
        PostEqConfig postEq = (PostEqConfig) vm.channelState.getValue();
        new ViewModelCallback(vm, 24).invoke(PostEqConfig.copy(postEq, !postEq.enabled, null, null, false, null, null, null, 126));
        assertEquals(7, ((HapticConfig) vm.dialogState.getValue()).targetSessionId);
        assertEquals(9, ((EnvironmentalReverbConfig) vm.cacheState.getValue()).targetSessionId);
        assertEquals(!postEq.enabled, ((PostEqConfig) vm.channelState.getValue()).enabled);
    }

    /** On the maker's phones the spatial effect follows the maker's own switch, the global setting the view model watches. */
    @Test
    public void theMakersSpatialSwitchTurnedOnLeavesTheSpatialEffectOn() throws Exception {
        String hidden = StringDecoders.decode(new byte[]{}, new byte[]{});
        ShadowBuild.setManufacturer(hidden); // the maker (hidden)
        PlaybackController vm = DataTestSupport.viewModel(app);
        vm.reverbState.update(null, AdspSpatialConfig.copy((AdspSpatialConfig) vm.reverbState.getValue(), true, 0, 0, 0, 0, 0, 0, 0, 0, null, 8190));
        Settings.Global.putInt(app.getContentResolver(), hidden, 1); // the switch on: the view model's observer reads it
        ShadowLooper.idleMainLooper();
        assertEquals(true, ((AdspSpatialConfig) vm.reverbState.getValue()).enabled);
    }

    /** A collector of the vendor effect settings gets them, and again with a ColorOS change. */
    @Test
    public void theVendorSettingsFlowSendsTheSettingsAndTheirChanges() throws Exception {
        PlaybackController vm = DataTestSupport.viewModel(app);
        List<DeviceSettings> seen = new ArrayList<>();
        CoroutineBuilders.launch(ScopeProvider.scopeOf(vm), null, (Function2) (scope, continuation) -> vm.deviceSettingsState.collect(
                (ValueCallback) (value, next) -> {
                    seen.add((DeviceSettings) value);
                    return Unit.INSTANCE;
                }, (ResultSink) continuation), 3);
        ShadowLooper.idleMainLooper();
        ScrollFlags colorOs = new ScrollFlags(true, true, 3, false, 70, false, 60, false, 50);
        vm.bassBoostState.setValue(colorOs);
        ShadowLooper.idleMainLooper();
        assertEquals(2, seen.size());
        assertSame(colorOs, seen.get(1).colorOsConfig);
        assertSame(vm.keyframeFlow.getValue(), seen.get(1).vivoConfig);
    }

    /** A DAP config whose bass has fewer than four levels, handed to the view model, keeps them and takes the default 64 for the rest. */
    @Test
    public void aDapConfigWithFewerThanFourBassLevelsIsPaddedWithTheDefaultLevel() throws Exception {
        PlaybackController vm = DataTestSupport.viewModel(app);
        ProfileConfig shown = (ProfileConfig) vm.activeProfileState.getValue();
        new ViewModelCallback(vm, 12).invoke(ProfileConfig.copy(shown, false, false, false, 0, 0, List.of(100, 120), 0, 0, 0, 0,
                false, 0, 0, false, 0, false, 0, false, 0, false, 0, false, null, 0, 0, 0, false, 0f, 0f, 0f, false, null, 0, 0, -33, 3)); // the DAP editor's change
        assertEquals(List.of(100, 120, 64, 64), ((ProfileConfig) vm.activeProfileState.getValue()).bands);
    }
}
