/*
 * Restores the playback and effects view-model from a saved config. The method cancels pending
 * work and resets state first. It then takes the stored snapshot entry for the active profile, or
 * the passed config if there is none. Each of that config's fields is pushed into its state
 * holder, with a default replacing any null field. updateBands(true, true) runs last, once every
 * holder is written.
 */
package app.ui;

import app.ZaldeNex;
import com.zaldenex.app.service.BgSyncService;
import java.util.LinkedHashSet;
import java.util.Map;

public final class PlaybackController extends BaseViewModel {
    public PendingRequest pendingRequest;
    /**
     * Set by restoreState from the same activeProfileState value that picks the stored config.
     */
    public AudioDeviceSlot activeKey;
    public boolean initialized;
    /**
     * When non-null and its flows exist, its running and status values override the config's
     * autoStart and leave error state as the service reports it.
     */
    public BgSyncService syncService;
    public BandController bandController;
    public final AudioRepository audioRepository;
    public final LinkedHashSet activeKeysSet;
    public final StateHolder5 bandGainsState;
    public final StateRegistry stateRegistry;
    public final StateHolder5 secondaryState;
    public final StateHolder5 activeProfileState;
    public final StateHolder5 editModeFlow;
    public final StateHolder5 bandFrequencyState;
    public final StateHolder5 bandQStateAlt;
    public final StateHolder5 bandFrequencyStateAlt;
    public final StateHolder5 bandQState;
    public final StateHolder5 bandsState;
    public final StateHolder5 bassBoostState;
    public final StateHolder5 bassState;
    public final StateHolder5 keyframeFlow;
    public final StateHolder5 reverbState;
    public final EventStream eventStream;
    public final StateHolder5 dialogState;
    public final EventStream commandStream;
    public final StateHolder5 cacheState;
    public final StateHolder5 currentItemState;
    public final StateHolder5 compressorLevelState;
    public final StateHolder5 frequencyState;
    public final StateHolder5 offsetState;
    public final StateHolder5 channelState;
    public final EventStream updateStream;
    public final StateHolder5 autoStartState;
    public final StateHolder5 errorState;
    public final StateHolder5 autoApplyState;
    public final StateHolder5 errorMessageState;
    public final StateHolder5 duration;
    public final StateHolder5 colorState;
    public final StateHolder5 queueFlow;

    public final void restoreState(ZaldeNex config) {
        // The cancel and reset calls run before any field is written, so the restore starts from a
        // cleared state.
        cancelModeJob();
        cancelFetch();
        resetState();

        // Prefer the stored keyframe for the active profile, fall back to the given one
        KeyframeSnapshot savedState = audioRepository.current();
        Map map;
        ZaldeNex kf;
        // Any null link falls back to config: no snapshot, a snapshot without a map, or no entry
        // for the active profile. If config is also null, the field reads below throw
        // NullPointerException.
        if (savedState == null || (map = savedState.configsByKey) == null
                || (kf = (ZaldeNex) map.get(activeProfileState.getValue())) == null) {
            kf = config;
        }

        activeKey = (AudioDeviceSlot) activeProfileState.getValue();
        // Bumps the numeric value by one, so 4 becomes 5, and each restore shows up as a new
        // value; the value must be a Number or the cast fails.
        bandGainsState.update(null, ((Number) bandGainsState.getValue()).longValue() + 1L);
        duration.set(kf.duration);
        colorState.set(kf.color);
        queueFlow.set(kf.queue);
        pendingRequest = null;
        bandFrequencyState.set(kf.bandFrequencies);
        bandQStateAlt.set(kf.bandQValues);
        bandFrequencyStateAlt.set(kf.altBandFrequencies);
        bandQState.set(kf.altBandQValues);
        editModeFlow.set(kf.editMode);

        StateHolder5 stateFlow;
        Boolean isRunning;
        // A service whose runningFlow is null counts as absent, so kf.autoStart is used.
        if (syncService != null && (stateFlow = syncService.runningFlow) != null) {
            isRunning = (Boolean) stateFlow.getValue();
        } else {
            isRunning = kf.autoStart;
        }
        autoStartState.update(null, isRunning);

        SelectionValue serviceState;
        // With no service or status flow, errorState is set to null rather than kept.
        if (syncService != null && (stateFlow = syncService.statusFlow) != null) {
            serviceState = (SelectionValue) stateFlow.getValue();
        } else {
            serviceState = null;
        }
        errorState.set(serviceState);
        frequencyState.update(null, kf.frequency);
        offsetState.update(null, kf.offset);
        // From here each nullable sub-config is replaced by a default, so the holders below never
        // receive null from kf.
        PostEqConfig configToUse = kf.postEqConfig;
        if (configToUse == null) {
            configToUse = PostEqConfigDefaults.emptyConfig();
        }

        channelState.update(null, configToUse);
        EqualizerBands bandsToUse = kf.bands;
        if (bandsToUse == null) {
            bandsToUse = BandSetFactory.create();
        }

        bandsState.update(null, bandsToUse);
        ProfileConfig profile = kf.profileConfig;
        if (profile == null) {
            profile = ProfileConfigDefaults.defaultConfig();
        }

        bassBoostState.update(null, AudioEffectUtils.sanitizeConfig(profile));
        ScrollFlags sliderConfig = kf.sliderConfig;
        if (sliderConfig == null) {
            // Fixed literal defaults used only when the config has no slider settings.
            sliderConfig = new ScrollFlags(false, true, 3, false, 70, false, 60, false, 50);
        }

        bassState.update(null, sliderConfig);
        DisplayOptions options = kf.displayOptions;
        if (options == null) {
            options = EmptyFilter.empty();
        }

        keyframeFlow.update(null, options);
        HapticConfig hapticConfig = kf.hapticConfig;
        if (hapticConfig == null) {
            hapticConfig = new HapticConfig(15, false);
        }

        dialogState.update(null, hapticConfig);
        EnvironmentalReverbConfig reverbConfig = kf.reverbConfig;
        if (reverbConfig == null) {
            reverbConfig = ReverbConfigDefaults.create();
        }

        cacheState.update(null, reverbConfig);
        AdspSpatialConfig adspConfig = kf.adspConfig;
        if (adspConfig == null) {
            // Default spatial config, built inline with a nested GameAudioFixConfig whose four
            // flags are all false.
            adspConfig = new AdspSpatialConfig(false, 0, 0, 0, 0, false, false, 0, 0, false, 2, 0, new GameAudioFixConfig(false, false, false, false));
        }

        reverbState.update(null, adspConfig);
        CompressorParams paramsToUse = kf.compressorParams;
        if (paramsToUse == null) {
            paramsToUse = FlexUtils.defaultKeyframe();
        }

        currentItemState.update(null, paramsToUse);
        // Reads the level back from currentItemState rather than from paramsToUse, so it depends
        // on the update above having stored paramsToUse.
        compressorLevelState.update(null, ((CompressorParams) currentItemState.getValue()).level);
        autoApplyState.update(null, Boolean.FALSE);
        errorMessageState.set(null);
        // bandController is cleared before updateBands runs, and updateBands runs after every
        // holder is written.
        bandController = null;
        updateBands(true, true);
    }

    /**
     * Returns the final field itself, so callers share one stream instance.
     */
    public final EventStream getCommandStream() {
        return commandStream;
    }
}
