/*
 * Holds and coordinates the equalizer screen's tuning state. Each value lives in a mutable
 * StateHolder5 and is published read-only through CompositeKeyHash.asStateFlow; several holders
 * are shared with EqualizerViewModel or aliased under second names. While autoApplyState is true,
 * edits go into an edit copy of the shown curve. They reach the bound BgSyncService through
 * pushStateToService and pushToDevice, and are stored in the profile through persistSetting or
 * submitEdit. Maps of keyframes keyed by volume percent drive the shown values, blended between
 * neighbours as the volume moves. Each restoreState raises a session number, and later requests
 * and pending beginner settings are checked against it.
 */
package app.ui;

import kotlin.collections.CollectionsKt;
import app.ZaldeNex;
import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Map;
import android.app.Application;
import kotlin.jvm.functions.Function1;
import java.io.File;
import android.widget.Toast;
import android.net.Uri;
import android.content.Intent;
import android.content.Context;
import android.content.ClipboardManager;
import android.content.ClipData;
import app.EqualizerViewModel;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.zaldenex.app.service.BgSyncService;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.Locale;

/**
 * Extends EqualizerViewModel and reuses several of its holders (sessionActiveFlow, sessionIdFlow,
 * activeDeviceFlow, equalizerBandsFlow, profileConfigFlow and others) instead of creating new
 * ones. A write through either class's field name is therefore a write to the same state, and base
 * methods such as applySettings or applyQueue change what this class reads.
 */
public final class PlaybackController extends EqualizerViewModel {
    /**
     * Tag passed to AppLogger by updateSyncState and submitEdit, and republished as TAG further
     * down.
     */
    public static final String logTag = StringDecoders.decode(new byte[]{}, new byte[]{});
    public static final int MAX_ITEMS;
    /**
     * Job of the assistant request started by sendMessage; cancelFetch cancels it and sets it back
     * to null.
     */
    public JobHandle fetchJob;
    /**
     * Sequence number for engine starts: startLoad pre-increments it, so each EngineStartJob
     * receives a larger value than the one before.
     */
    public long lastUpdateTime;
    public AudioDeviceSlot currentDeviceSlot;
    /**
     * Device probe job; relaunchJob cancels the previous one before assigning a new one, so at
     * most one probe started here runs at a time.
     */
    public JobHandle loadJob;
    public JobHandle renderJob;
    public JobHandle enabledValue;
    /**
     * Guards bindSyncService so that bindService is called only while no binding is held; the
     * closeable registered on a successful bind sets it back to false.
     */
    public boolean serviceBound;
    public JobHandle gainValue;
    /**
     * Set once from the constructor; the one-argument constructor makes it true.
     */
    public final boolean autoApply;
    public final Application application;
    public final SaveSlotStore eventLog;
    public final StateStore2 audioRepository;
    public final StateHolder5 bandCountFlow;
    public final ModeState mutedFlow;
    public final EventHandler eventBus;
    /**
     * Keys of chat messages whose tuning is being undone; the same set object is published as
     * pendingUndoIds, so additions under one name are seen under the other.
     */
    public final LinkedHashSet pendingKeys;
    public final StateHolder5 bandGainsState;
    public final ModeState currentSelection;
    /**
     * Profile edits waiting to be written; flushPendingEdits takes the values in insertion order
     * (LinkedHashMap), clears the map and submits them as one composed change.
     */
    public final LinkedHashMap pendingEdits;
    public final KeyframeIo storage;
    public final AudioManager audioManager;
    /**
     * Last stream volume index written by moveVolume, in AudioManager units rather than percent;
     * -1 until the first move.
     */
    public int outputState;
    public final ServiceConnectionHandler serviceConnection;
    public final StateHolder5 busyState;
    public final ModeState busyFlow;
    public final StateHolder5 gainsFlow;
    public final ModeState currentGainsFlow;
    public final StateHolder5 bandsFlow;
    public final ModeState enabledFlow;
    public final StateHolder5 bypassState;
    public final ModeState bandCountSetting;
    public final StateHolder5 editStepState;
    public final ModeState bandTypeSetting;
    public final StateHolder5 bassState;
    public final ModeState bassFlow;
    public final StateHolder5 levelState;
    public final ModeState mixFlow;
    public final StateHolder5 loudnessState;
    public final ModeState loudnessFlow;
    public final StateHolder5 eqSettingsState;
    public final ModeState eqSettingsFlow;
    public final StateHolder5 presetNameState;
    public final ModeState pitchFlow;
    public final StateHolder5 bandGainsState1;
    public final ModeState frequencyGainFlow;
    public String currentPreset;
    public final StateHolder5 editModeFlow;
    public final ModeState bufferFlow;
    public final StateHolder5 bandFrequencyState;
    public final StateHolder5 bandGainsStateAlt;
    public final StateHolder5 bandFrequencyStateAlt;
    public final StateHolder5 bandQStateAlt;
    public final StateHolder5 bandsState;
    public final ModeState bandsFlow2;
    public final StateHolder5 bandIndexCounter;
    public final ModeState gainFlow;
    public final StateHolder5 bassBoostState;
    public final ModeState bassBoostFlow;
    public final StateHolder5 keyframeFlow;
    public final ModeState durationFlow;
    public final StateHolder5 reverbState;
    public final ModeState curveFlow;
    public final StateHolder5 balanceState;
    public final ModeState balanceFlow;
    public final HapticSessionManager audioRouter;
    public final StateHolder5 dialogState;
    public final ModeState dialogFlow;
    /**
     * Read once from audioRouter at construction, so a capability change later is not reflected in
     * this field.
     */
    public final boolean hasHardwareEq;
    public final HalInfo coverArtRepo;
    public final ModeState offsetFlow;
    public final ModeState reverbFlow;
    public final ModeState presetState;
    public final ModeState lockState;
    public final ModeState sessionFlow;
    public final ReverbController deviceManager;
    public final StateHolder5 cacheState;
    public final ModeState controllerFlow;
    public final boolean isLooping;
    public final ModeState clearSelectionFlow;
    public final ModeState levelFlow;
    public final ModeState peakFlow;
    public final ModeState busyFlow2;
    public final StateHolder5 currentItemState;
    public final ModeState libraryFlow;
    public final StateHolder5 pendingLevelState;
    public final StateHolder5 cacheState2;
    public final ModeState playbackFlow;
    public final StateHolder5 activeStore;
    public final ModeState scaleFlow;
    public final SessionStore audioEffects;
    public final ModeState effectFlow;
    public final ModeState effectStateFlow;
    public final StateHolder5 messagesState;
    public final ModeState artworkFlow;
    public final StateHolder5 isBusy;
    public final ModeState pendingFlow;
    public final StateHolder5 errorState2;
    public final ModeState panFlow;
    public final ModeState combinedFlow;
    public final ModeState derivedFlow;
    public final StateHolder5 bandIndexState;
    public final ModeState counterFlow;
    public final StateHolder5 baseLabelState;
    public final ModeState gainValueFlow;
    public final StateHolder5 frequencyState;
    public final ModeState frequencyFlow;
    public final StateHolder5 duration;
    public final ModeState loopFlow2;
    public final StateHolder5 channelState;
    public final ModeState channelFlow;
    public final StateHolder5 chartState;
    public final ModeState chartFlow;
    public final StateHolder5 filterState;
    public final ModeState filterFlow;
    public final StateHolder5 curveState;
    public final ModeState commands;
    public final StateHolder5 alertState;
    public final ModeState alertFlow;
    public final StateHolder5 autoStartState;
    public final ModeState autoStartFlow;
    public final StateHolder5 errorState;
    public final ModeState pathFlow;
    public final StateHolder5 mixState;
    public final ModeState mixFlow2;
    public final StateHolder5 depthState;
    public final ModeState envelopeSetting;
    public final StateHolder5 favoritesState;
    public final ModeState equalizerFlow;
    public final StateHolder5 bookmarkState;
    public final ModeState queueFlow2;
    public final ShizukuManager queueRepo;
    public final ModeState libraryFlow2;
    public final ModeState combinedEnabledFlow;
    public final ModeState presetFlow;
    public final ModeState sharedPresetFlow;
    public final StateHolder5 retryFlow2;
    public final ModeState cacheFlow;
    public final StateHolder5 autoApplyState;
    public final ModeState retryFlow;
    public final StateHolder5 errorMessageState;
    public final ModeState errorMessageFlow;
    public final ModeState historyFlow2;
    public final ModeState favoriteFlow;
    public final StateHolder5 bandsFlow3;
    public final ModeState historyFlow;
    public final StateHolder5 selectedIndexState;
    public final ModeState indexFlow;
    public final StateHolder5 colorState;
    public final ModeState exportSetting;
    public final StateHolder5 options;
    public final ModeState styleFlow;
    public final StateHolder5 queueFlow;
    public final ModeState delayFlow2;
    public final StateHolder5 dirtyState;
    public final ModeState dirtyFlow;
    public final StateHolder5 bandLevelsState;
    public final StateHolder5 bandLevelsTarget;
    public final ModeState analyticsFlow;
    /**
     * Centre frequencies of the ten level bars; refreshLevels places each one on a logarithmic 20
     * Hz to 20 kHz axis to pick its entry in the 257-point level array.
     */
    public final float[] bandFrequencies;
    /**
     * One LevelSpring per bar, in the same order as bandFrequencies; refreshLevels indexes both
     * lists with the same counter.
     */
    public final ArrayList bandFilters;
    public final float ceilingValue;
    /**
     * Set from the ceiling: sqrt(200) ≈ 14.142, times 1.5 ≈ 21.21.
     */
    public final float smoothingFactor;
    public final StateHolder5 dialogTextState;
    public final ModeState dialogTextFlow;
    public final ToneGenerator levelMeter;
    public final StateHolder5 scanningStore;
    public final ModeState progressFlow;
    public final StateHolder5 toneFrequencyState;
    public final ModeState bandSetting;
    public final StateHolder5 detailState;
    public final ModeState detailFlow;
    public final StateHolder5 lastDeltaState;
    public final ModeState doneFlow;
    public final ContentChangeObserver settingsObserver;
    /**
     * The beginner settings last changed, together with the session number they were made under;
     * resolvePendingRequest stores them only if that number is still current.
     */
    public BeginnerPreviewKey pendingRequest;
    /**
     * Slot that restoreState last found active in the stored snapshot.
     */
    public AudioDeviceSlot activeKey;
    public Job2 enabledJob;
    public Job2 gainJob;
    /**
     * DAP bass curve saved when an edit begins (startEditing, editKeyframeAt);
     * clearCurrentSelection writes it back into the profile and clears it, and bassState prefers
     * it over the profile's own curve.
     */
    public BassCurve bandController;
    public final StateHolder5 activeProfileState;
    public final ModeState delayFlow;
    public final StateHolder5 offsetState;
    public final StateHolder5 cacheState3;
    public final StateHolder5 selectedBandState;

    static {
        // Assigned in the static initializer; the field is a compile-time constant of 8.
        MAX_ITEMS = 8;
    }

    public PlaybackController(Application application) {
        // Passes mask 2, so the next constructor computes (2 & 2) != 0 and autoApply becomes true
        // whatever the false argument says.
        this(application, false, 2, null);
    }

    // Bit 2 of the mask selects the default value (true) for autoApply.
    public PlaybackController(Application application, boolean autoApply, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this(application, (mask & 2) != 0 ? true : autoApply);
    }

