package app.ui;

import kotlin.collections.CollectionsKt;
import app.ZaldeNex;
import android.app.Application;
import android.media.AudioManager;

import com.zaldenex.app.service.BgSyncService;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

public final class PlaybackController extends BaseViewModel {

    public static final String logTag = StringDecoders.decode(new byte[]{}, new byte[]{});
    public Job2 fetchJob;
    public long lastUpdateTime;
    public BeginnerPreviewKey pendingRequest;
    public AudioDeviceSlot activeKey;
    public Job2 loadJob;
    public Job2 enabledJob;
    public Job2 gainJob;
    public BgSyncService syncService;
    public BassCurve bandController;
    public final boolean autoApply;
    public final Application application;
    public final SessionStore audioEffects;
    public final AudioRepository audioRepository;
    public final HalInfo coverArtRepo;
    public final LinkedHashSet pendingKeys;
    public final StateHolder5 bandGainsState;
    public final ModeState bandsFlow;
    public final LinkedHashMap pendingEdits;
    public final KeyframeIo storage;
    public final AudioManager audioManager;
    public int outputState;
    public final StateHolder5 selectionState;
    public final ModeState selectionFlow;
    public final StateHolder5 detailState;
    public final ModeState filterFlow;
    public final ModeState enabledFlow;
    public final ModeState bandTypeSetting;
    public final ModeState detailFlow;
    public final StateHolder5 levelState;
    public final ModeState levelFlow;
    public final StateHolder5 eqSettingsState;
    public final ModeState tempoFlow;
    public final StateHolder5 tempoState;
    public final StateHolder5 editModeFlow;
    public final ModeState curveFlow;
    public final StateHolder5 bandFrequencyState;
    public final StateHolder5 bandGainsStateAlt;
    public final StateHolder5 bandFrequencyStateAlt;
    public final StateHolder5 bandQStateAlt;
    public final StateHolder5 bandsState;
    public final StateHolder5 activeProfileState;
    public final StateHolder5 curveState;
    public final StateHolder5 reverbState;
    public final ModeState commands;
    public final EventHandler eventBus;
    public final StateHolder5 dialogState;
    public final boolean isLooping;
    public final MixSettings mixSettings;
    public final ModeState delayFlow;
    public final ModeState loopFlow2;
    public final ReverbController deviceManager;
    public final StateHolder5 cacheState;
    public final boolean hasHardwareEq;
    public final ModeState alertFlow;
    public final StateHolder5 currentItemState;
    public final ModeState libraryFlow;
    public final StateHolder5 offsetState;
    public final LoudnessMonitor loudnessMonitor;
    public final StateHolder5 alertState;
    public final StateHolder5 selectedIndexState;
    public final ModeState envelopeSetting;
    public final StateHolder5 baseLabelState;
    public final ModeState bassFlow;
    public final StateHolder5 bassState;
    public final ModeState pitchFlow;
    public final StateHolder5 channelState;
    public final ModeState balanceFlow;
    public final StateHolder5 balanceState;
    public final ModeState mixFlow2;
    public final StateHolder5 currentGainsState;
    public final ModeState currentGainsFlow;
    public final StateHolder5 historyState;
    public final ModeState historyFlow;
    public final StateHolder5 reverbState2;
    public final ModeState reverbFlow;
    public final StateHolder5 autoStartState;
    public final StateHolder5 cacheState2;
    public final StateHolder5 mixState;
    public final ModeState presetFlow;
    public final ModeState loudnessFlow;
    public final ModeState frequencyFlow;
    public final ModeState chartFlow;
    public final ModeState equalizerFlow;
    public final StateHolder5 cacheState3;
    public final StateHolder5 autoApplyState;
    public final StateHolder5 errorMessageState;
    public final StateHolder5 bandsFlow3;
    public final ModeState counterFlow;
    public final StateHolder5 selectedBandState;
    public final StateHolder5 colorState;
    public final ModeState exportSetting;
    public final StateHolder5 options;
    public final StateHolder5 queueFlow;
    public final StateHolder5 dialogTextState;
    public final StateHolder5 errorState;
    public final StateHolder5 errorState2;