    public PlaybackController(Application application, boolean autoApply) {
        // The base constructor must run first, because many fields below are assigned the base's
        // holders (sessionActiveFlow, activeDeviceFlow and others) rather than new ones.
        super(application);
        this.autoApply = autoApply;
        this.application = application;
        new ConfigLoader(application);
        this.eventLog = new SaveSlotStore(application);
        // One repository per application, shared with other users of StateStore2.getInstance;
        // profiles are read from it through currentSnapshot and written through updateState.
        this.audioRepository = StateStore2.Companion.getInstance(application);
        Boolean bool = Boolean.FALSE;
        // the session (loaded, its number, its slot) is the one matchesSession checks: the base's states
        StateHolder5 createMutable = this.sessionActiveFlow;
        // The same holder object as the base's sessionActiveFlow, so the read-only mutedFlow
        // follows whatever the base writes there.
        this.bandCountFlow = createMutable;
        this.mutedFlow = CompositeKeyHash.asStateFlow(createMutable);
        this.eventBus = new EventHandler();
        this.pendingKeys = new LinkedHashSet();
        // Aliases the set rather than copying it: pendingUndoIds and pendingKeys are one
        // LinkedHashSet.
        this.pendingUndoIds = this.pendingKeys;
        StateHolder5 createMutable2 = this.sessionIdFlow;
        // Holds the session number (a long). restoreState(ZaldeNex) increments it, and
        // matchesSession, sessionKey, applySettingsChange and resolvePendingRequest compare
        // against it, so work begun under an older profile can be recognised.
        this.bandGainsState = createMutable2;
        this.currentSelection = CompositeKeyHash.asStateFlow(createMutable2);
        this.pendingEdits = new LinkedHashMap();
        this.storage = new KeyframeIo(application);
        Object systemService = application.getSystemService(AudioManager.class);
        this.audioManager = (AudioManager) systemService;
        // -1 means no volume has been written yet by moveVolume.
        this.outputState = -1;
        // The connection bindSyncService hands to bindService and unbindService; the same object
        // must be used for both calls.
        this.serviceConnection = new ServiceConnectionHandler(1, this);
        StateHolder5 createMutable3 = MutableStates.createMutable(bool);
        this.busyState = createMutable3;
        this.busyFlow = CompositeKeyHash.asStateFlow(createMutable3);
        SaveSlotStore.Companion.getClass();
        StateHolder5 createMutable4 = MutableStates.createMutable(DataStoreProvider.loadPrefFlags(application));
        this.gainsFlow = createMutable4;
        this.currentGainsFlow = CompositeKeyHash.asStateFlow(createMutable4);
        DataStoreProvider dispatcher = Defaults.dispatcher;
        // Starts a collector in the model's scope on the flags holder, seeded with the phone-call
        // setting of the initial value; it stops when the model's scope ends.
        CompositeKeyHash.launchCollector(new DecayStateHolder(17, createMutable4), ScopeProvider.scopeOf(this), dispatcher, ((InterruptionAvoidanceConfig) createMutable4.getValue()).getPhoneCall());
        StateHolder5 createMutable5 = MutableStates.createMutable(bool);
        this.bandsFlow = createMutable5;
        this.enabledFlow = CompositeKeyHash.asStateFlow(createMutable5);
        StateHolder5 createMutable6 = MutableStates.createMutable(bool);
        this.bypassState = createMutable6;
        this.bandCountSetting = CompositeKeyHash.asStateFlow(createMutable6);
        // The stored language mode; bandTypeSetting exposes it, and several places choose message
        // text by checking it for Mode.PRIMARY or Mode.STANDARD.
        StateHolder5 createMutable7 = MutableStates.createMutable(DataStoreProvider.loadMode(application));
        this.editStepState = createMutable7;
        this.bandTypeSetting = CompositeKeyHash.asStateFlow(createMutable7);
        StateHolder5 createMutable8 = MutableStates.createMutable(DataStoreProvider.loadBass(application));
        this.bassState = createMutable8;
        this.bassFlow = CompositeKeyHash.asStateFlow(createMutable8);
        StateHolder5 createMutable9 = MutableStates.createMutable(bool);
        this.levelState = createMutable9;
        this.mixFlow = CompositeKeyHash.asStateFlow(createMutable9);
        StateHolder5 createMutable10 = MutableStates.createMutable(bool);
        this.loudnessState = createMutable10;
        this.loudnessFlow = CompositeKeyHash.asStateFlow(createMutable10);
        StateHolder5 createMutable11 = this.activeDeviceFlow;
        // The base's activeDeviceFlow: an AudioDeviceSlot whose key identifies the device being
        // tuned; restoreState sets it from the snapshot's active slot, and matches, sessionKey and
        // restoreState(AudioSnapshot) compare against its key.
        this.eqSettingsState = createMutable11;
        this.eqSettingsFlow = CompositeKeyHash.asStateFlow(createMutable11);
        StateHolder5 createMutable12 = MutableStates.createMutable(DataStoreProvider.loadPresetName(application));
        this.presetNameState = createMutable12;
        this.pitchFlow = CompositeKeyHash.asStateFlow(createMutable12);
        StateHolder5 createMutable13 = MutableStates.createMutable(EmptyList.INSTANCE);
        this.bandGainsState1 = createMutable13;
        this.frequencyGainFlow = CompositeKeyHash.asStateFlow(createMutable13);
        this.currentPreset = DataStoreProvider.loadCurrentPreset(application);
        // Graphic or parametric mode as last saved by persistBandType through eventLog;
        // restoreState(ZaldeNex) overrides it with the profile's mode when the profile has one.
        StateHolder5 createMutable14 = MutableStates.createMutable(this.eventLog.loadMode());
        this.editModeFlow = createMutable14;
        this.bufferFlow = CompositeKeyHash.asStateFlow(createMutable14);
        // Graphic keyframes: volume percent (0..100) to EqualizerPreset; showCurveAtVolume blends
        // them into the shown curve.
        this.bandFrequencyState = MutableStates.createMutable(EmptyMaps.INSTANCE);
        // Parametric keyframes: volume percent to a stored band list; addKeyframe writes
        // LabeledRange lists here.
        this.bandGainsStateAlt = MutableStates.createMutable(EmptyMaps.INSTANCE);
        // DAP bass keyframes for graphic mode: volume percent to BassCurve; interpolateCurve reads
        // it for mode ordinal 0.
        this.bandFrequencyStateAlt = MutableStates.createMutable(EmptyMaps.INSTANCE);
        // DAP bass keyframes for parametric mode; interpolateCurve reads it for mode ordinal 1.
        // All four maps start empty and restoreState resets missing ones to empty.
        this.bandQStateAlt = MutableStates.createMutable(EmptyMaps.INSTANCE);
        List list = EqualizerBands.bandFrequencies;
        StateHolder5 createMutable15 = this.equalizerBandsFlow; // one holder with the base's, which applyQueue sets (as the edit-in-progress flag below)
        createMutable15.setValue(BandSetFactory.create());
        this.bandsState = createMutable15;
        this.bandsFlow2 = CompositeKeyHash.asStateFlow(createMutable15);
        List list2 = ProfileConfig.EMPTY_INTS;
        StateHolder5 createMutable16 = this.profileConfigFlow; // the base's, which applySettings(ProfileConfig) sets
        createMutable16.setValue(Preconditions.emptyFloats());
        // The DAP ProfileConfig, also named activeProfileState below; interpolateCurve,
        // showCurveAtVolume, editKeyframeAt, addKeyframe and the batch apply all read its enabled
        // flag and volume range.
        this.bandIndexCounter = createMutable16;
        this.gainFlow = CompositeKeyHash.asStateFlow(createMutable16);
        StateHolder5 createMutable17 = MutableStates.createMutable(new ScrollFlags(false, true, 3, false, 70, false, 60, false, 50));
        // Vendor loudness and effect flags; deviceSettingsState combines this with keyframeFlow
        // into one DeviceSettings value, and engineState is an alias of it.
        this.bassBoostState = createMutable17;
        this.bassBoostFlow = CompositeKeyHash.asStateFlow(createMutable17);
        List list3 = DisplayOptions.defaultTags;
        StateHolder5 createMutable18 = MutableStates.createMutable(EmptyFilter.create());
        this.keyframeFlow = createMutable18;
        this.durationFlow = CompositeKeyHash.asStateFlow(createMutable18);
        StateHolder5 createMutable19 = MutableStates.createMutable(new AdspSpatialConfig(false, 0, 0, 0, 0, false, false, 0, 0, false, 2, 0, new GameAudioFixConfig()));
        // Spatial settings, starting disabled (first argument false); updateSyncState forces them
        // off when the listener feature is unsupported or turned off, and pushToDevice sends them
        // to the service.
        this.reverbState = createMutable19;
        this.curveFlow = CompositeKeyHash.asStateFlow(createMutable19);
        StateHolder5 createMutable20 = MutableStates.createMutable(EmptyList.INSTANCE);
        this.balanceState = createMutable20;
        this.balanceFlow = CompositeKeyHash.asStateFlow(createMutable20);
        // A per-application manager shared through INSTANCE_LOCK; the flows read from it below
        // (band count, frequency, volume, muted, gains) belong to it and are not copied.
        this.audioRouter = HapticSessionManager.INSTANCE_LOCK.get(application);
        StateHolder5 createMutable21 = this.hapticConfigFlow; // the base's, which applyPreset sets
        createMutable21.setValue(new HapticConfig(15, false));
        this.dialogState = createMutable21;
        this.dialogFlow = CompositeKeyHash.asStateFlow(createMutable21);
        this.hasHardwareEq = this.audioRouter.isHardwareEqSupported();
        this.coverArtRepo = this.audioRouter.getHardwareEqConfig();
        this.offsetFlow = this.audioRouter.getBandCountFlow();
        this.reverbFlow = this.audioRouter.getFrequencyFlow();
        this.presetState = this.audioRouter.getVolumeFlow();
        this.lockState = this.audioRouter.getMutedFlow();
        this.sessionFlow = this.audioRouter.getGainsFlow();
        // Effects manager used by applyOutputMode when no service is bound; its support flag and
        // status flows are read just below.
        this.deviceManager = AdspFeatureManager.Companion.getInstance(application);
        StateHolder5 createMutable22 = this.reverbConfigFlow; // the base's, which applyPosition sets
        // Holds the environmental reverb settings; applySettingsChange replaces it when the
        // ambience choice changes, then applyOutputMode sends it on.
        createMutable22.setValue(DataStoreProvider.getStoredValue(application));
        this.cacheState = createMutable22;
        this.controllerFlow = CompositeKeyHash.asStateFlow(createMutable22);
        this.isLooping = this.deviceManager.isAdspEffectsSupported();
        this.clearSelectionFlow = this.deviceManager.getActiveSoundField();
        this.levelFlow = this.deviceManager.getCurrentDsMode();
        this.peakFlow = this.deviceManager.getCurrentArkamys();
        this.busyFlow2 = this.deviceManager.getLastError();
        CompressorParams compressorParams = CompressorParams.DEFAULT;
        StateHolder5 createMutable23 = this.compressorFlow; // the base's, which applyTrackState sets
        createMutable23.setValue(StateFactory.createDefault());
        // Limiter parameters; the batch apply and applySettingsChange replace the whole object,
        // and snapshotState captures it.
        this.currentItemState = createMutable23;
        this.libraryFlow = CompositeKeyHash.asStateFlow(createMutable23);
        // Limiter threshold shown on screen, starting at -2.0; also named offsetState, and
        // applySettingsChange and restoreState keep it in step with the limiter.
        this.pendingLevelState = MutableStates.createMutable(Float.valueOf(-2.0f));
        // The assistant's settings; also named aiSettings and returned by getNFlow.
        StateHolder5 createMutable24 = MutableStates.createMutable(this.eventLog.loadSlot());
        this.cacheState2 = createMutable24;
        this.playbackFlow = CompositeKeyHash.asStateFlow(createMutable24);
        StateHolder5 createMutable25 = MutableStates.createMutable(DataStoreProvider.loadThemeChoice(application));
        this.activeStore = createMutable25;
        this.scaleFlow = CompositeKeyHash.asStateFlow(createMutable25);
        this.audioEffects = SessionStore.Companion.getInstance(application);
        this.effectFlow = this.audioEffects.getAccountsFlow();
        this.effectStateFlow = this.audioEffects.selectedFlow;
        // The chat starts with one INITIAL message whose text is picked by whether the stored
        // language mode is Mode.PRIMARY.
        StateHolder5 createMutable26 = MutableStates.createMutable(Composables.listOf(new ChatMessage(PlaybackStatus.INITIAL, DataStoreProvider.loadMode(application) == Mode.PRIMARY ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{}), null, null, null, 505)));
        this.messagesState = createMutable26;
        this.artworkFlow = CompositeKeyHash.asStateFlow(createMutable26);
        StateHolder5 createMutable27 = MutableStates.createMutable(bool);
        // True while an assistant request runs: sendMessage sets it and refuses a new message
        // while it is set, and cancelFetch clears it.
        this.isBusy = createMutable27;
        this.pendingFlow = CompositeKeyHash.asStateFlow(createMutable27);
        StateHolder5 createMutable28 = MutableStates.createMutable(null);
        // Status text shown while a request runs (null when idle); the batch apply also puts a
        // warning here when a multiband DRC change it cannot apply is requested.
        this.errorState2 = createMutable28;
        this.panFlow = CompositeKeyHash.asStateFlow(createMutable28);
        SelectionCombiner selectionCombiner = new SelectionCombiner(0, null);
        CollectableFlow[] arrayFactory = {this.editModeFlow, this.bandFrequencyState, this.bandGainsStateAlt, this.bandFrequencyStateAlt, this.bandQStateAlt};
        BoundsHolder2 boundsHolder2 = new BoundsHolder2(arrayFactory, selectionCombiner);
        ContextProvider scopeOf = ScopeProvider.scopeOf(this);
        EmptyItemSet emptySet = EmptyItemSet.INSTANCE;
        // Derived from the edit mode and the four keyframe maps through SelectionCombiner kind 0,
        // starting as an empty set; it is recomputed whenever any of the five inputs changes.
        this.combinedFlow = CompositeKeyHash.launchCollector(boundsHolder2, scopeOf, dispatcher, emptySet);
        SelectionCombiner selectionCombiner2 = new SelectionCombiner(1, null);
        CollectableFlow[] arrayFactory2 = {this.editModeFlow, this.bandFrequencyState, this.bandGainsStateAlt, this.bandFrequencyStateAlt, this.bandQStateAlt};
        // Same five inputs combined by SelectionCombiner kind 1, starting as an empty list.
        this.derivedFlow = CompositeKeyHash.launchCollector(new BoundsHolder2(arrayFactory2, selectionCombiner2), ScopeProvider.scopeOf(this), dispatcher, EmptyList.INSTANCE);
        StateHolder5 createMutable29 = this.volumePercentFlow; // the media volume (percent): the base's refreshVolume and the engine's volume write it
        this.bandIndexState = createMutable29;
        this.counterFlow = CompositeKeyHash.asStateFlow(createMutable29);
        float[] fArr = EqualizerPreset.BAND_FREQUENCIES;
        // The curve on screen (an EqualizerPreset), rewritten by showCurveAtVolume. startEditing
        // copies it into the edit copy, and snapshotState and startLoad read it when no edit runs.
        StateHolder5 createMutable30 = MutableStates.createMutable(EmptyMarker.fromKey(StringDecoders.decode(new byte[]{}, new byte[]{})));
        this.baseLabelState = createMutable30;
        this.gainValueFlow = CompositeKeyHash.asStateFlow(createMutable30);
        // Graphic Q; showCurveAtVolume applies it to every shown band, and restoreState loads it
        // from the profile's geqQFactor.
        StateHolder5 createMutable31 = MutableStates.createMutable(DataStoreProvider.loadFrequency(application));
        this.frequencyState = createMutable31;
        this.frequencyFlow = CompositeKeyHash.asStateFlow(createMutable31);
        // Master gain from the profile (restoreState writes kf.masterGain), published as
        // loopFlow2.
        StateHolder5 createMutable32 = MutableStates.createMutable(DataStoreProvider.loadDuration(application));
        this.duration = createMutable32;
        this.loopFlow2 = CompositeKeyHash.asStateFlow(createMutable32);
        StateHolder5 createMutable33 = this.postEqConfigFlow; // the base's, which applyMeta sets
        createMutable33.setValue(DataStoreProvider.loadNN(application));
        // The base's postEqConfigFlow, seeded from storage; applySettingsChange replaces it when
        // the orbit or the bass or vocal fine gains change.
        this.channelState = createMutable33;
        this.channelFlow = CompositeKeyHash.asStateFlow(createMutable33);
        StateHolder5 createMutable34 = MutableStates.createMutable(new ApplyResult(null, false, false, null, null, false, 63));
        this.chartState = createMutable34;
        this.chartFlow = CompositeKeyHash.asStateFlow(createMutable34);
        StateHolder5 createMutable35 = MutableStates.createMutable(new FilterSpec(null, 3));
        this.filterState = createMutable35;
        this.filterFlow = CompositeKeyHash.asStateFlow(createMutable35);
        StateHolder5 createMutable36 = MutableStates.createMutable(new PostEqStatus());
        this.curveState = createMutable36;
        this.commands = CompositeKeyHash.asStateFlow(createMutable36);
        StateHolder5 createMutable37 = MutableStates.createMutable(null);
        this.alertState = createMutable37;
        this.alertFlow = CompositeKeyHash.asStateFlow(createMutable37);
        BgSyncService.Companion.getClass();
        BgSyncService bgSyncService = BgSyncService.instance;
        ModeState stateFlow;
        boolean engineRunning;
        // When a service instance already exists (for example one that outlived an earlier model),
        // the switch starts from the engine's live state; otherwise from the stored flag.
        if (bgSyncService != null && (stateFlow = bgSyncService.getEngineStateFlow()) != null) {
            engineRunning = (Boolean) stateFlow.getValue();
        } else {
            engineRunning = DataStoreProvider.isFlagSet(application);
        }
        // Whether the engine runs; startLoad, stopSync, restoreState and the batch apply keep it
        // current, and isActive and toggleSync read it.
        StateHolder5 createMutable38 = MutableStates.createMutable(engineRunning);
        this.autoStartState = createMutable38;
        this.autoStartFlow = CompositeKeyHash.asStateFlow(createMutable38);
        StateHolder5 createMutable39 = MutableStates.createMutable(null);
        this.errorState = createMutable39;
        this.pathFlow = CompositeKeyHash.asStateFlow(createMutable39);
        StateHolder5 createMutable40 = MutableStates.createMutable(bool);
        this.mixState = createMutable40;
        this.mixFlow2 = CompositeKeyHash.asStateFlow(createMutable40);
        StateHolder5 createMutable41 = MutableStates.createMutable(bool);
        this.depthState = createMutable41;
        this.envelopeSetting = CompositeKeyHash.asStateFlow(createMutable41);
        StateHolder5 createMutable42 = MutableStates.createMutable(bool);
        this.favoritesState = createMutable42;
        this.equalizerFlow = CompositeKeyHash.asStateFlow(createMutable42);
        StateHolder5 createMutable43 = MutableStates.createMutable(bool);
        this.bookmarkState = createMutable43;
        this.queueFlow2 = CompositeKeyHash.asStateFlow(createMutable43);
        this.queueRepo = new ShizukuManager();
        // Registering before start() below means the manager is closed with the model even if a
        // later constructor step throws.
        addCloseable("app.ui.PlaybackController.queueRepo", this.queueRepo); // its Shizuku listeners go as the model is cleared
        this.libraryFlow2 = this.queueRepo.getState();
        // True when either of the two flags is true (BooleanOrCombiner over depthState and
        // favoritesState).
        this.combinedEnabledFlow = CompositeKeyHash.launchCollector(CompositeKeyHash.combine(createMutable41, createMutable42, new BooleanOrCombiner()), ScopeProvider.scopeOf(this), dispatcher, bool);
        // Derived from the engine switch and the filter state through SuspendAction2 kind 2,
        // starting false; sharedPresetFlow is the same object.
        this.presetFlow = CompositeKeyHash.launchCollector(CompositeKeyHash.combine(createMutable38, createMutable35, new SuspendAction2(2)), ScopeProvider.scopeOf(this), dispatcher, bool);
        this.sharedPresetFlow = this.presetFlow;
        StateHolder5 createMutable44 = MutableStates.createMutable(EmptyMarker.fromKey(StringDecoders.decode(new byte[]{}, new byte[]{})));
        // The edit copy of the graphic preset (also cacheState3): startEditing fills it from the
        // shown curve, and applyGains, loadPlaylist and editKeyframeAt change it.
        this.retryFlow2 = createMutable44;
        this.cacheFlow = CompositeKeyHash.asStateFlow(createMutable44);
        // the edit-in-progress flag is the base's (EqualizerViewModel.updateBand starts an edit by it, as loadPlaylist by this)
        StateHolder5 createMutable45 = this.autoApplyStateFlow;
        this.autoApplyState = createMutable45;
        this.retryFlow = CompositeKeyHash.asStateFlow(createMutable45);
        // Volume percent of the keyframe being edited, set by editKeyframeAt, or null when none;
        // resetKeyframes and clearCurrentSelection use it to end that edit.
        StateHolder5 createMutable46 = MutableStates.createMutable(null);
        this.errorMessageState = createMutable46;
        this.errorMessageFlow = CompositeKeyHash.asStateFlow(createMutable46);
        CollectableFlow combine = CompositeKeyHash.combine(createMutable45, createMutable46, new SuspendAction2(1));
        CollectableFlow combine2 = CompositeKeyHash.combine(createMutable44, createMutable30, new CombinePairs(1));
        ThresholdEvaluator thresholdEvaluator = new ThresholdEvaluator(1, null);
        CollectableFlow[] arrayFactory3 = {this.editModeFlow, this.bandFrequencyState, this.bandIndexState, combine, combine2};
        // Combines edit mode, graphic keyframes, volume, the edit flag with the edited keyframe,
        // and the edit copy with the shown curve, through ThresholdEvaluator kind 1.
        this.historyFlow2 = CompositeKeyHash.launchCollector(new BoundsHolder2(arrayFactory3, thresholdEvaluator), ScopeProvider.scopeOf(this), dispatcher, emptySet);
        CollectableFlow combine3 = CompositeKeyHash.combine(this.bandFrequencyStateAlt, this.bandQStateAlt, new CombinePairs(0));
        CollectableFlow combine4 = CompositeKeyHash.combine(createMutable45, createMutable46, new SuspendAction2(0));
        ThresholdEvaluator thresholdEvaluator2 = new ThresholdEvaluator(0, null);
        CollectableFlow[] arrayFactory4 = {this.editModeFlow, combine3, this.bandIndexState, combine4, this.bandIndexCounter};
        // Combines edit mode, both bass keyframe maps, volume, the edit flag with the edited
        // keyframe, and the DAP profile through ThresholdEvaluator kind 0, starting from an empty
        // DapVirtualBassKeyframeStatus.
        this.favoriteFlow = CompositeKeyHash.launchCollector(new BoundsHolder2(arrayFactory4, thresholdEvaluator2), ScopeProvider.scopeOf(this), dispatcher, new DapVirtualBassKeyframeStatus());
        StateHolder5 createMutable47 = super.bandsFlow; // the one band list: the base's updateBand (the sliders) edits it
        this.bandsFlow3 = createMutable47;
        this.historyFlow = CompositeKeyHash.asStateFlow(createMutable47);
        StateHolder5 createMutable48 = MutableStates.createMutable(0);
        // Index of the selected parametric band; every path that replaces the band list clamps it
        // into 0..size-1, or to 0 for an empty list.
        this.selectedIndexState = createMutable48;
        this.indexFlow = CompositeKeyHash.asStateFlow(createMutable48);
        StateHolder5 createMutable49 = MutableStates.createMutable(Status.IDLE);
        // Tuning mode of the profile; resolvePendingRequest stores beginner settings only while it
        // is Status.BEGINNER, and restoreState takes it from the profile when present.
        this.colorState = createMutable49;
        this.exportSetting = CompositeKeyHash.asStateFlow(createMutable49);
        StateHolder5 createMutable50 = MutableStates.createMutable(new BeginnerConfig());
        this.options = createMutable50;
        this.styleFlow = CompositeKeyHash.asStateFlow(createMutable50);
        StateHolder5 createMutable51 = MutableStates.createMutable(emptySet);
        // Keys of locked cards; isActionAllowed refuses any key in it, and isLocked mirrors
        // whether it is empty.
        this.queueFlow = createMutable51;
        this.delayFlow2 = CompositeKeyHash.asStateFlow(createMutable51);
        StateHolder5 createMutable52 = MutableStates.createMutable(bool);
        this.dirtyState = createMutable52;
        this.dirtyFlow = CompositeKeyHash.asStateFlow(createMutable52);
        float[] levels = new float[257];
        for (int i = 0; i < 257; i++) {
            levels[i] = 0.0f;
        }
        // Levels currently drawn (257 points); refreshLevels either copies the target in at once
        // or animates towards it.
        this.bandLevelsState = MutableStates.createMutable(levels);
        float[] targetLevels = new float[257];
        for (int i = 0; i < 257; i++) {
            targetLevels[i] = 0.0f;
        }
        StateHolder5 createMutable53 = MutableStates.createMutable(targetLevels);
        // Target levels the display moves to; refreshLevels reads this array and the point for
        // each bar is chosen by its log-frequency position.
        this.bandLevelsTarget = createMutable53;
        this.analyticsFlow = CompositeKeyHash.asStateFlow(createMutable53);
        // Octave-spaced bar frequencies from 31 Hz to 16 kHz, each roughly double the previous.
        this.bandFrequencies = new float[]{31.0f, 62.0f, 125.0f, 250.0f, 500.0f, 1000.0f, 2000.0f, 4000.0f, 8000.0f, 16000.0f};
        ArrayList arrayList = new ArrayList(10);
        for (int i = 0; i < 10; i++) {
            float f = this.bandFrequencies[i];
            arrayList.add(new LevelSpring());
        }
        this.bandFilters = arrayList;
        this.ceilingValue = 200.0f;
        this.smoothingFactor = (float) Math.sqrt(200.0f) * 1.5f;
        StateHolder5 createMutable54 = MutableStates.createMutable(null);
        this.dialogTextState = createMutable54;
        this.dialogTextFlow = CompositeKeyHash.asStateFlow(createMutable54);
        this.levelMeter = new ToneGenerator();
        StateHolder5 createMutable55 = MutableStates.createMutable(Boolean.FALSE);
        this.scanningStore = createMutable55;
        this.progressFlow = CompositeKeyHash.asStateFlow(createMutable55);
        StateHolder5 createMutable56 = MutableStates.createMutable(Float.valueOf(440.0f));
        this.toneFrequencyState = createMutable56;
        this.bandSetting = CompositeKeyHash.asStateFlow(createMutable56);
        StateHolder5 createMutable57 = MutableStates.createMutable(Selection.NONE);
        this.detailState = createMutable57;
        this.detailFlow = CompositeKeyHash.asStateFlow(createMutable57);
        StateHolder5 createMutable58 = MutableStates.createMutable(Float.valueOf(-1.0f));
        this.lastDeltaState = createMutable58;
        this.doneFlow = CompositeKeyHash.asStateFlow(createMutable58);
        // Observer for a global setting, delivered on the main thread; it is registered only on
        // OEM devices further down.
        this.settingsObserver = new ContentChangeObserver(this, new Handler(Looper.getMainLooper()), 2);
        // The remaining assignments give existing holders second names; no new state is created,
        // so a write through any alias changes all of them.
        this.activeProfileState = this.bandIndexCounter;
        this.delayFlow = this.delayFlow2;
        this.offsetState = this.pendingLevelState;
        this.cacheState3 = this.retryFlow2;
        this.selectedBandState = this.selectedIndexState;
        this.contentState = this.messagesState;
        this.messages = this.messagesState;
        this.store = this.audioRepository;
        this.repository = this.audioRepository;
        this.engineState = this.bassBoostState;
        this.hapticState = this.dialogState;
        this.engineStatus = this.errorState;
        this.exportState = this.bandTypeSetting;
        this.modeHolder = this.bandTypeSetting;
        this.mode = this.editStepState;
        this.textModeState = this.editStepState;
        this.resumeState = this.editStepState;
        this.toastMessage = this.dialogTextState;
        this.loadingMessage = this.dialogTextState;
        this.statusMessage = this.dialogTextState;
        this.statusState = this.filterState;
        this.aiSettings = this.cacheState2;
        this.player = this.audioEffects;
        this.activeBandsState = this.bandsState;
        // Computed from the lock set's current value; at this point it is the initial empty set,
        // so the field is false until restoreState or setActionLocked changes it.
        this.isLocked = !((java.util.Set) this.queueFlow.getValue()).isEmpty();
        // Collectors start only after every field is assigned, because the coroutines may read any
        // of them.
        startCollectors();
        // Five tasks in the model's scope: loading configuration, collecting service state,
        // listeners, prefetching and syncing; all end when the scope is cancelled.
        CoroutineBuilders.launch(ScopeProvider.scopeOf(this), null, new LoadConfigCoroutine(this, null), 3);
        CoroutineBuilders.launch(ScopeProvider.scopeOf(this), null, new ServiceStateCollector2(this, null), 3);
        CoroutineBuilders.launch(ScopeProvider.scopeOf(this), null, new ListenerCoroutine(this, null), 3);
        CoroutineBuilders.launch(ScopeProvider.scopeOf(this), null, new PrefetchCoroutine(this, null), 3);
        CoroutineBuilders.launch(ScopeProvider.scopeOf(this), null, new SyncCoroutine2(this, null), 3);
        this.queueRepo.start();
        // Starts the first device probe; later calls cancel it and start a new one.
        relaunchJob();
        SpatializerController.sdkGate.getClass();
        // The observer is registered only on OEM devices. A registration failure is passed to
        // ComposeSupport.wrapError instead of aborting construction, and the closeable removes the
        // observer when the model is cleared.
        if (DefaultValues.isOemDevice()) {
            try {
                this.application.getContentResolver().registerContentObserver(Settings.Global.getUriFor(StringDecoders.decode(new byte[]{}, new byte[]{})), false, this.settingsObserver);
                addCloseable("app.ui.PlaybackController.settingsObserver", () -> this.application.getContentResolver().unregisterContentObserver(this.settingsObserver));
            } catch (Throwable th) {
                ComposeSupport.wrapError(th);
            }
        }
    }

    // Interpolates between the stored keyframes nearest to the given position; each value is clamped to its range.
    public final BassCurve interpolateCurve(int frequency, EditMode mode) {
        // Ordinal 0 reads the graphic bass keyframes, ordinal 1 the parametric ones; any other
        // mode ordinal throws UnexpectedBranchException.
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
        // With no keyframes there is nothing to blend; callers treat null as leaving the profile's
        // bass curve unchanged.
        if (map.isEmpty()) {
            return null;
        }
        List keys = CollectionUtils.sorted((Iterable) map.keySet());
        // Walks the sorted keys from the end and stops at the first key not above the position,
        // giving the largest key ≤ position, or null when every key is higher.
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
        // Finds the smallest key ≥ position, or null when every key is lower.
        Iterator forward = keys.iterator();
        while (forward.hasNext()) {
            Object key = forward.next();
            if (((Number) key).intValue() >= frequency) {
                upperKey = key;
                break;
            }
        }
        Integer upper = (Integer) upperKey;
        // Outside the keyed range only one neighbour exists, so its curve is returned as is; there
        // is no extrapolation. Keys 20 and 60 with position 10 return the curve at 20.
        if (lower == null) {
            return (BassCurve) map.get(upper);
        }
        if (upper == null) {
            return (BassCurve) map.get(lower);
        }
        // An exact key hit makes lower and upper the same key; returning early also avoids
        // dividing by zero below.
        if (lower.equals(upper)) {
            return (BassCurve) map.get(lower);
        }
        // Keys 20 and 60 with position 50 give (50 - 20) / (60 - 20) = 0.75.
        float fraction = (float) (frequency - lower.intValue()) / (upper.intValue() - lower.intValue());
        Object lowerValue = map.get(lower);
        NullChecks.checkNotNull(lowerValue);
        BassCurve from = (BassCurve) lowerValue;
        Object upperValue = map.get(upper);
        NullChecks.checkNotNull(upperValue);
        BassCurve to = (BassCurve) upperValue;
        int amount = from.amount;
        // Amount 40 at key 20 and 120 at key 60 with fraction 0.75 gives 40 + 80 × 0.75 = 100,
        // then clamped to 0..192. The intensity uses the same range; the low cutoff is clamped to
        // 20..160 and the high cutoff to 60..240.
        int newAmount = UiHelpers4.coerceInInt(UiHelpers.roundToInt((to.amount - amount) * fraction + amount), 0, 192);
        int intensity = from.intensity;
        int newIntensity = UiHelpers4.coerceInInt(UiHelpers.roundToInt((to.intensity - intensity) * fraction + intensity), 0, 192);
        int lowCutoff = from.lowCutoff;
        int newLowCutoff = UiHelpers4.coerceInInt(UiHelpers.roundToInt((to.lowCutoff - lowCutoff) * fraction + lowCutoff), 20, 160);
        int highCutoff = from.highCutoff;
        int newHighCutoff = UiHelpers4.coerceInInt(UiHelpers.roundToInt(fraction * (to.highCutoff - highCutoff) + highCutoff), 60, 240);
        // The points list is not blended; it is taken from the current DAP profile.
        List points = ((ProfileConfig) this.activeProfileState.getValue()).bands;
        return new BassCurve(newAmount, newIntensity, newLowCutoff, newHighCutoff, points);
    }

    /**
     * The shown values follow the volume (the first commit's updatePosition, PlaybackController.3, as the service's resolveCurves):
     * the graphic keyframes' curve at it, blended band by band between the keyframes around it, at the graphic Q; and outside an
     * edit the parametric keyframes' bands there (the default bands when there are none).
     */
    public final void showCurveAtVolume() {
        // Holds the volume as a percent (0..100), not a band index, despite the field name.
        int volume = ((Number) this.bandIndexState.getValue()).intValue();
        Map keyframes = (Map) this.bandFrequencyState.getValue();
        float q = ((Number) this.frequencyState.getValue()).floatValue();
        EqualizerPreset curve;
        // Without graphic keyframes the shown curve is a preset built by PresetFactory from a
        // fixed name.
        if (keyframes.isEmpty()) {
            curve = PresetFactory.create(StringDecoders.decode(new byte[]{}, new byte[]{}));
        } else {
            Integer lower = null;
            Integer upper = null;
            // One pass over the sorted keys: lower ends as the last key ≤ volume (the largest),
            // upper as the first key ≥ volume (the smallest).
            for (Object key : CollectionUtils.sorted((Iterable) keyframes.keySet())) {
                int position = ((Number) key).intValue();
                if (position <= volume) {
                    lower = position;
                }
                if (position >= volume && upper == null) {
                    upper = position;
                }
            }
            // With only one neighbour, or an exact hit, that keyframe is shown whole. Keys 30 and
            // 70 at volume 80 show the keyframe at 70.
            if (lower == null || upper == null || lower.equals(upper)) {
                curve = (EqualizerPreset) keyframes.get(lower != null ? lower : upper);
            } else {
                // Keys 30 and 70 at volume 40 give (40 - 30) / 40 = 0.25.
                float fraction = (float) (volume - lower) / (upper - lower);
                LinkedHashMap low = new LinkedHashMap();
                for (Object band : ((EqualizerPreset) keyframes.get(lower)).bands) {
                    low.put(((ParametricEqBand) band).frequency, band);
                }
                LinkedHashMap high = new LinkedHashMap();
                for (Object band : ((EqualizerPreset) keyframes.get(upper)).bands) {
                    high.put(((ParametricEqBand) band).frequency, band);
                }
                // The TreeSet is the sorted union of both keyframes' frequencies, so a band
                // present in only one keyframe still appears and the result is ordered by
                // frequency.
                java.util.TreeSet frequencies = new java.util.TreeSet(low.keySet());
                frequencies.addAll(high.keySet());
                ArrayList bands = new ArrayList();
                for (Object frequency : frequencies) {
                    ParametricEqBand from = (ParametricEqBand) low.get(frequency);
                    ParametricEqBand to = (ParametricEqBand) high.get(frequency);
                    // A band present in both keyframes takes the interpolated gain, clamped to ±40
                    // dB, and the graphic Q. A band in only one keyframe is kept from that
                    // keyframe.
                    bands.add(from != null && to != null
                            ? ParametricEqBand.copy(from, 0.0F, MathUtils.coerceIn(StringFormatter.interpolate(to.gain, from.gain, fraction, from.gain), -40.0F, 40.0F), q, 25)
                            : from != null ? from : to != null ? to : new ParametricEqBand((Float) frequency, 0.0F, q, null, 24));
                }
                // The name carries the fraction as a truncated percent: 0.756 × 100 = 75.6 becomes
                // 75.
                curve = new EqualizerPreset(LabelFormatter.wrap((int) (fraction * 100), "Interpolated ", "%"), bands);
            }
        }
        // Every band is copied again with the graphic Q, so the shown curve uses the current Q
        // even when a keyframe was taken whole.
        ArrayList adjusted = new ArrayList();
        for (Object band : curve.bands) {
            adjusted.add(ParametricEqBand.copy((ParametricEqBand) band, 0.0F, 0.0F, q, 27));
        }
        this.baseLabelState.update(null, EqualizerPreset.copy(curve, null, adjusted, 3));
        if ((Boolean) this.autoApplyState.getValue()) { // an edit keeps its parametric bands
            return;
        }
        // Parametric keyframes by volume; when empty, the default bands are shown.
        Map parametric = (Map) this.bandGainsStateAlt.getValue();
        List bands = defaultBands();
        if (!parametric.isEmpty()) {
            List keys = CollectionUtils.sorted((Iterable) parametric.keySet());
            // low starts at the first key and ends as the largest key ≤ volume. high starts at the
            // last key and shrinks to the smallest key ≥ volume. Keys 20, 60 and 90 at volume 50
            // give low 20 and high 60.
            int low = ((Number) keys.get(0)).intValue();
            int high = ((Number) keys.get(keys.size() - 1)).intValue();
            for (Object key : keys) {
                int position = ((Number) key).intValue();
                if (position <= volume) {
                    low = position;
                }
                if (position >= volume && position < high) {
                    high = position;
                }
            }
            // Equal ends (volume at a key or outside the range) use that keyframe's bands.
            // Otherwise the two lists are blended by (volume - low) / (high - low); in the
            // example, 30 / 40 = 0.75.
            bands = low == high ? CoroutineBuilders.normalizeFilters((List) parametric.get(low))
                    : CoroutineBuilders.interpolateFilters((List) parametric.get(low), (List) parametric.get(high), (float) (volume - low) / (high - low));
        }
        // The band list is copied before publishing, and the selection is clamped to it. Seven
        // selected with five bands becomes 4; an empty list gives 0.
        this.bandsFlow3.update(null, new ArrayList(bands));
        int last = bands.size() - 1;
        this.selectedIndexState.update(null, UiHelpers4.coerceInInt(((Number) this.selectedIndexState.getValue()).intValue(), 0, last < 0 ? 0 : last));
        ProfileConfig dap = (ProfileConfig) this.activeProfileState.getValue(); // and with the DAP on, within its volume range, its bass keyframes' values there
        // Start and end may be stored in either order, so min and max are taken, then clamped to
        // 0..100. Start 80 and end 30 make the range 30..80, and volume 50 lies inside it.
        BassCurve bass = dap.enabled && dap.volumeRangeEnabled && volume >= UiHelpers4.coerceInInt(Math.min(dap.volumeRangeStart, dap.volumeRangeEnd), 0, 100)
                && volume <= UiHelpers4.coerceInInt(Math.max(dap.volumeRangeStart, dap.volumeRangeEnd), 0, 100) ? interpolateCurve(volume, (EditMode) this.editModeFlow.getValue()) : null;
        // A null bass curve (DAP off, outside the range, or no bass keyframes) leaves the profile
        // untouched.
        if (bass != null) {
            this.activeProfileState.update(null, CoreUtils.withBassCurve(dap, bass));
        }
    }

    public final ModeState getLibrary() {
        return this.libraryFlow;
    }

    /**
     * Keeps the listener-feature flag (mixState) in step with the system and turns spatial effects
     * off when the feature is unavailable or was switched off. Each disable stores the disabled
     * settings with removeItem and tells the service.
     */
    public final void updateSyncState() {
        boolean supported = DefaultValues.isSupported();
        StateHolder5 mixState = this.mixState;
        StateHolder5 reverbState = this.reverbState;
        // Without support the flag is forced false. Spatial settings that are still enabled are
        // disabled, stored and sent to the service.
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
            // The old and new values of the flag distinguish an on-to-off change, an off-to-on
            // change and an unchanged off state with spatial still enabled.
            boolean wasOn = (Boolean) mixState.getValue();
            boolean on = DefaultValues.isDoNotDisturbOn(this.application);
            mixState.update(null, on);
            StateHolder5 autoStartState = this.autoStartState;
            // On switching off, spatial settings are disabled if they were on and the service is
            // told. If the engine runs, it reschedules a spatial sync and the current settings are
            // sent again.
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

    /**
     * Pairs the tuned device's slot key with the session number; a request made under one key can
     * be checked later against the current one.
     */
    public final AiRequestContext sessionKey() {
        return new AiRequestContext(((AudioDeviceSlot) this.eqSettingsState.getValue()).key, ((Number) this.bandGainsState.getValue()).longValue());
    }

    public final ModeState getMixFlow2() {
        return this.mixFlow2;
    }

    /**
     * Cancels the running probe before starting another, so two probes never write their results
     * over each other.
     */
    public final void relaunchJob() {
        Job2 job = this.loadJob;
        if (job != null) {
            job.cancel(null);
        }
        this.loadJob = CoroutineBuilders.launch(ScopeProvider.viewModelScope(this), null, new DeviceProbeContinuation(this, null), 3);
    }

    public final ModeState getBandTypeSetting() {
        return this.bandTypeSetting;
    }

    /**
     * Reads the listener setting, stores it in levelState and returns it, so callers get the value
     * without waiting for the flow.
     */
    public final boolean refreshRouteFlag() {
        boolean enabled = DefaultValues.isListenerEnabled(this.application);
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

    /**
     * Loads a graphic preset into the edit copy. The order matters: setPlaybackMode ends any
     * running edit, so the edit is started afterwards. The edited-keyframe marker is cleared, then
     * the state is sent, the response is redrawn and playback is restored.
     */
    public final void loadPlaylist(EqualizerPreset pattern) {
        StringDecoders.decode(new byte[]{}, new byte[]{});
        if (!this.isActionAllowed(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
            return;
        }
        // Mode is switched to EditMode.DEFAULT only when it differs, since setPlaybackMode returns
        // early for the same mode anyway.
        if (this.editModeFlow.getValue() != EditMode.DEFAULT) {
            this.setPlaybackMode(EditMode.DEFAULT);
        }
        StateHolder5 autoApplyState = this.autoApplyState;
        // An edit already running is kept as is; startEditing would overwrite the edit copy with
        // the shown curve.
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

    /**
     * Never returns null: when no snapshot or profile is stored, a blank profile is built and
     * passed through SettingsSanitizer.
     */
    public final ZaldeNex currentTrackInfo() {
        SavedAudioState sh = this.audioRepository.currentSnapshot();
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

    /**
     * Reapplies a snapshot taken by snapshotState. It returns false when the session is stale, any
     * card is locked, the snapshot belongs to another device, or playTrack refuses the confirmed
     * configuration; otherwise it returns true.
     */
    public final boolean restoreState(AudioSnapshot state) {
        NullChecks.checkNotNullParameter(state, StringDecoders.decode(new byte[]{}, new byte[]{}));
        boolean sameSession = this.matchesSession(((Number) this.bandGainsState.getValue()).longValue(), null);
        int i = 0;
        if (sameSession && ((Collection) this.queueFlow.getValue()).isEmpty()) {
            String slotKey = state.audioSlotKey;
            // A slot key differing from the current device's key shows a message in the language
            // mode's text and refuses.
            if (slotKey != null && !slotKey.equals(((AudioDeviceSlot) this.eqSettingsState.getValue()).key)) {
                String message = this.bandTypeSetting.holder.getValue() == Mode.STANDARD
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
            // A confirmed configuration is replayed through playTrack. Gains and filters are
            // reapplied here only when the snapshot was taken during an edit; otherwise the method
            // falls through to return true.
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
                // Without a confirmed configuration, the bass keyframe maps are restored before
                // the mode switch and the other keyframe maps after it. createSnapshot2 then
                // stores all four in the profile.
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
                // In EditMode.DEFAULT an edit snapshot reapplies its gains (applyGains starts the
                // edit). A non-edit snapshot ends any edit and shows the values at the volume.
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
                    Integer clamped = UiHelpers4.coerceInInt(selected, 0, last < 0 ? 0 : last);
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
                // Limiter, multiband and DAP settings are reapplied with the player flag set,
                // after the band state above.
                this.applyTrackState(state.limiterConfig, true);
                this.applyQueue(state.mbcConfig, true);
                if (filter != null) {
                    this.applySettings(filter, true);
                }
                boolean autoStart = (Boolean) this.autoStartState.getValue();
                boolean engineActive = state.engineActive;
                // The engine is started or stopped only when the snapshot's state differs from the
                // switch.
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

    /**
     * Captures what restoreState(AudioSnapshot) needs to undo a change. Gains and the name come
     * from the edit copy during an edit, else from the shown curve. The volume is recorded as a
     * percent.
     */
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
        // One gain per band, in band order; restoreState matches them back by index.
        for (ParametricEqBand band : (Iterable<ParametricEqBand>) bands) {
            gains.add(Float.valueOf(band.gain));
        }
        ArrayList filters = CoroutineBuilders.toMutableCopy((List) this.bandsFlow3.getValue());
        String name = (((Boolean) autoApplyState.getValue()).booleanValue() ? (EqualizerPreset) cacheState3.getValue() : (EqualizerPreset) baseLabelState.getValue()).name;
        int selectedIndex = ((Number) this.bandIndexState.getValue()).intValue(); // the first commit's volume state (PlaybackController.2's selectedIndexState)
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

    /**
     * With a bound service the reverb goes to the engine. Otherwise the local effects manager is
     * disabled and then given the parameters.
     */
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

    /**
     * All five run in viewModelScope and end when the model is cleared; the constructor calls this
     * once.
     */
    public final void startCollectors() {
        CoroutineBuilders.launch(ScopeProvider.viewModelScope(this), null, new FlowStateCollectContinuation(this, null), 3);
        CoroutineBuilders.launch(ScopeProvider.viewModelScope(this), null, new SuspendingLaunchTask(this, null), 3);
        CoroutineBuilders.launch(ScopeProvider.viewModelScope(this), null, new SlotRefreshCoroutine(this, null), 3);
        CoroutineBuilders.launch(ScopeProvider.viewModelScope(this), null, new ResumeCollectorCoroutine(this, null), 3);
        CoroutineBuilders.launch(ScopeProvider.viewModelScope(this), null, new PlaybackCoroutine(this, null), 3);
    }

    /**
     * The order is service state first, then the redrawn response, then the spatial settings.
     */
    public final void refreshAll() {
        this.pushStateToService();
        this.updateFrequencyResponse(true);
        this.pushToDevice();
    }

    /**
     * Writes a profile change only while a profile is loaded. The slot and status captured now go
     * with the change. An IllegalArgumentException from the write (the audio route changed
     * meanwhile) is logged, and null is returned, as it is when nothing is loaded.
     */
    public final CompletableAwaiter submitEdit(InputHandler fn) {
        StateStore2 audioRepository = this.audioRepository;
        if (audioRepository.currentSnapshot() != null) {
            try {
                AudioDeviceSlot slot = (AudioDeviceSlot) this.eqSettingsState.getValue();
                Status status = (Status) this.colorState.getValue();
                NullChecks.checkNotNullParameter(slot, StringDecoders.decode(new byte[]{}, new byte[]{}));
                NullChecks.checkNotNullParameter(status, StringDecoders.decode(new byte[]{}, new byte[]{}));
                StringDecoders.decode(new byte[]{}, new byte[]{});
                return audioRepository.updateState(null, new ActionHandler(slot, status, audioRepository, fn, 0));
            } catch (IllegalArgumentException ex) {
                String message = StringHelpers.concat("Ignored edit after audio route changed: ", ex.getMessage());
                AppLogger.logWarning(logTag, message);
                return null;
            }
        }
        return null;
    }

    /**
     * Applies kp to the current beginner settings and clamps the result. Nothing happens without a
     * loaded profile or when the result equals the current settings. Only the groups whose fields
     * changed are rebuilt and sent.
     */
    public final void applySettingsChange(InputHandler kp) {
        StringDecoders.decode(new byte[]{}, new byte[]{});
        if (this.isPlaybackReady()) {
            StateHolder5 sh = this.options;
            BeginnerConfig config = (BeginnerConfig) sh.getValue();
            BeginnerConfig l = ((BeginnerConfig) kp.apply(config)).clamped();
            if (!l.equals(config)) {
                sh.update(null, l);
                // Remembers the new settings with the session number so that resolvePendingRequest
                // can store them later, unless a profile switch intervenes.
                this.pendingRequest = new BeginnerPreviewKey((AudioDeviceSlot) this.eqSettingsState.getValue(), ((Number) this.bandGainsState.getValue()).longValue(), l);
                Preset preset = config.preset;
                if (l.preset != preset || l.soundStrength != config.soundStrength) {
                    // A preset or strength change rebuilds the graphic keyframes; mask 2 in
                    // applyBandsChanged also stores them in the profile.
                    LinkedHashMap map = PresetFactory.buildPalette(l);
                    this.bandFrequencyState.update(null, map);
                    applyBandsChanged(this, 2);
                }
                if (l.peakProtection != config.peakProtection || l.protectionStrength != config.protectionStrength) {
                    // A peak-protection change replaces the limiter and keeps the shown threshold
                    // in step with it.
                    CompressorParams comp = l.toProfileSettings();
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
                // Only a change of the ambience flag replaces the reverb; unchanged flags leave a
                // hand-tuned reverb alone.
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

    // ---- members the screens and tasks call under their own names (the other renderings of this
    // ---- class, PlaybackController.3/.4/.5, translated onto this one's state) ----

    /** The compose stability marker and its other names, read by the generated code. */
    public static final int $stable = 8;
    /**
     * All the names below carry the same value 8.
     */
    public static final int initFlag = $stable;
    public static final int stateCode = $stable;
    public static final int stability = $stable;
    public static final int DEFAULT_KEY = $stable;
    public static final String TAG = logTag;

    /** The chat messages (the assistant's chat). */
    public final StateHolder5 contentState;
    public final StateHolder5 messages;
    /** The profile store. */
    public final StateStore2 store;
    public final StateStore2 repository;
    /** The ColorOS loudness/effect settings of the profile. */
    public final StateHolder5 engineState;
    public final StateHolder5 hapticState;
    /** The engine's status as the service reported it last. */
    public final StateHolder5 engineStatus;
    /** The app language. */
    public final ModeState exportState;
    public final ModeState modeHolder;
    public final StateHolder5 mode;
    public final StateHolder5 textModeState;
    public final StateHolder5 resumeState;
    /** The one-line message the screen shows. */
    public final StateHolder5 toastMessage;
    public final StateHolder5 loadingMessage;
    public final StateHolder5 statusMessage;
    public final StateHolder5 statusState;
    public final StateHolder5 aiSettings;
    /** The store of the assistant's tuning skills. */
    public final SessionStore player;
    /** The chat messages whose tuning is being undone: {@link #pendingKeys} under the name the undo's start (CacheTask) adds to; the undo (UndoTuningCoroutine) removes from pendingKeys. */
    public final LinkedHashSet pendingUndoIds;
    public final StateHolder5 activeBandsState;
    /** Whether some card is locked against edits. */
    public boolean isLocked;


    /** The chat messages, for the tuning request. */
    public static StateHolder5 getVolumeFlow(PlaybackController controller) {
        // Despite its name, returns the chat messages holder.
        return controller.messagesState;
    }

    /** The assistant's settings. */
    public static StateHolder5 getNFlow(PlaybackController controller) {
        return controller.cacheState2;
    }

    /** The request counter: a tuning reply is used only while its request is still the latest. */
    public static RequestCounter getPlayerFlow(PlaybackController controller) {
        // The counter shared by sendMessage and cancelFetch; a reply whose ticket number is older
        // than the counter is no longer the latest.
        return controller.requestCounter;
    }

    /** What the latest request was made for (the slot and its configuration). */
    public static AiRequestContext getSnapshot(PlaybackController controller) {
        return controller.sessionKey();
    }

    /**
     * Incremented only inside synchronized blocks on itself, so the reads and increments by
     * sendMessage and cancelFetch do not interleave.
     */
    public final RequestCounter requestCounter = new RequestCounter();

    public static void startService(PlaybackController controller) {
        // The base starts the service first; bindSyncService then binds to it at most once.
        EqualizerViewModel.startSyncService(controller);
        controller.bindSyncService(); // its own connection: AudioServiceInit ties the screen to the engine
    }

    /** Marks that some part of the state changed ({@code mask}: 1 bands, 2 keyframes) and shows it again. */
    public static void applyBandsChanged(PlaybackController controller, int mask) {
        // Only bit 2 adds a step (storing the keyframes); mask 1 just redraws and sends. Mask 2 or
        // 3 stores first, then does both.
        if ((mask & 2) != 0) {
            controller.createSnapshot2();
        }
        controller.updateFrequencyResponse(true);
        controller.pushStateToService();
    }

    /** Whether a profile is loaded, so that edits have somewhere to go. */
    public final boolean isPlaybackReady() {
        // True whenever the repository has a snapshot; submitEdit uses the same test.
        return this.audioRepository.currentSnapshot() != null;
    }

    /** Starts editing: the live preset begins as the shown one and edits reach the engine. */
    public final void startEditing() {
        // The bass curve is saved before anything changes, so ending the edit can restore it. The
        // flag is set last, after the edit copy holds the shown curve.
        this.bandController = CoreUtils.defaultBassCurve((ProfileConfig) this.activeProfileState.getValue()); // the first commit's beginPlayback (PlaybackController.4): the DAP bass the edit's end restores
        this.cacheState3.update(null, this.baseLabelState.getValue());
        this.autoApplyState.update(null, Boolean.TRUE);
    }

    /**
     * The base's start of an edit (EqualizerViewModel.updateBand, applySettings) is this one's: the shown tuning becomes the
     * edit copy. Its callers send the state themselves once the edit is made, as after refreshAutoState.
     */
    @Override
    public final void applyAutoState() {
        // Always starts over from the shown curve, even during an edit; ensureAutoApply is the
        // form that keeps a running edit.
        startEditing();
    }

    public final void ensureAutoApply() {
        // Leaves a running edit and its edit copy untouched.
        if (!(Boolean) this.autoApplyState.getValue()) {
            startEditing();
        }
    }

    /** Switches between the graphic and the parametric equalizer. */
    public final void setPlaybackMode(EditMode newMode) {
        // Returns early for a locked action or the same mode, so no profile write or refresh
        // happens.
        if (!isActionAllowed(StringDecoders.decode(new byte[]{}, new byte[]{})) || this.editModeFlow.getValue() == newMode) { // the first commit's setMode (PlaybackController.5) runs only where the action is allowed
            return;
        }
        if ((Boolean) this.autoApplyState.getValue()) { // the first commit's setMode (PlaybackController.5) ends an edit first
            // The running edit ends first, restoring its saved bass curve, before the mode changes
            // under it.
            clearCurrentSelection();
        }
        this.editModeFlow.update(null, newMode);
        // The profile is copied with the new mode and stored under the mode's key; refreshAll then
        // sends the new state.
        persistSetting(StringDecoders.decode(new byte[]{}, new byte[]{}), profile ->
                ZaldeNex.copy((ZaldeNex) profile, null, null, newMode, 0.0f, 0.0f, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, 33554423));
        refreshAll();
    }

    public final void toggleMode() {
        // Any mode other than GRAPHIC switches to PARAMETRIC.
        setPlaybackMode(this.editModeFlow.getValue() == EditMode.GRAPHIC ? EditMode.PARAMETRIC : EditMode.GRAPHIC);
    }

    /** Stores the four keyframe maps in the profile: the store's completion, or null when nothing is stored. */
    public final CompletableAwaiter createSnapshot2() {
        // The four maps are read now and captured by the lambda, so a later change does not alter
        // what this write stores.
        Map graphic = (Map) this.bandFrequencyState.getValue();
        Map parametric = (Map) this.bandGainsStateAlt.getValue();
        Map graphicBass = (Map) this.bandFrequencyStateAlt.getValue();
        Map parametricBass = (Map) this.bandQStateAlt.getValue();
        return persistSetting(StringDecoders.decode(new byte[]{}, new byte[]{}), profile ->
                ZaldeNex.copy((ZaldeNex) profile, null, null, null, 0.0f, 0.0f, graphic, parametric, graphicBass, parametricBass, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, 33553471));
    }

    /** Sets the gains of the live graphic preset, band by band. */
    public final void applyGains(List gains) {
        ensureAutoApply(); // the edit begins from the shown preset, as ViewModelAction's band gain and the first commit's restoreState (PlaybackController.2) before its gains
        EqualizerPreset current = (EqualizerPreset) this.cacheState3.getValue();
        ArrayList updated = new ArrayList();
        int i = 0;
        // Gains are set by index; missing entries keep the band's gain. Gains [3, -2] on ten bands
        // change bands 0 and 1 only.
        for (Object item : current.bands) {
            ParametricEqBand band = (ParametricEqBand) item;
            updated.add(ParametricEqBand.copy(band, 0.0F, i < gains.size() ? ((Number) gains.get(i)).floatValue() : band.gain, 0.0F, 29));
            i++;
        }
        this.cacheState3.update(null, EqualizerPreset.copy(current, null, updated, 3));
        this.autoApplyState.update(null, Boolean.TRUE);
        pushStateToService();
        updateFrequencyResponse(true);
    }

    /** Starts the engine: the first commit's EngineStartJob starts the bound engine with the screen's curve (the service's actions are hidden names). */
    public final void startLoad() {
        // The switch is set on at once, before the service is known to start.
        this.autoStartState.update(null, Boolean.TRUE);
        startService(this);
        BgSyncService service = this.syncService; // the base's own binding hands it over before AudioServiceInit's wait for the saved profiles
        // When the bound service's persistence is not ready or has failed, the switch is set back
        // to the engine's actual state and no start is attempted.
        if (service != null && !(service.persistence.isReady() && !service.persistence.isFailed())) {
            this.autoStartState.setValue(service.engineStateFlow.getValue()); // no start: the switch shows the engine, as EngineStartJob sets it after its start
            return;
        }
        boolean editing = (Boolean) this.autoApplyState.getValue();
        List bands = ((EqualizerPreset) (editing ? this.cacheState3 : this.baseLabelState).getValue()).bands;
        // The job gets a fresh sequence number, the device slot, the mode, the bands of the edit
        // copy or the shown curve, and a copy of the filter list.
        CoroutineBuilders.launch(ScopeProvider.scopeOf(this), null, new EngineStartJob(this, ++this.lastUpdateTime, (AudioDeviceSlot) this.eqSettingsState.getValue(),
                (EditMode) this.editModeFlow.getValue(), bands, CoroutineBuilders.toMutableCopy((List) this.bandsFlow3.getValue()), null), 3);
    }

    /** Stops the engine. */
    public final void stopSync() {
        // The stop is sent as an intent and also called directly on the bound service, or on the
        // running instance when none is bound.
        this.autoStartState.update(null, Boolean.FALSE);
        Intent intent = new Intent(this.application, BgSyncService.class);
        intent.setAction(BgSyncService.actionStop);
        this.application.startService(intent);
        BgSyncService service = this.syncService != null ? this.syncService : BgSyncService.instance; // not bound yet: the engine the switch shows (the init reads it)
        if (service != null) {
            service.stopEngine(false);
        }
    }

    public final void toggleSync() {
        // Flips the engine from the switch's current value rather than from the service.
        if ((Boolean) this.autoStartState.getValue()) {
            stopSync();
        } else {
            startLoad();
        }
    }

    public final void bindSyncService() {
        if (!this.serviceBound) {
            // bindService returns false when the bind fails; the flag then stays false, so a later
            // call can try again.
            this.serviceBound = this.application.bindService(new Intent(this.application, BgSyncService.class), this.serviceConnection, Context.BIND_AUTO_CREATE);
            if (this.serviceBound) {
                // The closeable is registered only after a successful bind, so unbindService is
                // never called for a connection that was not bound.
                addCloseable("app.ui.PlaybackController.serviceConnection", () -> { // unbound as the model is cleared
                    this.serviceBound = false;
                    this.application.unbindService(this.serviceConnection);
                });
            }
        }
    }

    /** Sends the spatial (ADSP) settings to the engine. */
    public final void pushToDevice() {
        // Does nothing without a bound service; the spatial settings stay in reverbState.
        BgSyncService service = this.syncService;
        if (service != null) {
            service.setSpatialConfig((AdspSpatialConfig) this.reverbState.getValue());
        }
    }

    /** The spatial settings were changed (ActionHandler4): the engine takes them. */
    public final void onItemSelected(AdspSpatialConfig config) {
        BgSyncService service = this.syncService;
        if (service != null) {
            service.setSpatialConfig(config);
        }
    }

    /** Stores the spatial settings in the profile. */
    public final void removeItem(AdspSpatialConfig config) {
        // Stores the spatial settings in the profile under their key; nothing is sent to the
        // engine here.
        persistSetting(StringDecoders.decode(new byte[]{}, new byte[]{}), profile ->
                ZaldeNex.copy((ZaldeNex) profile, null, null, null, 0.0f, 0.0f, null, null, null, null, null, null, null, null, null, null, config, null, null, null, false, null, null, null, null, 33488895));
    }

    /** Stores a change of the profile under {@code key}; a newer change of the same key replaces it. */
    public final void putProfile(String key, Function1 update) {
        persistSetting(key, update);
    }

    /** Stores a change of the profile at once ({@link #submitEdit}). */
    public final void applyProfileUpdate(Function1 update) {
        // The completion returned by submitEdit is dropped; a change refused because nothing is
        // loaded is ignored silently.
        submitEdit(update::invoke);
    }

    /** Writes the edits still waiting (see {@link #putProfile}) now, as one change. */
    public final void flushPendingEdits() {
        // Pending beginner settings are written before the queued edits.
        resolvePendingRequest(); // the first commit's flushPendingEdits (PlaybackController.4) stores the beginner settings first
        if (this.pendingEdits.isEmpty()) {
            return;
        }
        // The edits are copied and the map cleared before submitting, so edits queued while the
        // write runs wait for the next flush.
        List edits = new ArrayList(this.pendingEdits.values());
        this.pendingEdits.clear();
        // Applies the edits in insertion order: edits A then B yield B(A(profile)).
        applyProfileUpdate(profile -> {
            Object result = profile;
            for (Object edit : edits) {
                result = ((Function1) edit).invoke(result);
            }
            return result;
        });
    }

    /**
     * Stores the beginner settings last changed (the first commit's applyPendingUpdate, PlaybackController.4): unless the
     * session changed since, into the profile while it is in the beginner mode (IndexedFunction kind 12's copy).
     */
    public final void resolvePendingRequest() {
        BeginnerPreviewKey pending = this.pendingRequest;
        // Cleared before the check, so the same settings are never stored twice.
        this.pendingRequest = null;
        // Stored only if no restoreState has run since (same session number) and the profile is
        // still in beginner mode.
        if (pending != null && pending.generation == ((Number) this.bandGainsState.getValue()).longValue() && this.colorState.getValue() == Status.BEGINNER) {
            submitEdit(profile -> ZaldeNex.copy((ZaldeNex) profile, null, null, null, 0.0f, 0.0f, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, pending.config, null, null, 29360127));
        }
    }

    /** The DAP bass keyframe being edited, or the profile's own bass curve. */
    public final BassCurve bassState() {
        // During an edit this is the curve saved at its start; otherwise the profile's current
        // bass curve.
        BassCurve saved = this.bandController;
        return saved != null ? saved : CoreUtils.defaultBassCurve((ProfileConfig) this.activeProfileState.getValue());
    }

    /**
     * Starts editing the keyframe at {@code percentage} of the media volume: the volume moves there and
     * the keyframe's values are shown for editing.
     */
    public final void editKeyframeAt(int percentage) {
        if (!isActionAllowed(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
            return;
        }
        // Values outside 0..100 are clamped: 120 becomes 100.
        int percent = UiHelpers4.coerceInInt(percentage, 0, 100);
        EditMode editMode = (EditMode) this.editModeFlow.getValue();
        // Only EditMode.GRAPHIC reads the graphic maps; every other mode reads the parametric
        // ones.
        boolean graphic = editMode == EditMode.GRAPHIC;
        Map keyframes = (Map) (graphic ? this.bandFrequencyState : this.bandGainsStateAlt).getValue();
        Map bassKeyframes = (Map) (graphic ? this.bandFrequencyStateAlt : this.bandQStateAlt).getValue();
        // Only an existing keyframe, regular or bass, at exactly this percent can be edited;
        // otherwise nothing happens.
        if (!keyframes.containsKey(percent) && !bassKeyframes.containsKey(percent)) {
            return;
        }
        moveVolume(percent);
        StateHolder5 profileState = this.activeProfileState;
        // The bass curve is saved only when no edit runs, so hopping between keyframes keeps the
        // one from before the first.
        if (!(Boolean) this.autoApplyState.getValue()) {
            this.bandController = CoreUtils.defaultBassCurve((ProfileConfig) profileState.getValue());
        }
        if (graphic) {
            EqualizerPreset keyframePreset = (EqualizerPreset) keyframes.get(percent);
            // A percent holding only a bass keyframe still gets an edit copy: the shown curve
            // renamed to "<percent>%".
            this.cacheState3.update(null, keyframePreset != null ? keyframePreset
                    : EqualizerPreset.copy((EqualizerPreset) this.baseLabelState.getValue(), "" + percent + "%", null, 5));
        } else {
            List stored = (List) keyframes.get(percent);
            // With no parametric bands stored at this percent, the current band list is kept.
            if (stored != null) {
                this.bandsFlow3.update(null, new ArrayList(CoroutineBuilders.normalizeFilters(stored)));
                int last = stored.size() - 1;
                this.selectedIndexState.update(null, UiHelpers4.coerceInInt(((Number) this.selectedIndexState.getValue()).intValue(), 0, last < 0 ? 0 : last));
            }
        }
        BassCurve bass = (BassCurve) bassKeyframes.get(percent);
        // Without a bass keyframe here, a blended curve is used when the DAP is enabled.
        if (bass == null && ((ProfileConfig) profileState.getValue()).enabled) {
            bass = interpolateCurve(percent, editMode);
        }
        if (bass != null) {
            profileState.update(null, CoreUtils.withBassCurve((ProfileConfig) profileState.getValue(), bass));
        }
        // Records which keyframe is open; the edit flag and the pushes below follow.
        this.errorMessageState.update(null, percent);
        this.autoApplyState.update(null, Boolean.TRUE);
        pushStateToService();
        BgSyncService service = this.syncService;
        if (service != null) {
            service.applyDapConfig((ProfileConfig) profileState.getValue());
        }
        updateFrequencyResponse(false);
        pushToDevice();
    }

    /** Stops editing a keyframe: the shown values follow the volume again. */
    public final void clearCurrentSelection() {
        this.errorMessageState.setValue(null);
        // The bass curve saved at the start of the edit goes back into the profile, then the saved
        // copy is dropped.
        BassCurve saved = this.bandController;
        if (saved != null) {
            this.activeProfileState.update(null, CoreUtils.withBassCurve((ProfileConfig) this.activeProfileState.getValue(), saved));
            this.bandController = null;
        }
        this.autoApplyState.update(null, Boolean.FALSE);
        // Ends the edit and shows the values at the current volume.
        updateBands(true, true);
    }

    public final void clearSelection() {
        clearCurrentSelection();
    }

    /** Starts an edit unless one runs: ActionHandler4's name for the first commit's beginPlayback (PlaybackController.4), as ensureAutoApply is ViewModelAction's. */
    public final void commitEdits() {
        ensureAutoApply();
    }

    /**
     * Sets the media volume to {@code percent} of its range: a keyframe edit ends, else the values at the volume show (the
     * first commit's setVolumePercent, PlaybackController.5, ends its preview or applies the effects there).
     */
    public final void setSystemVolume(int percent) {
        moveVolume(percent);
        // clearCurrentSelection already redraws, so returning avoids a second updateBands.
        if ((Boolean) this.autoApplyState.getValue()) {
            clearCurrentSelection();
            return;
        }
        updateBands(true, true);
    }

    /** Moves the media volume alone, as the first commit's editKeyframeAt (PlaybackController.4) does before its edit. */
    private void moveVolume(int percent) {
        // Percent 50 on a stream whose maximum is 15 gives 50 × 15 / 100 = 7 (integer division).
        int clamped = UiHelpers4.coerceInInt(percent, 0, 100);
        int max = this.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int volume = UiHelpers4.coerceInInt(clamped * max / 100, 0, max);
        this.outputState = volume;
        // The stream is written only when its volume differs, with flags 0, so no system volume UI
        // is shown.
        if (this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) != volume) {
            this.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
        }
        // The holder keeps the percent, not the stream index.
        this.bandIndexState.update(null, clamped);
    }

    /**
     * Runs setSystemVolume, then updateBands again with both arguments false.
     */
    public final void setVolumePercent(int percent) {
        setSystemVolume(percent);
        updateBands(false, false);
    }

    /** Selects a band of the parametric equalizer. */
    public final void selectBand(int index) {
        // Out-of-range indices are ignored and leave the selection unchanged.
        if (index >= 0 && index < ((List) this.bandsFlow3.getValue()).size()) {
            this.selectedIndexState.update(null, index);
        }
    }

    public final void selectTrackIndex(Integer index) {
        if (index != null) {
            selectBand(index);
        }
    }

    /** Stores the current values as the keyframe at {@code percent} of the volume. */
    public final void addKeyframe(int percent) {
        if (!isActionAllowed(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
            return;
        }
        // Keyframes are stored at a clamped position, so 150 is stored at 100.
        int position = UiHelpers4.coerceInInt(percent, 0, 100);
        boolean graphic = this.editModeFlow.getValue() == EditMode.GRAPHIC;
        StateHolder5 keyframes = graphic ? this.bandFrequencyState : this.bandGainsStateAlt;
        // A new map is built and published rather than changing the held one, so observers see a
        // different object.
        Map map = new java.util.LinkedHashMap((Map) keyframes.getValue());
        if (graphic) {
            // During an edit the edit copy is stored, otherwise the shown curve; both are renamed
            // to "<position>%".
            EqualizerPreset live = (EqualizerPreset) ((Boolean) this.autoApplyState.getValue() ? this.cacheState3 : this.baseLabelState).getValue();
            map.put(position, EqualizerPreset.copy(live, "" + position + "%", null, 5));
        } else {
            // the store keeps a parametric keyframe's bands as LabeledRanges (frequency, gain, Q, the type's name), by frequency
            ArrayList bands = new ArrayList();
            // Each filter becomes a LabeledRange; the list is then sorted by BandComparator kind
            // 25.
            for (Object band : (List) this.bandsFlow3.getValue()) {
                BiquadFilter filter = (BiquadFilter) band;
                bands.add(new LabeledRange(filter.frequency, filter.gainDb, filter.q, filter.type.name()));
            }
            bands.sort(new BandComparator(25));
            map.put(position, bands);
        }
        keyframes.update(null, map);
        StateHolder5 bassKeyframes = graphic ? this.bandFrequencyStateAlt : this.bandQStateAlt;
        Map bassMap = new java.util.LinkedHashMap((Map) bassKeyframes.getValue());
        ProfileConfig profile = (ProfileConfig) this.activeProfileState.getValue();
        // With the DAP off, any bass keyframe at this position is removed instead.
        if (profile.enabled) { // the first commit's addKeyframe (PlaybackController.5): the shown DAP bass, kept while the DAP is on
            bassMap.put(position, CoreUtils.defaultBassCurve(profile));
        } else {
            bassMap.remove(position);
        }
        bassKeyframes.update(null, bassMap);
        this.autoApplyState.update(null, Boolean.FALSE); // and the keyframe edit ends with its values kept
        this.errorMessageState.setValue(null);
        this.bandController = null;
        // the first commit's save job (PlaybackController.5's addKeyframe): once stored, a toast names the volume
        CoroutineBuilders.launch(ScopeProvider.scopeOf(this), null, new KeyframeSaveJob(createSnapshot2(), this, position, null), 3);
        // Mask 1 only redraws and sends; the keyframes were already stored by createSnapshot2
        // above.
        applyBandsChanged(this, 1);
    }

    /** The level display: the levels of the current curve, shown at once or animated to. */
    public final void refreshLevels(boolean immediate) {
        // Both branches read the target array. The immediate branch snaps every bar and the level
        // display; the other animates from what is drawn.
        float[] levels = (float[]) this.bandLevelsTarget.getValue();
        if (immediate) {
            int index = 0;
            for (Object item : this.bandFilters) {
                LevelSpring band = (LevelSpring) item;
                float logMin = (float) Math.log10(20.0F);
                float logMax = (float) Math.log10(20000.0F);
                // 1000 Hz gives (3 - 1.301) / (4.301 - 1.301) ≈ 0.566; with 257 points,
                // (int)(0.566 × 256) = 144.
                float position = ((float) Math.log10(this.bandFrequencies[index]) - logMin) / (logMax - logMin);
                // Setting current and target equal and velocity to zero leaves each spring at rest
                // on its value.
                band.target = band.current = levels[UiHelpers4.coerceInInt((int) (Math.max(0.0f, Math.min(1.0f, position)) * (levels.length - 1)), 0, levels.length - 1)];
                band.velocity = 0.0F;
                index++;
            }
            this.bandLevelsState.update(null, levels);
            return;
        }
        float[] shown = (float[]) this.bandLevelsState.getValue();
        CoroutineBuilders.launch(ScopeProvider.scopeOf(this), null, new EqualizerAnimationCoroutine(shown, levels, this, null), 3);
    }

    /** Copies the command that starts the Shizuku-less helper script (adb shell sh <path>) to the clipboard. */
    public final void copyScriptCommand(Context context) {
        // Any failure (no clipboard service, a toast outside the main thread) goes to
        // ComposeSupport.wrapError instead of propagating.
        try {
            ClipboardManager clipboard = context.getSystemService(ClipboardManager.class);
            clipboard.setPrimaryClip(ClipData.newPlainText(StringDecoders.decode(new byte[]{}, new byte[]{}), getScriptPath()));
            Toast.makeText(context, StringDecoders.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
        } catch (Throwable e) {
            ComposeSupport.wrapError(e);
        }
    }

    /** Where the helper script is written. */
    public final String getScriptPath() {
        // getExternalFilesDir returns null when external storage is unavailable; a fixed text is
        // returned then.
        File dir = this.application.getExternalFilesDir(null);
        return dir != null ? new File(dir, StringDecoders.decode(new byte[]{}, new byte[]{})).getAbsolutePath()
                : StringDecoders.decode(new byte[]{}, new byte[]{});
    }

    /** Imports a profile file the user picked: its text is read (UriTextLoader) and imported as a configuration. */
    public final void importFile(Uri uri) {
        // Reads on Dispatchers.IO; the flag tells the loader whether the language mode is
        // Mode.PRIMARY.
        CoroutineBuilders.launch(ScopeProvider.scopeOf(this), Dispatchers.IO, new UriTextLoader(this, uri, this.bandTypeSetting.getValue() == Mode.PRIMARY, null), 2);
    }

    /** The profile as stored, for the import to merge into. */
    public final ZaldeNex getProfileFlow() {
        return currentTrackInfo();
    }

    /** Reads the stored state again (after an import replaced it). */
    public final void reloadState() {
        // Calls the ZaldeNex overload, which prefers the stored profile of the active slot over
        // the argument.
        restoreState(currentTrackInfo());
    }

    /** Locks or unlocks a card against edits. */
    public final void setActionLocked(String actionKey, boolean locked) {
        java.util.LinkedHashSet set = new java.util.LinkedHashSet((java.util.Set) this.queueFlow.getValue());
        // Adding a key already present, or removing one that is absent, changes nothing and
        // returns before any write.
        if (locked ? !set.add(actionKey) : !set.remove(actionKey)) {
            return;
        }
        this.queueFlow.update(null, set);
        this.isLocked = !set.isEmpty();
        // Any assistant request in flight is cancelled, and the new lock set is stored in the
        // profile.
        cancelFetch(); // the first commit's setActionLocked (PlaybackController.5) drops the assistant's request in flight
        persistSetting(StringDecoders.decode(new byte[]{}, new byte[]{}), profile ->
                ZaldeNex.copy((ZaldeNex) profile, null, null, null, 0.0f, 0.0f, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, set, 16777215));
    }

    public final void setActionLocked(String actionKey, Boolean locked) {
        setActionLocked(actionKey, locked.booleanValue());
    }

    /**
     * An action is allowed only if the base allows it and its key is not in the lock set.
     */
    @Override
    public boolean isActionAllowed(String actionKey) {
        return super.isActionAllowed(actionKey) && !((java.util.Set) this.queueFlow.getValue()).contains(actionKey);
    }

    /** Whether the engine runs. */
    public final boolean isActive() {
        return (Boolean) this.autoStartState.getValue();
    }

    /** The equalizer mode being edited, as the list screen reads it. */
    public final ModeState currentMode() {
        return this.bufferFlow;
    }

    /** Whether {@code key} is the slot the profile belongs to (the device being tuned). */
    public final boolean matches(String key) {
        return Preconditions.areEqual(((AudioDeviceSlot) this.eqSettingsState.getValue()).key, key);
    }

    /** Moves the media volume to {@code percent} and shows the values for it. */
    public final void seekTo(int percent) {
        setVolumePercent(percent);
    }

    /** Asks the assistant: the message joins the chat and a tuning request starts. */
    public final void sendMessage(String text, List attachments) {
        // Whitespace-only text becomes empty and is not sent.
        String trimmed = StringFunctions.trim(text).toString(); // Kotlin's trim (white space such as U+3000 too), as the first commit's sendMessage (PlaybackController.5)
        // Nothing is sent while a request runs, or when the session number no longer matches.
        if (trimmed.isEmpty() || (Boolean) this.isBusy.getValue() || !matchesSession(((Number) this.bandGainsState.getValue()).longValue(), null)) { // the first commit's sendMessage sends only in the current session (isVersionCurrent(version, null))
            return;
        }
        ChatMessage message = new ChatMessage(ParamMode.USER, trimmed, attachments, null, null, 497);
        ArrayList updated = new ArrayList((java.util.Collection) this.messagesState.getValue());
        updated.add(message);
        this.messagesState.update(null, updated);
        this.isBusy.update(null, Boolean.TRUE);
        this.errorState2.setValue(this.bandTypeSetting.getValue() == Mode.PRIMARY ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{})); // the first commit's sendMessage shows its status text (statusText) while the request runs
        AxisOffset ticket;
        synchronized (this.requestCounter) {
            // Taken under the counter's lock: with the counter at 4, the ticket carries 5 together
            // with the session key.
            ticket = new AxisOffset(++this.requestCounter.value, sessionKey());
        }
        // The task gets the chat including the new message, the ticket and a snapshot of the state
        // before any change.
        this.fetchJob = CoroutineBuilders.launch(ScopeProvider.scopeOf(this), null, new SendMessageTask(this, attachments, trimmed, this.bandTypeSetting.getValue() == Mode.PRIMARY, updated, ticket, message, snapshotState(), null), 3);
    }

    /** Stops waiting for the assistant's reply. */
    public final void cancelFetch() {
        synchronized (this.requestCounter) {
            // Raising the counter makes a reply already on its way compare as outdated, even if
            // the job does not stop at once.
            this.requestCounter.value++;
        }
        if (this.fetchJob != null) {
            this.fetchJob.cancel(null);
        }
        this.fetchJob = null;
        this.isBusy.update(null, Boolean.FALSE);
        this.errorState2.setValue(null); // as the first commit's cancelSending
    }

    public final void cancelScan() {
        cancelFetch();
    }

    /** The skills in the favourites (apart from the locked cards). */
    public final StateHolder5 favorites = MutableStates.createMutable(EmptyItemSet.INSTANCE);

    /** Adds or removes a skill from the favourites. */
    public final void updateFavorite(String key, boolean add) {
        // Works on a copy and publishes a new set; adding a key already present or removing an
        // absent one still publishes.
        java.util.LinkedHashSet set = new java.util.LinkedHashSet((java.util.Set) this.favorites.getValue());
        if (add) {
            set.add(key);
        } else {
            set.remove(key);
        }
        this.favorites.update(null, set);
    }

    /** Imports a configuration from the text of a file (UriTextLoader): a profile or a tuning style (ConfigImportCoroutine). */
    public final void selectPreset(String text) {
        // Runs in the model's scope, so the import stops if the model is cleared.
        CoroutineBuilders.launch(ScopeProvider.scopeOf(this), null, new ConfigImportCoroutine(this, text, null), 3);
    }

    /** The tracked values for the selected slot, by the slot's device. */
    public final void restoreQueue(QueueConfig config) {
        // The cast throws ClassCastException when config is not an EqualizerBands.
        onItemSelected((EqualizerBands) config);
    }

    public final void applySnapshot(SettingsSnapshot snapshot) {
        // Records the snapshot in appearanceState through the overload below.
        applySettings(snapshot, true);
    }

    /** The DAP settings' commit (ViewModelCallback 13): applied to the player, as applySnapshot applies the settings'. */
    public final void applySnapshot(ProfileConfig settings) {
        applySettings(settings, true);
    }

    /** The appearance settings chosen on the settings screen. */
    public final StateHolder5 appearanceState = new StateHolder5(null);

    public final void applySettings(SettingsSnapshot snapshot, boolean applyToPlayer) {
        this.appearanceState.update(null, snapshot);
    }

    public final void applyQueue(QueueConfig config, boolean applyToPlayer) {
        // The cast to EqualizerBands throws ClassCastException for any other QueueConfig.
        super.applyQueue((EqualizerBands) config, applyToPlayer);
    }

    public final void applyOutputMode(HapticConfig config, boolean applyToPlayer) {
        applyPreset(config, applyToPlayer);
    }

    /** The tuner value {@code kind} (TunerPanel's sliders: 1 the graphic Q, 2 the master gain) set on the screen: the first commit's ActionHandler4 kinds 1 and 2. */
    public final void setTunerValue(int kind, float value) {
        // The handler is built for one kind and invoked with the value.
        new ActionHandler4(this, kind).invoke(value);
    }

    /** Hides or shows the card of the recent profiles. */
    public final void setRecentCardHidden(boolean hidden) {
        this.favoritesState.update(null, hidden);
    }

    /** Keeps the engine running while the app is in the background. */
    public final void setKeepAlive(boolean keepAlive) {
        this.bookmarkState.update(null, keepAlive);
    }

    /** Begins an edit and stores the equalizer mode (graphic or parametric) as the app's setting. */
    public final void persistBandType() {
        ensureAutoApply(); // PlaybackControllerAction's add-band calls it outside an edit, as ActionHandler4's remove commitEdits: the first commit's beginPlayback
        this.eventLog.saveMode((EditMode) this.editModeFlow.getValue());
    }

    /** {@link #submitEdit} under the name ComputeFunction calls it by: null when nothing is stored or the route changed. */
    public final CompletableAwaiter findOrCreate(Function1 update) {
        return submitEdit(update::invoke);
    }

    /** Sends a value of the profile's tuning to the engine. */
    public final void post(Function1 update) {
        applyProfileUpdate(update);
        pushStateToService();
    }

    /** The scale the spectrum is drawn in. */
    public final Scale currentScale() {
        // LOG while scanningStore is true, otherwise BAND.
        return (Boolean) this.scanningStore.getValue() ? Scale.LOG : Scale.BAND;
    }

    /** The device the user listens on, for the assistant's instruction. */
    public final DeviceInfo.Source deviceRepository() {
        return new DeviceInfo.Source(this.application, (AudioDeviceSlot) this.eqSettingsState.getValue());
    }

    /** The post-EQ's processing as the band controls show it: the post-EQ stage's status (curveState) as a band configuration. */
    public final ModeState bandConfig = new ModeState(new StateHolder5(null)) {
        @Override
        public Object getValue() {
            // Both overrides go to curveState, mapping each status through BandConfig.of; the
            // wrapped holder passed to the constructor is not read by them.
            return BandConfig.of((PostEqStatus) curveState.getValue());
        }

        @Override
        public Object collect(ValueCallback collector, ResultSink continuation) {
            return curveState.collect((status, next) -> collector.invoke(BandConfig.of((PostEqStatus) status), next), continuation);
        }
    };

    /** Whether the haptic resonator is running (the haptics manager's active state), as the beginner settings' haptics row shows it. */
    public final ModeState resonatorSource = new ModeState(new StateHolder5(null)) {
        @Override
        public Object getValue() {
            // Reads and collects the manager's active state directly, so the value is always the
            // manager's.
            return audioRouter.activeState.getValue();
        }

        @Override
        public Object collect(ValueCallback collector, ResultSink continuation) {
            return audioRouter.activeState.collect(collector, continuation);
        }
    };

    /** The vendor effect settings of the profile (ColorOS and vivo), for the engine to apply. */
    public final ModeState deviceSettingsState = new ModeState(new StateHolder5(null)) {
        @Override
        public Object getValue() {
            // Built from the two holders each time it is read; collectors get a new value whenever
            // either holder changes.
            return new DeviceSettings((ScrollFlags) bassBoostState.getValue(), (DisplayOptions) keyframeFlow.getValue());
        }

        @Override
        public Object collect(ValueCallback collector, ResultSink continuation) {
            return CompositeKeyHash.combine(bassBoostState, keyframeFlow, (colorOs, vivo, next) -> new DeviceSettings((ScrollFlags) colorOs, (DisplayOptions) vivo))
                    .collect(collector, continuation);
        }
    };

    /** Applies a change of the beginner-mode settings made on its screen. */
    public final void dispatchEvent(BeginnerConfig updated) {
        // The function ignores the current settings and returns the given ones; flushPendingEdits
        // then stores them at once.
        applySettingsChange(current -> updated);
        flushPendingEdits(); // a pick is stored at once, as a slider's change when let go (BoundMethodReference)
    }

    /**
     * Posts a one-time notice (see {@link UiEvent}) on the view model's event flow. Not alertState: the
     * first commit keeps the bound engine's state there (AudioServiceInit) and null once unbound.
     */
    public final void postEvent(UiEvent event) {
        // Posted to eventBus, which the screens observe for one-time notices.
        this.eventBus.post(event);
    }

    /**
     * Shows a profile: every state takes the profile's part (the one stored for the active slot when
     * there is one). Jobs still running are cancelled first, so none writes over what is restored.
     */
    @Override
    public void restoreState(ZaldeNex config) {
        // The request in flight is cancelled first, so its reply cannot apply to the profile being
        // loaded.
        cancelFetch();
        SavedAudioState saved = this.audioRepository.currentSnapshot();
        // The profile stored for the active slot wins over the argument; the argument is used only
        // when none is stored.
        ZaldeNex kf = saved != null && saved.profiles != null && saved.profiles.get(saved.activeSlot) != null
                ? (ZaldeNex) saved.profiles.get(saved.activeSlot) : config;
        if (saved != null) {
            this.activeKey = saved.activeSlot;
            this.eqSettingsState.update(null, saved.activeSlot);
        }
        // Raising the session number makes older requests, pending beginner settings and snapshots
        // compare as stale.
        this.bandGainsState.update(null, ((Number) this.bandGainsState.getValue()).longValue() + 1L);
        this.pendingRequest = null;
        // Null parts of the profile leave the current value, except the four keyframe maps, which
        // are reset to empty.
        this.duration.update(null, kf.masterGain);
        this.frequencyState.update(null, kf.geqQFactor);
        if (kf.tuningMode != null) {
            this.colorState.update(null, kf.tuningMode);
        }
        if (kf.lockedCards != null) {
            this.queueFlow.update(null, kf.lockedCards);
            this.isLocked = !kf.lockedCards.isEmpty();
        }
        if (kf.eqMode != null) {
            this.editModeFlow.update(null, kf.eqMode);
        }
        this.bandFrequencyState.update(null, kf.graphicKeyframes != null ? kf.graphicKeyframes : EmptyMaps.INSTANCE);
        this.bandGainsStateAlt.update(null, kf.parametricKeyframes != null ? kf.parametricKeyframes : EmptyMaps.INSTANCE);
        this.bandFrequencyStateAlt.update(null, kf.graphicDapBassKeyframes != null ? kf.graphicDapBassKeyframes : EmptyMaps.INSTANCE);
        this.bandQStateAlt.update(null, kf.parametricDapBassKeyframes != null ? kf.parametricDapBassKeyframes : EmptyMaps.INSTANCE);
        BgSyncService service = this.syncService;
        // A bound service reports the engine's real state; otherwise the profile's stored flag is
        // used.
        this.autoStartState.update(null, service != null ? service.engineStateFlow.getValue() : kf.engineActive);
        // errorState holds the interruption, as AudioServiceInit and kind 18 fill it (the first commit's statusFlow here).
        this.errorState.update(null, service != null ? service.interruptionFlow.getValue() : null);
        this.pendingLevelState.update(null, kf.limiterThreshold);
        if (kf.postEqConfig != null) {
            this.channelState.update(null, kf.postEqConfig);
        }
        if (kf.mbcConfig != null) {
            this.bandsState.update(null, kf.mbcConfig);
        }
        if (kf.dapConfig != null) {
            this.bandIndexCounter.update(null, AudioEffectUtils.sanitizeConfig(kf.dapConfig));
        }
        if (kf.colorOsConfig != null) {
            this.bassBoostState.update(null, kf.colorOsConfig);
        }
        if (kf.vivoConfig != null) {
            this.keyframeFlow.update(null, kf.vivoConfig);
        }
        if (kf.hapticConfig != null) {
            this.dialogState.update(null, kf.hapticConfig);
        }
        if (kf.reverbConfig != null) {
            this.cacheState.update(null, kf.reverbConfig);
        }
        if (kf.adspSpatialConfig != null) {
            this.reverbState.update(null, kf.adspSpatialConfig);
        }
        if (kf.limiterConfig != null) {
            this.currentItemState.update(null, kf.limiterConfig);
        }
        if (kf.beginnerConfig != null) {
            this.options.update(null, kf.beginnerConfig);
        }
        // Any edit ends before the base restores its part, and updateBands finally shows the
        // values at the volume.
        this.autoApplyState.update(null, Boolean.FALSE);
        this.errorMessageState.setValue(null);
        this.bandController = null;
        super.restoreState(kf);
        updateBands(true, true);
    }

    /**
     * Aplica en lote los cambios de la accion.
     * Devuelve la instantanea tomada antes de aplicarlos.
     * Lanza IllegalStateException si la sesion no coincide o alguna accion no esta permitida.
     */
    public final AudioSnapshot applySettings(AudioAction action) {
        StringDecoders.decode(new byte[]{}, new byte[]{});
        // Taken before any change and returned, so the caller can hand it to
        // restoreState(AudioSnapshot) to undo the batch.
        final AudioSnapshot before = this.snapshotState();
        // A stale session throws before anything changes.
        if (!this.matchesSession(((Number) this.bandGainsState.getValue()).longValue(), (Integer) null)) {
            final String msg = StringDecoders.decode(new byte[]{}, new byte[]{}).toString();
            throw new IllegalStateException(msg);
        } else {
            // Every card the action touches is checked first, so a locked card throws with nothing
            // applied.
            final KeyList flags = PresetFactory.buildFlags(action);
            if (!flags.isEmpty()) {
                final Iterator iterator = flags.iterator();
                while (iterator.hasNext()) {
                    if (!this.isActionAllowed((String) iterator.next())) {
                        final String msg = StringDecoders.decode(new byte[]{}, new byte[]{}).toString();
                        throw new IllegalStateException(msg);
                    }
                }
            }
            final Boolean clearAll = action.clearAllKeyframes;
            final Map multiResult = action.multiKeyframes;
            final ArrayList indices = action.deleteKeyframes;
            final Number deleteVol = action.deleteKeyframeVolume;
            final Map peqAll = action.multiKeyframesPeq;
            // Any keyframe change in the batch ends an open keyframe edit first, restoring its
            // bass curve.
            if (Preconditions.valuesEqual(clearAll, Boolean.TRUE) || deleteVol != null || (indices != null && !indices.isEmpty()) || (multiResult != null && !multiResult.isEmpty()) || (peqAll != null && !peqAll.isEmpty())) {
                this.resetKeyframes();
            }

            final List eqGains = action.eqBands;
            final ArrayList peqList = action.peqBands;
            // Si el lote trae un cambio de modo, me paro en ese (o uso el que ya estaba).
            final String eqMode = action.eqMode;
            final StateHolder5 modeFlow = this.editModeFlow;
            modeSwitch:
            {
                // The name is upper-cased and trimmed, then matched by hash and confirmed with
                // equals. Two accepted names select EditMode.SIMPLE and two select
                // EditMode.ADVANCED; any other name leaves the mode as it is.
                if (eqMode != null) {
                    final String upperMode = eqMode.toUpperCase(Locale.ROOT);
                    final String mode = StringHelpers.trim(upperMode).toString();
                    toAdvanced:
                    {
                        switch (mode.hashCode()) {
                            case 70451:
                                if (!mode.equals(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
                                    break modeSwitch;
                                }
                                break toAdvanced;
                            case 79100:
                                if (mode.equals(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
                                    break;
                                }
                                break modeSwitch;
                            case 943840656:
                                if (!mode.equals(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
                                    break modeSwitch;
                                }
                                break;
                            case 998325960:
                                if (!mode.equals(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
                                    break modeSwitch;
                                }
                                break toAdvanced;
                            default:
                                break modeSwitch;
                        }
                        if (modeFlow.getValue() != EditMode.SIMPLE) {
                            this.setPlaybackMode(EditMode.SIMPLE);
                        }
                        break modeSwitch;
                    }
                    if (modeFlow.getValue() != EditMode.ADVANCED) {
                        this.setPlaybackMode(EditMode.ADVANCED);
                    }
                } else {
                    // Without a mode name, parametric data switches to SIMPLE. Graphic gains alone
                    // switch SIMPLE to ADVANCED.
                    if (peqList != null || peqAll != null) {
                        if (modeFlow.getValue() != EditMode.SIMPLE) {
                            this.setPlaybackMode(EditMode.SIMPLE);
                            break modeSwitch;
                        }
                    }
                    if (eqGains != null && peqList == null && modeFlow.getValue() == EditMode.SIMPLE) {
                        this.setPlaybackMode(EditMode.ADVANCED);
                    }
                }
            }

            // Limpiar todo el EQ.
            if (Preconditions.valuesEqual(clearAll, Boolean.TRUE)) {
                // In this batch ADVANCED works on the graphic maps and other modes on the
                // parametric ones; only the current mode's maps are cleared.
                if (modeFlow.getValue() == EditMode.ADVANCED) {
                    this.bandFrequencyState.setValue(EmptyMaps.INSTANCE);
                    this.bandFrequencyStateAlt.setValue(EmptyMaps.INSTANCE);
                } else {
                    this.bandGainsStateAlt.setValue(EmptyMaps.INSTANCE);
                    this.bandQStateAlt.setValue(EmptyMaps.INSTANCE);
                }

                this.clearPendingEdits();
                this.autoApplyState.setValue(Boolean.FALSE);
                this.errorMessageState.setValue((Object) null);
                this.updateBands(true, true);
                this.restorePlayback();
            }

            // Borra keyframes por volumen.
            final LinkedHashSet indexSet = new LinkedHashSet();
            // Volumes are clamped and gathered in a set, so duplicates count once: 120 plus [100,
            // 30] gives {100, 30}.
            if (deleteVol != null) {
                indexSet.add(UiHelpers4.coerceInInt(deleteVol.intValue(), 0, 100));
            }
            if (indices != null) {
                final Iterator iterator = indices.iterator();
                while (iterator.hasNext()) {
                    indexSet.add(UiHelpers4.coerceInInt(((Number) iterator.next()).intValue(), 0, 100));
                }
            }
            if (!indexSet.isEmpty()) {
                // The keyframe and its bass keyframe at each volume are removed together from the
                // current mode's maps.
                if (modeFlow.getValue() == EditMode.ADVANCED) {
                    final Map advancedMap = MapUtils.mutableCopy((Map) this.bandFrequencyState.getValue());
                    final Map gainMap = MapUtils.mutableCopy((Map) this.bandFrequencyStateAlt.getValue());
                    final Iterator iterator = indexSet.iterator();

                    while (iterator.hasNext()) {
                        final int idx = ((Number) iterator.next()).intValue();
                        advancedMap.remove(Integer.valueOf(idx));
                        gainMap.remove(Integer.valueOf(idx));
                    }

                    this.bandFrequencyState.setValue(advancedMap);
                    this.bandFrequencyStateAlt.setValue(gainMap);
                } else {
                    final Map simpleMap = MapUtils.mutableCopy((Map) this.bandGainsStateAlt.getValue());
                    final Map simpleQMap = MapUtils.mutableCopy((Map) this.bandQStateAlt.getValue());
                    final Iterator iterator = indexSet.iterator();

                    while (iterator.hasNext()) {
                        final int idx = ((Number) iterator.next()).intValue();
                        simpleMap.remove(Integer.valueOf(idx));
                        simpleQMap.remove(Integer.valueOf(idx));
                    }

                    this.bandGainsStateAlt.setValue(simpleMap);
                    this.bandQStateAlt.setValue(simpleQMap);
                }

                this.clearPendingEdits();
                this.autoApplyState.setValue(Boolean.FALSE);
                this.errorMessageState.setValue((Object) null);
                this.updateBands(true, true);
                this.restorePlayback();
            }

            // Guarda keyframes en modo avanzado.
            if (multiResult != null) {
                // Each entry builds a full default band list and sets gains by index, clamped to
                // ±40 dB. Values [3, -50] give band 0 at 3 dB, band 1 at -40 dB and the rest at
                // their defaults.
                final Map advancedMapx = multiResult.isEmpty() ? null : multiResult;
                if (advancedMapx != null) {
                    final Map freqMap = MapUtils.mutableCopy((Map) this.bandFrequencyState.getValue());

                    for (Map.Entry entry : (Set<Map.Entry>) advancedMapx.entrySet()) {
                        final int volume = ((Number) entry.getKey()).intValue();
                        final List values = (List) entry.getValue();
                        final int clampedVol = UiHelpers4.coerceInInt(volume, 0, 100);
                        final float[] frequencies = EqualizerPreset.BAND_FREQUENCIES;
                        final ArrayList defaults = EqualizerPreset.DEFAULT_BANDS;
                        final ArrayList newBands = new ArrayList(CollectionsKt.collectionSizeOrDefault(defaults, 10));
                        int id = 0;

                        for (Object item : defaults) {
                            final int nextId = id + 1;
                            if (id < 0) {
                                CollectionUtils.throwIndexOverflow();
                                throw null;
                            }

                            ParametricEqBand band = (ParametricEqBand) item;
                            if (id < values.size()) {
                                band = ParametricEqBand.copy(band,
                                    0.0F,
                                    UiHelpers4.coerceInFloat(((Number) values.get(id)).floatValue(), -40.0F, 40.0F),
                                    0.0F,
                                    29
                                );
                            }
                            newBands.add(band);
                            id = nextId;
                        }
                        freqMap.put(clampedVol, new EqualizerPreset(HashUtils.concatIntString(clampedVol, "", "%"), newBands));
                    }
                    this.bandFrequencyState.setValue(freqMap);
                    this.clearPendingEdits();
                    this.autoApplyState.setValue(Boolean.FALSE);
                    this.errorMessageState.setValue((Object) null);
                    this.updateBands(true, true);
                    this.restorePlayback();
                }
            }

            // Guarda keyframes en modo simple.
            if (peqAll != null) {
                // Each volume merges into the keyframe already stored there, or into the current
                // bands when none is, then filters with ComparatorKey kind 15.
                final Map peqMap = peqAll.isEmpty() ? null : peqAll;
                if (peqMap != null) {
                    final LinkedHashMap freqMap = MapUtils.mutableCopy((Map) this.bandGainsStateAlt.getValue());

                    for (Map.Entry entry : (Set<Map.Entry>) peqMap.entrySet()) {
                        final int volume = ((Number) entry.getKey()).intValue();
                        final List values = (List) entry.getValue();
                        final int clampedVol = UiHelpers4.coerceInInt(volume, 0, 100);
                        final List existing = (List) freqMap.get(clampedVol);
                        final ArrayList merged = buildBands(existing != null ? CoroutineBuilders.copyList(existing) : (List) this.bandsFlow3.getValue(), values);
                        freqMap.put(clampedVol, CoroutineBuilders.toUnmodifiable(ListUtils.filter(merged, new ComparatorKey(15))));
                    }
                    this.bandGainsStateAlt.setValue(freqMap);
                    this.clearPendingEdits();
                    this.autoApplyState.setValue(Boolean.FALSE);
                    this.errorMessageState.setValue((Object) null);
                    this.updateBands(true, true);
                    this.restorePlayback();
                }
            }

            final String eqPreset = action.eqPreset;
            if (eqPreset != null) {
                // Lower-cased and trimmed, then matched by hash and equals. Several accepted names
                // load the same preset through loadPlaylist; an unknown name changes nothing.
                final String lowerPreset = eqPreset.toLowerCase(Locale.ROOT);
                final String presetName = StringHelpers.trim(lowerPreset).toString();
                switch (presetName.hashCode()) {
                    case -950752701: {
                        if (!presetName.equals(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
                            break;
                        }
                        final float[] frequencies = EqualizerPreset.BAND_FREQUENCIES;
                        this.loadPlaylist(EmptyMarker.createFirst());
                        break;
                    }
                    case -865597868: {
                        if (!presetName.equals(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
                            break;
                        }
                        final float[] frequencies = EqualizerPreset.BAND_FREQUENCIES;
                        this.loadPlaylist(EmptyMarker.createSecond());
                        break;
                    }
                    case -849308104: {
                        if (!presetName.equals(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
                            break;
                        }
                        final float[] frequencies = EqualizerPreset.BAND_FREQUENCIES;
                        this.loadPlaylist(EmptyMarker.createThird());
                        break;
                    }
                    case -611635497: {
                        if (!presetName.equals(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
                            break;
                        }
                        final float[] frequencies = EqualizerPreset.BAND_FREQUENCIES;
                        this.loadPlaylist(EmptyMarker.createSecond());
                        break;
                    }
                    case 3016415: {
                        if (!presetName.equals(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
                            break;
                        }
                        final float[] frequencies = EqualizerPreset.BAND_FREQUENCIES;
                        this.loadPlaylist(EmptyMarker.createFirst());
                        break;
                    }
                    case 3145593: {
                        if (!presetName.equals(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
                            break;
                        }
                        final float[] frequencies = EqualizerPreset.BAND_FREQUENCIES;
                        this.loadPlaylist(EmptyMarker.createFourth());
                        break;
                    }
                    case 112380533: {
                        if (!presetName.equals(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
                            break;
                        }
                        final float[] frequencies = EqualizerPreset.BAND_FREQUENCIES;
                        this.loadPlaylist(EmptyMarker.createThird());
                        break;
                    }
                    case 954328409: {
                        if (!presetName.equals(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
                            break;
                        }
                        final float[] frequencies = EqualizerPreset.BAND_FREQUENCIES;
                        this.loadPlaylist(EmptyMarker.createThird());
                        break;
                    }
                    case 1192001016: {
                        if (!presetName.equals(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
                            break;
                        }
                        final float[] frequencies = EqualizerPreset.BAND_FREQUENCIES;
                        this.loadPlaylist(EmptyMarker.createSecond());
                        break;
                    }
                    case 1540578082: {
                        if (!presetName.equals(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
                            break;
                        }
                        final float[] frequencies = EqualizerPreset.BAND_FREQUENCIES;
                        this.loadPlaylist(EmptyMarker.createFirst());
                        break;
                    }
                    default:
                        break;
                }
            }

            final Boolean saveFlag = action.saveKeyframe;
            final StateHolder5 volumeFlow = this.bandIndexState;
            gainsBlock:
            {
                // Graphic gains target the requested volume (clamped) or the current one.
                if (eqGains != null) {
                    final Integer newVolume = action.getKeyframeVolume();
                    final int targetVolume;
                    if (newVolume != null) {
                        targetVolume = UiHelpers4.coerceInInt(newVolume, 0, 100);
                    } else {
                        targetVolume = ((Number) volumeFlow.getValue()).intValue();
                    }
                    if (action.getKeyframeVolume() != null) {
                        final Integer requestedVolume = action.getKeyframeVolume();
                        final int currentVolume = ((Number) volumeFlow.getValue()).intValue();
                        // A requested volume different from the current one is written straight
                        // into the keyframe at that volume, without touching the live curve.
                        if (requestedVolume == null || requestedVolume.intValue() != currentVolume) {
                            final float[] bandFrequencies = EqualizerPreset.BAND_FREQUENCIES;
                            final ArrayList defaultBands = EqualizerPreset.DEFAULT_BANDS;
                            final ArrayList gainBands = new ArrayList(CollectionsKt.collectionSizeOrDefault(defaultBands, 10));
                            int gainIndex = 0;
                            for (Object bandItem : defaultBands) {
                                final int nextGainIndex = gainIndex + 1;
                                if (gainIndex < 0) {
                                    CollectionUtils.throwIndexOverflow();
                                    throw null;
                                }
                                ParametricEqBand gainBand = (ParametricEqBand) bandItem;
                                if (gainIndex < eqGains.size()) {
                                    gainBand = ParametricEqBand.copy(gainBand, 0.0F, UiHelpers4.coerceInFloat(((Number) eqGains.get(gainIndex)).floatValue(), -40.0F, 40.0F), 0.0F, 29);
                                }
                                gainBands.add(gainBand);
                                gainIndex = nextGainIndex;
                            }
                            final Map keyframeMap = MapUtils.mutableCopy((Map) this.bandFrequencyState.getValue());
                            keyframeMap.put(targetVolume, new EqualizerPreset(HashUtils.concatIntString(targetVolume, "", "%"), gainBands));
                            this.bandFrequencyState.setValue(keyframeMap);
                            this.clearPendingEdits();
                            this.updateBands(true, true);
                            this.restorePlayback();
                            break gainsBlock;
                        }
                    }

                    this.applyGains(eqGains);
                    // Otherwise the gains go live. They are saved as a keyframe unless
                    // saveKeyframe is explicitly false; a missing flag saves.
                    if (!Preconditions.valuesEqual(saveFlag, Boolean.FALSE)) {
                        this.addKeyframe(targetVolume); // the first commit's name here (setVolumePercent, as ActionRunner's save) is addKeyframe: the answer's saveKeyframe
                    }
                } else if (Preconditions.valuesEqual(saveFlag, Boolean.TRUE) && eqPreset != null) {
                    final Integer presetVolume = action.getKeyframeVolume();
                    this.addKeyframe(presetVolume != null ? UiHelpers4.coerceInInt(presetVolume.intValue(), 0, 100) : ((Number) volumeFlow.getValue()).intValue());
                }
            }

            peqBlock:
            {
                if (peqList != null) {
                    final Integer peqVolume = action.getKeyframeVolume();
                    final int peqTargetVolume;
                    if (peqVolume != null) {
                        peqTargetVolume = UiHelpers4.coerceInInt(peqVolume, 0, 100);
                    } else {
                        peqTargetVolume = ((Number) volumeFlow.getValue()).intValue();
                    }
                    if (action.getKeyframeVolume() != null) {
                        final Integer requestedPeqVolume = action.getKeyframeVolume();
                        final int currentPeqVolume = ((Number) volumeFlow.getValue()).intValue();
                        // As with the gains, a different requested volume merges into the stored
                        // parametric keyframe there and leaves the live bands alone.
                        if (requestedPeqVolume == null || requestedPeqVolume.intValue() != currentPeqVolume) {
                            final List storedBands = (List) ((Map) this.bandGainsStateAlt.getValue()).get(peqTargetVolume);
                            final ArrayList mergedBands = buildBands(storedBands != null ? CoroutineBuilders.copyList(storedBands) : (List) this.bandsFlow3.getValue(), peqList);
                            final Map peqKeyframes = MapUtils.mutableCopy((Map) this.bandGainsStateAlt.getValue());
                            peqKeyframes.put(peqTargetVolume, CoroutineBuilders.toUnmodifiable(ListUtils.filter(mergedBands, new ComparatorKey(17))));
                            this.bandGainsStateAlt.setValue(peqKeyframes);
                            this.clearPendingEdits();
                            this.updateBands(true, true);
                            this.restorePlayback();
                            break peqBlock;
                        }
                    }

                    // The live bands are merged, filtered and the selection clamped. With save
                    // false, an edit is started if none runs and everything is sent.
                    this.bandsFlow3.setValue(ListUtils.filter(buildBands((List) this.bandsFlow3.getValue(), peqList), new ComparatorKey(16)));
                    final StateHolder5 selection = this.selectedIndexState;
                    selection.setValue(UiHelpers4.coerceInInt(((Number) selection.getValue()).intValue(), 0,
                            Math.max(((List) this.bandsFlow3.getValue()).size() - 1, 0)));
                    if (!Preconditions.valuesEqual(saveFlag, Boolean.FALSE)) {
                        this.addKeyframe(peqTargetVolume);
                    } else {
                        if (!((Boolean) this.autoApplyState.getValue())) {
                            this.refreshAutoState();
                        }
                        this.refreshAll();
                    }
                }
            }

            final LimiterAction limiter = action.limiter;
            if (limiter != null) {
                CompressorParams params = (CompressorParams) this.currentItemState.getValue();
                final String limiterPreset = limiter.preset;
                // A recognised preset name replaces the current limiter as the base; unknown names
                // keep the current one.
                if (limiterPreset != null) {
                    final String lowerLimiterPreset = limiterPreset.toLowerCase(Locale.ROOT);
                    switch (lowerLimiterPreset.hashCode()) {
                        case -977074933:
                            if (!lowerLimiterPreset.equals(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
                                break;
                            }
                            params = CompressorParams.FIRST_PRESET;
                            break;
                        case 3535914:
                            if (!lowerLimiterPreset.equals(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
                                break;
                            }
                            params = CompressorParams.SECOND_PRESET;
                            break;
                        case 1312628413:
                            if (!lowerLimiterPreset.equals(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
                                break;
                            }
                            params = CompressorParams.THIRD_PRESET;
                            break;
                        case 1710354827:
                            if (!lowerLimiterPreset.equals(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
                                break;
                            }
                            params = CompressorParams.FOURTH_PRESET;
                            break;
                        default:
                            break;
                    }
                }

                final Boolean enabledOverride = limiter.getEnabled();
                final boolean linked = enabledOverride != null ? enabledOverride.booleanValue() : params.linked;
                final Boolean inUseOverride = limiter.getInUse();
                final boolean enabled = inUseOverride != null ? inUseOverride.booleanValue() : params.enabled;
                final Float thresholdOverride = limiter.threshold;
                // Overrides and base values alike are clamped: threshold -40..0, ratio 1..50,
                // attack 0.1..100, release 10..1000, post gain ±12, link group 0..3. Ratio 80
                // becomes 50.
                final float threshold = UiHelpers4.coerceInFloat(thresholdOverride != null ? thresholdOverride.floatValue() : params.getThreshold(), -40.0F, 0.0F);
                final Float ratioOverride = limiter.ratio;
                final float ratio = UiHelpers4.coerceInFloat(ratioOverride != null ? ratioOverride.floatValue() : params.ratio, 1.0F, 50.0F);
                final Float attackOverride = limiter.getAttackTime();
                final float attackTime = UiHelpers4.coerceInFloat(attackOverride != null ? attackOverride.floatValue() : params.attackTime, 0.1F, 100.0F);
                final Float releaseOverride = limiter.getReleaseTime();
                final float releaseTime = UiHelpers4.coerceInFloat(releaseOverride != null ? releaseOverride.floatValue() : params.releaseTime, 10.0F, 1000.0F);
                final Float postGainOverride = limiter.getPostGain();
                final float postGain = UiHelpers4.coerceInFloat(postGainOverride != null ? postGainOverride.floatValue() : params.postGain, -12.0F, 12.0F);
                final Integer linkGroupOverride = limiter.getLinkGroup();
                final int linkGroup = UiHelpers4.coerceInInt(linkGroupOverride != null ? linkGroupOverride.intValue() : params.linkGroup, 0, 3);
                this.applyTrackState(new CompressorParams(enabled, linked, linkGroup, attackTime, releaseTime, ratio, threshold, postGain), true);
            }

            final MbcAction multiband = action.eqExtra;
            if (multiband != null) {
                EqualizerBands bandSet = (EqualizerBands) this.bandsState.getValue();
                final String multibandPreset = multiband.preset;
                // One of three names selects a band set; any other name keeps the current one.
                if (multibandPreset != null) {
                    final String lowerMultibandPreset = multibandPreset.toLowerCase(Locale.ROOT);
                    final int presetHash = lowerMultibandPreset.hashCode();
                    if (presetHash != -1249497187) {
                        if (presetHash != -977074933) {
                            if (presetHash == 3145593 && lowerMultibandPreset.equals(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
                                final List bandNames = EqualizerBands.bandFrequencies;
                                bandSet = BandSetFactory.createDefault();
                            }
                        } else if (lowerMultibandPreset.equals(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
                            bandSet = new EqualizerBands(CollectionUtils.listOfAll(new CompressorSettings[]{
                                    new CompressorSettings(true, 250.0F, 3.0F, 1.0F, -22.0F, 2.0F, 70.0F),
                                    new CompressorSettings(true, 2000.0F, 2.0F, 0.0F, -18.0F, 3.0F, 60.0F),
                                    new CompressorSettings(true, 8000.0F, 1.5F, 0.0F, -16.0F, 2.0F, 50.0F),
                                    new CompressorSettings(true, 20000.0F, 1.5F, 0.0F, -16.0F, 2.0F, 50.0F)}));
                        }
                    } else if (lowerMultibandPreset.equals(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
                        final List bandNames = EqualizerBands.bandFrequencies;
                        bandSet = BandSetFactory.createAlternate();
                    }
                }

                final Boolean enabledForAll = multiband.enabled;
                List bands;
                ArrayList editedBands;
                // A global enabled value is copied into every band.
                if (enabledForAll != null) {
                    final Iterable currentBands = bandSet.getBands();
                    editedBands = new ArrayList(CollectionsKt.collectionSizeOrDefault(currentBands, 10));
                    bands = editedBands;
                    for (CompressorSettings settings : (Iterable<CompressorSettings>) currentBands) {
                        editedBands.add(CompressorSettings.copy(settings, enabledForAll.booleanValue(), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 2046));
                    }
                } else {
                    bands = bandSet.getBands();
                }

                final List bandConfigs = multiband.bands;
                if (bandConfigs != null) {
                    editedBands = ListUtils.toMutableList(bands);
                    bands = editedBands;
                    for (MbcBandConfig config : (List<MbcBandConfig>) bandConfigs) {
                        // A band is found by index, or by matching its name against
                        // EqualizerBands.bandFrequencies. Entries matching neither are skipped, as
                        // are indices outside the list.
                        Integer targetIndex = config.getIndex();
                        if (targetIndex == null) {
                            final String bandName = config.getName();
                            if (bandName != null) {
                                final Iterator nameIterator = EqualizerBands.bandFrequencies.iterator();
                                int position = 0;
                                while (true) {
                                    if (!nameIterator.hasNext()) {
                                        position = -1;
                                        break;
                                    }
                                    if (StringMatcher.matches((String) nameIterator.next(), bandName)) {
                                        break;
                                    }
                                    position++;
                                }
                                targetIndex = position;
                                if (position == -1) {
                                    targetIndex = null;
                                }
                            } else {
                                targetIndex = null;
                            }
                            if (targetIndex == null) {
                                continue;
                            }
                        }

                        final int bandIndex = targetIndex;
                        if (bandIndex >= 0 && bandIndex < editedBands.size()) {
                            final CompressorSettings current = (CompressorSettings) editedBands.get(bandIndex);
                            final Boolean bandEnabledOverride = config.getEnabled();
                            final boolean bandEnabled = bandEnabledOverride != null ? bandEnabledOverride.booleanValue() : current.isEnabled();
                            final Float cutoffOverride = config.getCutoffFrequency();
                            // Each field is the override or the current value, clamped: cutoff
                            // 20..20000 Hz, ratio 1..30, threshold -80..0, release 1..5000.
                            final float cutoff = UiHelpers4.coerceInFloat(cutoffOverride != null ? cutoffOverride.floatValue() : current.getCutoffFrequency(), 20.0F, 20000.0F);
                            final Float bandRatioOverride = config.getRatio();
                            final float bandRatio = UiHelpers4.coerceInFloat(bandRatioOverride != null ? bandRatioOverride.floatValue() : current.getRatio(), 1.0F, 30.0F);
                            final Float bandThresholdOverride = config.getThreshold();
                            final float bandThreshold = UiHelpers4.coerceInFloat(bandThresholdOverride != null ? bandThresholdOverride.floatValue() : current.getThreshold(), -80.0F, 0.0F);
                            final Float bandAttackOverride = config.getAttackTime();
                            final float bandAttack = UiHelpers4.coerceInFloat(bandAttackOverride != null ? bandAttackOverride.floatValue() : current.getAttackTime(), 0.1F, 100.0F);
                            final Float bandReleaseOverride = config.getReleaseTime();
                            final float bandRelease = UiHelpers4.coerceInFloat(bandReleaseOverride != null ? bandReleaseOverride.floatValue() : current.getReleaseTime(), 1.0F, 5000.0F);
                            final Float releaseShapeOverride = config.getReleaseShape();
                            final float releaseShape = UiHelpers4.coerceInFloat(releaseShapeOverride != null ? releaseShapeOverride.floatValue() : current.releaseShape, -40.0F, 40.0F);
                            final Float bandPostGainOverride = config.getPostGain();
                            final float bandPostGain = UiHelpers4.coerceInFloat(bandPostGainOverride != null ? bandPostGainOverride.floatValue() : current.postGain, -40.0F, 40.0F);
                            final Float kneeOverride = config.getKneeWidth();
                            final float kneeWidth = UiHelpers4.coerceInFloat(kneeOverride != null ? kneeOverride.floatValue() : current.kneeWidth, 0.0F, 60.0F);
                            final Float gateOverride = config.getNoiseGateThreshold();
                            final float noiseGate = UiHelpers4.coerceInFloat(gateOverride != null ? gateOverride.floatValue() : current.noiseGateThreshold, -90.0F, 0.0F);
                            final Float expanderOverride = config.getExpanderRatio();
                            final float expanderRatio = UiHelpers4.coerceInFloat(expanderOverride != null ? expanderOverride.floatValue() : current.expanderRatio, 1.0F, 10.0F);
                            editedBands.set(bandIndex, CompressorSettings.of(bandEnabled, cutoff, bandRatio, releaseShape, bandPostGain, bandThreshold, bandAttack, bandRelease, kneeWidth, noiseGate, expanderRatio));
                        }
                    }
                }

                this.applyQueue(EqualizerBands.copy(bands), true);
            }

            // Lote de DAP avanzado.
            final DapAction dap = action.limiterExtra;
            // Only the DAP fields the action gives change; the rest are kept from the current
            // profile.
            if (dap != null) {
                final ProfileConfig currentProfile = (ProfileConfig) this.activeProfileState.getValue();
                final Boolean enabledValue = dap.getEnabled();
                final boolean newEnabled = enabledValue != null ? enabledValue.booleanValue() : currentProfile.getEnabled();
                final Boolean bypassValue = dap.getGlobalBypassDp();
                final boolean newBypassDog = bypassValue != null ? bypassValue.booleanValue() : currentProfile.getReversed();
                final Boolean vbeValue = dap.getVirtualBassEnabled();
                final boolean newVbe = vbeValue != null ? vbeValue.booleanValue() : currentProfile.muted;
                final Integer strengthValue = dap.getVirtualBassStrength();
                // Virtual bass strength is clamped to 0..192, the same range interpolateCurve
                // uses.
                final int newVbStrength = UiHelpers4.coerceInInt(strengthValue != null ? strengthValue.intValue() : currentProfile.volume, 0, 192);

                boolean newMbdrcEnabled = currentProfile.smooth;
                int newMbdrcProfile = currentProfile.mode;
                final MbdrcAction mbdrc = dap.equalizer;
                if (mbdrc != null) {
                    final Boolean mbdrcEnabled = mbdrc.enabled;
                    if (mbdrcEnabled != null) {
                        newMbdrcEnabled = mbdrcEnabled;
                    }
                    final Integer profileValue = mbdrc.profile;
                    if (profileValue != null) {
                        newMbdrcProfile = UiHelpers4.coerceInInt(profileValue, 0, 5);
                    }
                    // Attack, release or bands for the multiband DRC are not applied here; their
                    // presence shows a warning in errorState2 and writes a log entry.
                    if (mbdrc.attackTime != null || mbdrc.releaseTime != null || mbdrc.bands != null) {
                        final String warning = StringDecoders.decode(new byte[]{}, new byte[]{});
                        this.errorState2.setValue(warning);
                        final StateHolder5 logState = AppLogger.logEntries;
                        AppLogger.logWarning(StringDecoders.decode(new byte[]{}, new byte[]{}), StringDecoders.decode(new byte[]{}, new byte[]{}));
                    }
                }

                final DapLimiterAction limiterSettings = dap.getLimiter();
                boolean newLimEnabled = currentProfile.locked;
                float newLimDb = currentProfile.scale;
                float newLimVolMax = currentProfile.sharpness;
                float newLimReg = currentProfile.softness;
                if (limiterSettings != null) {
                    final Boolean limEnabled = limiterSettings.enabled;
                    if (limEnabled != null) {
                        newLimEnabled = limEnabled;
                    }
                    final Float peakDb = limiterSettings.peakLimiterDb;
                    if (peakDb != null) {
                        // Limiter ranges: peak -12..0 dB, boost 0..6 dB, regulator overdrive 0..12
                        // dB.
                        newLimDb = UiHelpers4.coerceInFloat(peakDb, -12.0F, 0.0F);
                    }
                    final Float volmaxDb = limiterSettings.volmaxBoostDb;
                    if (volmaxDb != null) {
                        newLimVolMax = UiHelpers4.coerceInFloat(volmaxDb, 0.0F, 6.0F);
                    }
                    final Float regulatorDb = limiterSettings.regulatorOverdriveDb;
                    if (regulatorDb != null) {
                        newLimReg = UiHelpers4.coerceInFloat(regulatorDb, 0.0F, 12.0F);
                    }
                }

                this.applyProfileConfig(ProfileConfig.copyWith(
                    currentProfile,
                    newEnabled,
                    newBypassDog,
                    newVbe,
                    newVbStrength,
                    0,
                    null,
                    0,
                    0,
                    0,
                    0,
                    false,
                    0,
                    0,
                    false,
                    0,
                    false,
                    0,
                    false,
                    0,
                    false,
                    0,
                    newMbdrcEnabled,
                    currentProfile.levels,
                    newMbdrcProfile,
                    currentProfile.rate,
                    currentProfile.period,
                    newLimEnabled,
                    newLimDb,
                    newLimVolMax,
                    newLimReg,
                    false,
                    null,
                    0,
                    0,
                    -1071644688,
                    3
                ), true);
            }

            // Lote de playback.
            final Number volume = action.getVolume();
            // The volume moves after the tuning changes, so updateBands sees the new keyframes.
            if (volume != null) {
                final int volValue = volume.intValue();
                this.setSystemVolume(volValue);
            }

            final Boolean engineActive = action.getEngineActive();
            if (engineActive != null) {
                final boolean active = engineActive;
                // The engine starts last, so startLoad hands EngineStartJob the bands as they now
                // stand; it is toggled only when its state differs.
                if (active != ((Boolean) this.autoStartState.getValue()).booleanValue()) {
                    if (active) {
                        this.startLoad();
                    } else {
                        this.stopSync();
                    }
                }
            }

            // Returns the snapshot from before the batch, not the state after it.
            return before;
        }
    }

    /** Drops the keyframe being edited before the keyframes change under it. */
    public final void resetKeyframes() {
        // Acts only while a keyframe edit is open (its percent is non-null).
        if (this.errorMessageState.getValue() != null) {
            clearCurrentSelection();
        }
    }

    /**
     * Stores the keyframe maps the assistant's answer just changed: the first commit's name (PlaybackController.7) for the call
     * that follows each change of them, as createSnapshot2 follows ActionHandler4's keyframe removal.
     */
    public final void clearPendingEdits() {
        // Stores the four keyframe maps as they are now.
        createSnapshot2();
    }

    /** Lets the edits of the parametric bands reach the engine. */
    public final void refreshAutoState() {
        // Starts an edit only if none runs.
        ensureAutoApply();
    }

    public final void applyProfileConfig(ProfileConfig config, boolean applyToPlayer) {
        // Delegates to the base's applySettings with the same player flag.
        applySettings(config, applyToPlayer);
    }
}