    // Interpolates between the stored keyframes nearest to the given position; each value is clamped to its range.
    public final BassCurve interpolateCurve(int frequency, EditMode mode) {
        int ordinal = mode.ordinal();
        Map map;
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new UnexpectedBranchException();
            }
            map = (Map) this.bandQStateAlt.getValue();
        } else {
            map = (Map) this.bandFrequencyStateAlt.getValue();
        }
        if (map.isEmpty()) {
            return null;
        }
        List keys = CollectionSorting.sorted((Iterable) map.keySet());
        ListIterator backward = keys.listIterator(keys.size());
        Object lowerKey;
        do {
            if (!backward.hasPrevious()) {
                lowerKey = null;
                break;
            }
            lowerKey = backward.previous();
        } while (((Number) lowerKey).intValue() > frequency);
        Integer lower = (Integer) lowerKey;
        Object upperKey = null;
        Iterator forward = keys.iterator();
        while (forward.hasNext()) {
            Object key = forward.next();
            if (((Number) key).intValue() >= frequency) {
                upperKey = key;
                break;
            }
        }
        Integer upper = (Integer) upperKey;
        if (lower == null) {
            return (BassCurve) map.get(upper);
        }
        if (upper == null) {
            return (BassCurve) map.get(lower);
        }
        if (lower.equals(upper)) {
            return (BassCurve) map.get(lower);
        }
        float fraction = (float) (frequency - lower.intValue()) / (upper.intValue() - lower.intValue());
        Object lowerValue = map.get(lower);
        NullChecks.checkNotNull(lowerValue);
        BassCurve from = (BassCurve) lowerValue;
        Object upperValue = map.get(upper);
        NullChecks.checkNotNull(upperValue);
        BassCurve to = (BassCurve) upperValue;
        int amount = from.amount;
        int newAmount = UiHelpers.coerceInInt(MathUtils.roundToInt((to.amount - amount) * fraction + amount), 0, 192);
        int intensity = from.intensity;
        int newIntensity = UiHelpers.coerceInInt(MathUtils.roundToInt((to.intensity - intensity) * fraction + intensity), 0, 192);
        int lowCutoff = from.lowCutoff;
        int newLowCutoff = UiHelpers.coerceInInt(MathUtils.roundToInt((to.lowCutoff - lowCutoff) * fraction + lowCutoff), 20, 160);
        int highCutoff = from.highCutoff;
        int newHighCutoff = UiHelpers.coerceInInt(MathUtils.roundToInt(fraction * (to.highCutoff - highCutoff) + highCutoff), 60, 240);
        List points = ((ProfileConfig) this.activeProfileState.getValue()).curvePoints;
        return new BassCurve(newAmount, newIntensity, newLowCutoff, newHighCutoff, points);
    }

    public final ModeState getLibrary() {
        return this.libraryFlow;
    }

    public final void updateSyncState() {
        boolean supported = DefaultValues.isSupported();
        StateHolder5 mixState = this.mixState;
        StateHolder5 reverbState = this.reverbState;
        if (!supported) {
            mixState.update(null, Boolean.FALSE);
            if (((AdspSpatialConfig) reverbState.getValue()).enabled) {
                AdspSpatialConfig disabled = AdspSpatialConfig.copy((AdspSpatialConfig) reverbState.getValue(), false, 0, 0, 0, 0, 0, 0, 0, 0, null, 8190);
                reverbState.update(null, disabled);
                this.removeItem(disabled);
                BgSyncService syncService = this.syncService;
                if (syncService != null) {
                    syncService.setEffectProfile(disabled);
                    return;
                }
            }
        } else {
            boolean wasOn = (Boolean) mixState.getValue();
            boolean on = DefaultValues.isDoNotDisturbOn(this.application);
            mixState.update(null, on);
            StateHolder5 autoStartState = this.autoStartState;
            if (wasOn && !on) {
                AppLogger.logInfo(logTag, StringDecoders.decode(new byte[]{}, new byte[]{}));
                if (((AdspSpatialConfig) reverbState.getValue()).enabled) {
                    AdspSpatialConfig disabled = AdspSpatialConfig.copy((AdspSpatialConfig) reverbState.getValue(), false, 0, 0, 0, 0, 0, 0, 0, 0, null, 8190);
                    reverbState.update(null, disabled);
                    this.removeItem(disabled);
                }
                BgSyncService syncService = this.syncService;
                if (syncService != null) {
                    syncService.onSpatialSettingChanged(false);
                }
                if ((Boolean) autoStartState.getValue()) {
                    BgSyncService service = this.syncService;
                    if (service != null) {
                        service.scheduleSpatialSync(true);
                    }
                    this.pushToDevice();
                    return;
                }
            } else if (!wasOn && on) {
                AppLogger.logInfo(logTag, StringDecoders.decode(new byte[]{}, new byte[]{}));
                BgSyncService syncService = this.syncService;
                if (syncService != null) {
                    syncService.onSpatialSettingChanged(true);
                    return;
                }
            } else if (!on && ((AdspSpatialConfig) reverbState.getValue()).enabled) {
                AdspSpatialConfig disabled = AdspSpatialConfig.copy((AdspSpatialConfig) reverbState.getValue(), false, 0, 0, 0, 0, 0, 0, 0, 0, null, 8190);
                reverbState.update(null, disabled);
                this.removeItem(disabled);
                BgSyncService syncService = this.syncService;
                if (syncService != null) {
                    syncService.onSpatialSettingChanged(false);
                }
                if ((Boolean) autoStartState.getValue()) {
                    BgSyncService service = this.syncService;
                    if (service != null) {
                        service.scheduleSpatialSync(true);
                    }
                    this.pushToDevice();
                }
            }
        }
    }

    public final ModeState getLoopFlow() {
        return this.loopFlow2;
    }

    public final SessionKey sessionKey() {
        return new SessionKey(((AudioDeviceSlot) this.eqSettingsState.getValue()).key, ((Number) this.bandGainsState.getValue()).longValue());
    }

    public final ModeState getMixFlow2() {
        return this.mixFlow2;
    }

    public final void relaunchJob() {
        Job2 job = this.loadJob;
        if (job != null) {
            job.cancel(null);
        }
        this.loadJob = CoroutineBuilders.launch(ScopeProvider.viewModelScope(this), null, new PlaybackSync(this, null), 3);
    }

    public final ModeState getBandTypeSetting() {
        return this.bandTypeSetting;
    }

    public final boolean refreshRouteFlag() {
        boolean enabled = AccessChecker.isServiceEnabled(this.application);
        this.levelState.update(null, enabled);
        return enabled;
    }

    public final ModeState getChartFlow() {
        return this.chartFlow;
    }

    public final ModeState getFrequencyFlow() {
        return this.frequencyFlow;
    }

    public final ModeState getEqualizerFlow() {
        return this.equalizerFlow;
    }

    public final ModeState getPresetFlow() {
        return this.presetFlow;
    }

    public final void loadPlaylist(EqualizerPreset pattern) {
        StringDecoders.decode(new byte[]{}, new byte[]{});
        if (!this.isActionAllowed(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
            return;
        }
        if (this.editModeFlow.getValue() != EditMode.DEFAULT) {
            this.setPlaybackMode(EditMode.DEFAULT);
        }
        StateHolder5 autoApplyState = this.autoApplyState;
        if (!(Boolean) autoApplyState.getValue()) {
            this.startEditing();
        }
        autoApplyState.update(null, Boolean.TRUE);
        this.cacheState3.update(null, pattern);
        this.errorMessageState.setValue(null);
        this.pushStateToService();
        this.updateFrequencyResponse(false);
        this.restorePlayback();
    }

    public final ModeState getCounterFlow() {
        return this.counterFlow;
    }

    public final ModeState getEnvelopeSetting() {
        return this.envelopeSetting;
    }

    public final ZaldeNex currentTrackInfo() {
        SessionSnapshot sh = this.audioRepository.currentSnapshot();
        if (sh != null) {
            ZaldeNex profile = sh.resolveProfile();
            if (profile != null) {
                return profile;
            }
        }
        return SettingsSanitizer.sanitize(new ZaldeNex(null, 0.0F, 0.0F, null, null, null, null, null, null, null, null, null, null, null, null,
                null, false, 33554429));
    }

    public final ModeState getFilterFlow() {
        return this.filterFlow;
    }

    public final boolean restoreState(AudioSnapshot state) {
        NullChecks.checkNotNullParameter(state, StringDecoders.decode(new byte[]{}, new byte[]{}));
        boolean sameSession = this.matchesSession(((Number) this.bandGainsState.getValue()).longValue(), null);
        int i = 0;
        if (sameSession && ((Collection) this.queueFlow.getValue()).isEmpty()) {
            String slotKey = state.audioSlotKey;
            if (slotKey != null && !slotKey.equals(((AudioDeviceSlot) this.eqSettingsState.getValue()).key)) {
                String message = ((StateHolder5) this.bandTypeSetting.holder).getValue() == Mode.STANDARD
                        ? StringDecoders.decode(new byte[]{},
                        new byte[]{})
                        : StringDecoders.decode(new byte[]{},
                        new byte[]{});
                this.dialogTextState.setValue(message);
                return false;
            }
            ArrayList numArr = state.eqBands;
            ArrayList compParams = state.biquadFilters;
            StateHolder5 bandsFlow3 = this.bandsFlow3;
            ProfileConfig filter = state.dapConfig;
            boolean editing = state.isEditing;
            ZaldeNex defaultConfig = state.confirmedConfig;
            if (defaultConfig != null) {
                if (!this.playTrack(defaultConfig)) {
                    return false;
                }
                if (editing) {
                    this.startEditing();
                    StateHolder5 cacheState3 = this.cacheState3;
                    EqualizerPreset current = (EqualizerPreset) cacheState3.getValue();
                    Iterable bands = ((EqualizerPreset) cacheState3.getValue()).bands;
                    ArrayList updated = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(bands, 10));
                    for (Object o : bands) {
                        int next = i + 1;
                        if (i < 0) {
                            CollectionUtils.throwIndexOverflow();
                            throw null;
                        }
                        ParametricEqBand band = (ParametricEqBand) o;
                        updated.add(ParametricEqBand.copy(band, 0.0F,
                                ((Number) (i >= 0 && i < numArr.size() ? numArr.get(i) : Float.valueOf(band.gain))).floatValue(),
                                0.0F, 29));
                        i = next;
                    }
                    EqualizerPreset preset = EqualizerPreset.copy(current, null, updated, 3);
                    cacheState3.update(null, preset);
                    ArrayList filters = CoroutineBuilders.copyList(compParams);
                    bandsFlow3.update(null, filters);
                    if (filter != null) {
                        ProfileConfig sanitized = AudioEffectUtils.sanitizeConfig(filter);
                        this.activeProfileState.update(null, sanitized);
                    }
                    this.pushStateToService();
                    this.updateFrequencyResponse(true);
                    this.restorePlayback();
                    return true;
                }
            } else {
                Map gDapKeyframes = state.gDapBassKeyframes;
                if (gDapKeyframes != null) {
                    this.bandFrequencyStateAlt.update(null, gDapKeyframes);
                }
                Map pDapKeyframes = state.pDapBassKeyframes;
                if (pDapKeyframes != null) {
                    this.bandQStateAlt.update(null, pDapKeyframes);
                }
                EditMode eqMode = state.eqMode;
                if (this.editModeFlow.getValue() != eqMode) {
                    this.setPlaybackMode(eqMode);
                }
                Map gKeyframes = state.gKeyframes;
                if (gKeyframes != null) {
                    this.bandFrequencyState.update(null, gKeyframes);
                }
                Map pKeyframes = state.pKeyframes;
                if (pKeyframes != null) {
                    this.bandGainsStateAlt.update(null, pKeyframes);
                }
                this.createSnapshot2();
                StateHolder5 errorMessageState = this.errorMessageState;
                StateHolder5 autoApplyState = this.autoApplyState;
                if (eqMode == EditMode.DEFAULT) {
                    if (editing) {
                        this.applyGains(numArr);
                    } else {
                        autoApplyState.update(null, Boolean.FALSE);
                        errorMessageState.setValue(null);
                        this.updateBands(true, true);
                    }
                } else if (!compParams.isEmpty()) {
                    ArrayList filters = CoroutineBuilders.copyList(compParams);
                    bandsFlow3.update(null, filters);
                    StateHolder5 selectedBandState = this.selectedBandState;
                    int selected = ((Number) selectedBandState.getValue()).intValue();
                    int last = ((List) bandsFlow3.getValue()).size() - 1;
                    Integer clamped = UiHelpers.coerceInInt(selected, 0, last < 0 ? 0 : last);
                    selectedBandState.update(null, clamped);
                    if (editing) {
                        if (!(Boolean) autoApplyState.getValue()) {
                            this.startEditing();
                        }
                    } else {
                        autoApplyState.update(null, Boolean.FALSE);
                        errorMessageState.setValue(null);
                    }
                    this.refreshAll();
                } else {
                    autoApplyState.update(null, Boolean.FALSE);
                    errorMessageState.setValue(null);
                    this.updateBands(true, true);
                }
                this.applyTrackState(state.limiterConfig, true);
                this.applyQueue(state.mbcConfig, true);
                if (filter != null) {
                    this.applySettings(filter, true);
                }
                boolean autoStart = (Boolean) this.autoStartState.getValue();
                boolean engineActive = state.engineActive;
                if (autoStart != engineActive) {
                    if (engineActive) {
                        this.startLoad();
                        return true;
                    }
                    this.stopSync();
                }
            }
            return true;
        }
        return false;
    }

    public final ModeState getDelayFlow() {
        return this.delayFlow;
    }

    public final AudioSnapshot snapshotState() {
        StateHolder5 autoApplyState = this.autoApplyState;
        boolean editing = (Boolean) autoApplyState.getValue();
        StateHolder5 baseLabelState = this.baseLabelState;
        StateHolder5 cacheState3 = this.cacheState3;
        Iterable bands = ((EqualizerPreset) (editing ? cacheState3.getValue() : baseLabelState.getValue())).bands;
        CompressorParams limiter = (CompressorParams) this.currentItemState.getValue();
        EqualizerBands mbc = (EqualizerBands) this.bandsState.getValue();
        EditMode mode = (EditMode) this.editModeFlow.getValue();
        ArrayList gains = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(bands, 10));
        for (ParametricEqBand band : (Iterable<ParametricEqBand>) bands) {
            gains.add(Float.valueOf(band.gain));
        }
        ArrayList filters = CoroutineBuilders.toMutableCopy((List) this.bandsFlow3.getValue());
        String name = (((Boolean) autoApplyState.getValue()).booleanValue() ? (EqualizerPreset) cacheState3.getValue() : (EqualizerPreset) baseLabelState.getValue()).name;
        int selectedIndex = ((Number) this.selectedIndexState.getValue()).intValue();
        boolean engineActive = (Boolean) this.autoStartState.getValue();
        Map gKeyframes = (Map) this.bandFrequencyState.getValue();
        Map pKeyframes = (Map) this.bandGainsStateAlt.getValue();
        boolean editingNow = (Boolean) autoApplyState.getValue();
        ProfileConfig profile = (ProfileConfig) this.activeProfileState.getValue();
        String slotKey = ((AudioDeviceSlot) this.eqSettingsState.getValue()).key;
        ZaldeNex confirmed = this.currentTrackInfo();
        Map gDapKeyframes = (Map) this.bandFrequencyStateAlt.getValue();
        Map pDapKeyframes = (Map) this.bandQStateAlt.getValue();
        return new AudioSnapshot(mode, gains, filters, name, limiter, mbc, selectedIndex, engineActive, gKeyframes, pKeyframes, editingNow,
                profile, slotKey, confirmed, gDapKeyframes, pDapKeyframes);
    }

    public final void applyOutputMode(EnvironmentalReverbConfig preset) {
        BgSyncService syncService = this.syncService;
        if (syncService != null) {
            syncService.setReverbConfig(preset);
            return;
        }
        ReverbController deviceManager = this.deviceManager;
        deviceManager.setEnabled(false);
        deviceManager.submitParams(preset);
    }

    public final ModeState getEnabledFlow() {
        return this.enabledFlow;
    }

    public final void startCollectors() {
        CoroutineBuilders.launch(ScopeProvider.viewModelScope(this), null, new FlowRepeatRunner(this, null), 3);
        CoroutineBuilders.launch(ScopeProvider.viewModelScope(this), null, new PlaybackSync2(this, null), 3);
        CoroutineBuilders.launch(ScopeProvider.viewModelScope(this), null, new FlowRepeatParticipant(this, null), 3);
        CoroutineBuilders.launch(ScopeProvider.viewModelScope(this), null, new PlaybackSync3(this, null), 3);
        CoroutineBuilders.launch(ScopeProvider.viewModelScope(this), null, new FlowCollector6(this, null), 3);
        CoroutineBuilders.launch(ScopeProvider.viewModelScope(this), null, new FlowCollector7(this, null), 3);
        CoroutineBuilders.launch(ScopeProvider.viewModelScope(this), null, new FlowCollector8(this, null), 3);
        CoroutineBuilders.launch(ScopeProvider.viewModelScope(this), null, new PlaybackUiState6(this, null), 3);
    }

    public final void refreshAll() {
        this.pushStateToService();
        this.updateFrequencyResponse(true);
        this.pushToDevice();
    }

    public final CompletableAwaiter submitEdit(InputHandler fn) {
        AudioRepository audioRepository = this.audioRepository;
        if (audioRepository.currentSnapshot() != null) {
            try {
                AudioDeviceSlot slot = (AudioDeviceSlot) this.eqSettingsState.getValue();
                RouteStatus status = (RouteStatus) this.colorState.getValue();
                NullChecks.checkNotNullParameter(slot, StringDecoders.decode(new byte[]{}, new byte[]{}));
                NullChecks.checkNotNullParameter(status, StringDecoders.decode(new byte[]{}, new byte[]{}));
                StringDecoders.decode(new byte[]{}, new byte[]{});
                return audioRepository.updateState(null, new ActionHandler(slot, status, audioRepository, fn, 0));
            } catch (IllegalArgumentException ex) {
                String message = StringFormatter.concatenate("Ignored edit after audio route changed: ", ex.getMessage());
                AppLogger.logWarning(logTag, message);
                return null;
            }
        }
        return null;
    }

    public final void applySettingsChange(InputHandler kp) {
        StringDecoders.decode(new byte[]{}, new byte[]{});
        if (this.isPlaybackReady()) {
            StateHolder5 sh = this.options;
            BeginnerConfig config = (BeginnerConfig) sh.getValue();
            BeginnerConfig l = ((BeginnerConfig) kp.apply(config)).clamped();
            if (!l.equals(config)) {
                sh.update(null, l);
                this.pendingRequest = new BeginnerPreviewKey((AudioDeviceSlot) this.eqSettingsState.getValue(), ((Number) this.bandGainsState.getValue()).longValue(), l);
                Preset preset = config.preset;
                if (l.preset != preset || l.soundStrength != config.soundStrength) {
                    LinkedHashMap map = PresetFactory.buildPalette(l);
                    this.bandFrequencyState.update(null, map);
                    applyBandsChanged(this, 2);
                }
                if (l.peakProtection != config.peakProtection || l.protectionStrength != config.protectionStrength) {
                    CompressorParams comp = l.toAnimationSpec();
                    this.currentItemState.update(null, comp);
                    Float threshold = comp.threshold;
                    this.offsetState.update(null, threshold);
                    BgSyncService syncService = this.syncService;
                    if (syncService != null) {
                        syncService.setLimiterSettings(comp);
                    }
                }
                if (l.orbit != config.orbit || l.bassFineDb != config.bassFineDb || l.vocalFineDb != config.vocalFineDb) {
                    PostEqConfig curve = PresetFactory.toRenderState(l);
                    this.channelState.update(null, curve);
                    BgSyncService syncService = this.syncService;
                    if (syncService != null) {
                        syncService.setOutputCurve(curve);
                    }
                }
                boolean wasAmbience = config.ambience;
                boolean ambience = l.ambience;
                if (ambience != wasAmbience) {
                    EnvironmentalReverbConfig reverb = PresetFactory.findPreset(ambience);
                    this.cacheState.update(null, reverb);
                    this.applyOutputMode(reverb);
                }
                boolean hadHaptics = config.audioHaptics;
                boolean haptics = l.audioHaptics;
                if (haptics != hadHaptics) {
                    HapticConfig vs1 = new HapticConfig(14, haptics);
                    this.dialogState.update(null, vs1);
                    this.dispatchEvent(vs1);
                }
            }
        }
    }
}
