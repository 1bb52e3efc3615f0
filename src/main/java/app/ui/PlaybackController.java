package app.ui;

import kotlin.collections.CollectionsKt;
import app.ZaldeNex;
import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Map;
import android.app.Application;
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

public final class PlaybackController extends EqualizerViewModel {
    public static final String logTag = StringDecoders.decode(new byte[]{}, new byte[]{});
    public static final int MAX_ITEMS;
    public JobHandle fetchJob;
    public long lastUpdateTime;
    public AudioDeviceSlot currentDeviceSlot;
    public JobHandle loadJob;
    public JobHandle renderJob;
    public JobHandle enabledValue;
    public boolean serviceBound;
    public JobHandle gainValue;
    public BgSyncService syncService;
    public final boolean autoApply;
    public final Application application;
    public final SaveSlotStore eventLog;
    public final StateStore2 audioRepository;
    public final StateHolder5 bandCountFlow;
    public final ModeState mutedFlow;
    public final EventHandler eventBus;
    public final LinkedHashSet pendingKeys;
    public final StateHolder5 bandGainsState;
    public final ModeState currentSelection;
    public final LinkedHashMap pendingEdits;
    public final KeyframeIo storage;
    public final AudioManager audioManager;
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
    public final float[] bandFrequencies;
    public final ArrayList bandFilters;
    public final float ceilingValue;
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
    public BeginnerPreviewKey pendingRequest;
    public AudioDeviceSlot activeKey;
    public Job2 enabledJob;
    public Job2 gainJob;
    public BassCurve bandController;
    public final StateHolder5 activeProfileState;
    public final ModeState delayFlow;
    public final StateHolder5 offsetState;
    public final StateHolder5 cacheState3;
    public final StateHolder5 selectedBandState;

    static {
        MAX_ITEMS = 8;
    }

    public PlaybackController(Application application) {
        this(application, false, 2, null);
    }

    // Bit 2 of the mask selects the default value (true) for autoApply.
    public PlaybackController(Application application, boolean autoApply, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this(application, (mask & 2) != 0 ? true : autoApply);
    }

    public PlaybackController(Application application, boolean autoApply) {
        super(application);
        this.autoApply = autoApply;
        this.application = application;
        new ConfigLoader(application);
        this.eventLog = new SaveSlotStore(application);
        this.audioRepository = StateStore2.Companion.getInstance(application);
        Boolean bool = Boolean.FALSE;
        StateHolder5 createMutable = MutableStates.createMutable(bool);
        this.bandCountFlow = createMutable;
        this.mutedFlow = CompositeKeyHash.asStateFlow(createMutable);
        this.eventBus = new EventHandler();
        this.pendingKeys = new LinkedHashSet();
        StateHolder5 createMutable2 = MutableStates.createMutable(0L);
        this.bandGainsState = createMutable2;
        this.currentSelection = CompositeKeyHash.asStateFlow(createMutable2);
        this.pendingEdits = new LinkedHashMap();
        this.storage = new KeyframeIo(application);
        Object systemService = application.getSystemService(StringDecoders.decode(new byte[]{}, new byte[]{}));
        this.audioManager = (AudioManager) systemService;
        this.outputState = -1;
        this.serviceConnection = new ServiceConnectionHandler(1, this);
        StateHolder5 createMutable3 = MutableStates.createMutable(bool);
        this.busyState = createMutable3;
        this.busyFlow = CompositeKeyHash.asStateFlow(createMutable3);
        SaveSlotStore.Companion.getClass();
        StateHolder5 createMutable4 = MutableStates.createMutable(DataStoreProvider.loadPrefFlags(application));
        this.gainsFlow = createMutable4;
        this.currentGainsFlow = CompositeKeyHash.asStateFlow(createMutable4);
        DataStoreProvider dispatcher = Defaults.dispatcher;
        CompositeKeyHash.launchCollector(new DecayStateHolder(17, createMutable4), ScopeProvider.scopeOf(this), dispatcher, ((InterruptionAvoidanceConfig) createMutable4.getValue()).getPhoneCall());
        StateHolder5 createMutable5 = MutableStates.createMutable(bool);
        this.bandsFlow = createMutable5;
        this.enabledFlow = CompositeKeyHash.asStateFlow(createMutable5);
        StateHolder5 createMutable6 = MutableStates.createMutable(bool);
        this.bypassState = createMutable6;
        this.bandCountSetting = CompositeKeyHash.asStateFlow(createMutable6);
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
        StateHolder5 createMutable11 = MutableStates.createMutable(AudioDeviceSlot.SPEAKER);
        this.eqSettingsState = createMutable11;
        this.eqSettingsFlow = CompositeKeyHash.asStateFlow(createMutable11);
        StateHolder5 createMutable12 = MutableStates.createMutable(DataStoreProvider.loadPresetName(application));
        this.presetNameState = createMutable12;
        this.pitchFlow = CompositeKeyHash.asStateFlow(createMutable12);
        StateHolder5 createMutable13 = MutableStates.createMutable(EmptyList.INSTANCE);
        this.bandGainsState1 = createMutable13;
        this.frequencyGainFlow = CompositeKeyHash.asStateFlow(createMutable13);
        this.currentPreset = DataStoreProvider.loadCurrentPreset(application);
        StateHolder5 createMutable14 = MutableStates.createMutable(this.eventLog.loadMode());
        this.editModeFlow = createMutable14;
        this.bufferFlow = CompositeKeyHash.asStateFlow(createMutable14);
        this.bandFrequencyState = MutableStates.createMutable(EmptyList.INSTANCE);
        this.bandGainsStateAlt = MutableStates.createMutable(EmptyList.INSTANCE);
        this.bandFrequencyStateAlt = MutableStates.createMutable(EmptyList.INSTANCE);
        this.bandQStateAlt = MutableStates.createMutable(EmptyList.INSTANCE);
        List list = EqualizerBands.bandFrequencies;
        StateHolder5 createMutable15 = MutableStates.createMutable(BandSetFactory.create());
        this.bandsState = createMutable15;
        this.bandsFlow2 = CompositeKeyHash.asStateFlow(createMutable15);
        List list2 = ProfileConfig.EMPTY_INTS;
        StateHolder5 createMutable16 = MutableStates.createMutable(Preconditions.emptyFloats());
        this.bandIndexCounter = createMutable16;
        this.gainFlow = CompositeKeyHash.asStateFlow(createMutable16);
        StateHolder5 createMutable17 = MutableStates.createMutable(new ScrollFlags(false, true, 3, false, 70, false, 60, false, 50));
        this.bassBoostState = createMutable17;
        this.bassBoostFlow = CompositeKeyHash.asStateFlow(createMutable17);
        List list3 = DisplayOptions.defaultTags;
        StateHolder5 createMutable18 = MutableStates.createMutable(EmptyFilter.create());
        this.keyframeFlow = createMutable18;
        this.durationFlow = CompositeKeyHash.asStateFlow(createMutable18);
        StateHolder5 createMutable19 = MutableStates.createMutable(new AdspSpatialConfig(false, 0, 0, 0, 0, false, false, 0, 0, false, 2, 0, new GameAudioFixConfig()));
        this.reverbState = createMutable19;
        this.curveFlow = CompositeKeyHash.asStateFlow(createMutable19);
        StateHolder5 createMutable20 = MutableStates.createMutable(EmptyList.INSTANCE);
        this.balanceState = createMutable20;
        this.balanceFlow = CompositeKeyHash.asStateFlow(createMutable20);
        this.audioRouter = HapticSessionManager.INSTANCE_LOCK.get(application);
        StateHolder5 createMutable21 = MutableStates.createMutable(new HapticConfig(15, false));
        this.dialogState = createMutable21;
        this.dialogFlow = CompositeKeyHash.asStateFlow(createMutable21);
        this.hasHardwareEq = this.audioRouter.isHardwareEqSupported();
        this.coverArtRepo = this.audioRouter.getHardwareEqConfig();
        this.offsetFlow = this.audioRouter.getBandCountFlow();
        this.reverbFlow = this.audioRouter.getFrequencyFlow();
        this.presetState = this.audioRouter.getVolumeFlow();
        this.lockState = this.audioRouter.getMutedFlow();
        this.sessionFlow = this.audioRouter.getGainsFlow();
        this.deviceManager = AdspFeatureManager.Companion.getInstance(application);
        StateHolder5 createMutable22 = MutableStates.createMutable(DataStoreProvider.getStoredValue(application));
        this.cacheState = createMutable22;
        this.controllerFlow = CompositeKeyHash.asStateFlow(createMutable22);
        this.isLooping = this.deviceManager.isAdspEffectsSupported();
        this.clearSelectionFlow = this.deviceManager.getActiveSoundField();
        this.levelFlow = this.deviceManager.getCurrentDsMode();
        this.peakFlow = this.deviceManager.getCurrentArkamys();
        this.busyFlow2 = this.deviceManager.getLastError();
        CompressorParams compressorParams = CompressorParams.DEFAULT;
        StateHolder5 createMutable23 = MutableStates.createMutable(StateFactory.createDefault());
        this.currentItemState = createMutable23;
        this.libraryFlow = CompositeKeyHash.asStateFlow(createMutable23);
        this.pendingLevelState = MutableStates.createMutable(Float.valueOf(-2.0f));
        StateHolder5 createMutable24 = MutableStates.createMutable(this.eventLog.loadSlot());
        this.cacheState2 = createMutable24;
        this.playbackFlow = CompositeKeyHash.asStateFlow(createMutable24);
        StateHolder5 createMutable25 = MutableStates.createMutable(DataStoreProvider.loadThemeChoice(application));
        this.activeStore = createMutable25;
        this.scaleFlow = CompositeKeyHash.asStateFlow(createMutable25);
        this.audioEffects = SessionStore.Companion.getInstance(application);
        this.effectFlow = this.audioEffects.getAccountsFlow();
        this.effectStateFlow = this.audioEffects.selectedFlow;
        StateHolder5 createMutable26 = MutableStates.createMutable(Composables.listOf(new ChatMessage(PlaybackStatus.INITIAL, DataStoreProvider.loadMode(application) == Mode.PRIMARY ? StringDecoders.decode(new byte[]{}, new byte[]{}) : StringDecoders.decode(new byte[]{}, new byte[]{}), null, null, null, 505)));
        this.messagesState = createMutable26;
        this.artworkFlow = CompositeKeyHash.asStateFlow(createMutable26);
        StateHolder5 createMutable27 = MutableStates.createMutable(bool);
        this.isBusy = createMutable27;
        this.pendingFlow = CompositeKeyHash.asStateFlow(createMutable27);
        StateHolder5 createMutable28 = MutableStates.createMutable(null);
        this.errorState2 = createMutable28;
        this.panFlow = CompositeKeyHash.asStateFlow(createMutable28);
        SelectionCombiner selectionCombiner = new SelectionCombiner(0, null);
        Executor2[] arrayFactory = {this.editModeFlow, this.bandFrequencyState, this.bandGainsStateAlt, this.bandFrequencyStateAlt, this.bandQStateAlt};
        BoundsHolder2 boundsHolder2 = new BoundsHolder2(arrayFactory, selectionCombiner);
        ContextProvider scopeOf = ScopeProvider.scopeOf(this);
        EmptyItemSet emptySet = EmptyItemSet.INSTANCE;
        this.combinedFlow = CompositeKeyHash.launchCollector(boundsHolder2, scopeOf, dispatcher, emptySet);
        SelectionCombiner selectionCombiner2 = new SelectionCombiner(1, null);
        Executor2[] arrayFactory2 = {this.editModeFlow, this.bandFrequencyState, this.bandGainsStateAlt, this.bandFrequencyStateAlt, this.bandQStateAlt};
        this.derivedFlow = CompositeKeyHash.launchCollector(new BoundsHolder2(arrayFactory2, selectionCombiner2), ScopeProvider.scopeOf(this), dispatcher, EmptyList.INSTANCE);
        StateHolder5 createMutable29 = MutableStates.createMutable(0);
        this.bandIndexState = createMutable29;
        this.counterFlow = CompositeKeyHash.asStateFlow(createMutable29);
        float[] fArr = EqualizerPreset.BAND_FREQUENCIES;
        StateHolder5 createMutable30 = MutableStates.createMutable(EmptyMarker.fromKey(StringDecoders.decode(new byte[]{}, new byte[]{})));
        this.baseLabelState = createMutable30;
        this.gainValueFlow = CompositeKeyHash.asStateFlow(createMutable30);
        StateHolder5 createMutable31 = MutableStates.createMutable(DataStoreProvider.loadFrequency(application));
        this.frequencyState = createMutable31;
        this.frequencyFlow = CompositeKeyHash.asStateFlow(createMutable31);
        StateHolder5 createMutable32 = MutableStates.createMutable(DataStoreProvider.loadDuration(application));
        this.duration = createMutable32;
        this.loopFlow2 = CompositeKeyHash.asStateFlow(createMutable32);
        StateHolder5 createMutable33 = MutableStates.createMutable(DataStoreProvider.loadNN(application));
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
        if (bgSyncService != null && (stateFlow = bgSyncService.getEngineStateFlow()) != null) {
            engineRunning = (Boolean) stateFlow.getValue();
        } else {
            engineRunning = DataStoreProvider.isFlagSet(application);
        }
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
        this.libraryFlow2 = this.queueRepo.getState();
        this.combinedEnabledFlow = CompositeKeyHash.launchCollector(CompositeKeyHash.combine(createMutable41, createMutable42, new BooleanOrCombiner()), ScopeProvider.scopeOf(this), dispatcher, bool);
        this.presetFlow = CompositeKeyHash.launchCollector(CompositeKeyHash.combine(createMutable38, createMutable35, new SuspendAction2(2)), ScopeProvider.scopeOf(this), dispatcher, bool);
        this.sharedPresetFlow = this.presetFlow;
        StateHolder5 createMutable44 = MutableStates.createMutable(EmptyMarker.fromKey(StringDecoders.decode(new byte[]{}, new byte[]{})));
        this.retryFlow2 = createMutable44;
        this.cacheFlow = CompositeKeyHash.asStateFlow(createMutable44);
        StateHolder5 createMutable45 = MutableStates.createMutable(bool);
        this.autoApplyState = createMutable45;
        this.retryFlow = CompositeKeyHash.asStateFlow(createMutable45);
        StateHolder5 createMutable46 = MutableStates.createMutable(null);
        this.errorMessageState = createMutable46;
        this.errorMessageFlow = CompositeKeyHash.asStateFlow(createMutable46);
        Executor2 combine = CompositeKeyHash.combine(createMutable45, createMutable46, new SuspendAction2(1));
        Executor2 combine2 = CompositeKeyHash.combine(createMutable44, createMutable30, new CombinePairs(1));
        ThresholdEvaluator thresholdEvaluator = new ThresholdEvaluator(1, null);
        Executor2[] arrayFactory3 = {this.editModeFlow, this.bandFrequencyState, this.bandIndexState, combine, combine2};
        this.historyFlow2 = CompositeKeyHash.launchCollector(new BoundsHolder2(arrayFactory3, thresholdEvaluator), ScopeProvider.scopeOf(this), dispatcher, emptySet);
        Executor2 combine3 = CompositeKeyHash.combine(this.bandFrequencyStateAlt, this.bandQStateAlt, new CombinePairs(0));
        Executor2 combine4 = CompositeKeyHash.combine(createMutable45, createMutable46, new SuspendAction2(0));
        ThresholdEvaluator thresholdEvaluator2 = new ThresholdEvaluator(0, null);
        Executor2[] arrayFactory4 = {this.editModeFlow, combine3, this.bandIndexState, combine4, this.bandIndexCounter};
        this.favoriteFlow = CompositeKeyHash.launchCollector(new BoundsHolder2(arrayFactory4, thresholdEvaluator2), ScopeProvider.scopeOf(this), dispatcher, new DapVirtualBassKeyframeStatus());
        StateHolder5 createMutable47 = MutableStates.createMutable(defaultBands());
        this.bandsFlow3 = createMutable47;
        this.historyFlow = CompositeKeyHash.asStateFlow(createMutable47);
        StateHolder5 createMutable48 = MutableStates.createMutable(0);
        this.selectedIndexState = createMutable48;
        this.indexFlow = CompositeKeyHash.asStateFlow(createMutable48);
        StateHolder5 createMutable49 = MutableStates.createMutable(Status.IDLE);
        this.colorState = createMutable49;
        this.exportSetting = CompositeKeyHash.asStateFlow(createMutable49);
        StateHolder5 createMutable50 = MutableStates.createMutable(new BeginnerConfig());
        this.options = createMutable50;
        this.styleFlow = CompositeKeyHash.asStateFlow(createMutable50);
        StateHolder5 createMutable51 = MutableStates.createMutable(emptySet);
        this.queueFlow = createMutable51;
        this.delayFlow2 = CompositeKeyHash.asStateFlow(createMutable51);
        StateHolder5 createMutable52 = MutableStates.createMutable(bool);
        this.dirtyState = createMutable52;
        this.dirtyFlow = CompositeKeyHash.asStateFlow(createMutable52);
        float[] levels = new float[257];
        for (int i = 0; i < 257; i++) {
            levels[i] = 0.0f;
        }
        this.bandLevelsState = MutableStates.createMutable(levels);
        float[] targetLevels = new float[257];
        for (int i = 0; i < 257; i++) {
            targetLevels[i] = 0.0f;
        }
        StateHolder5 createMutable53 = MutableStates.createMutable(targetLevels);
        this.bandLevelsTarget = createMutable53;
        this.analyticsFlow = CompositeKeyHash.asStateFlow(createMutable53);
        this.bandFrequencies = new float[]{31.0f, 62.0f, 125.0f, 250.0f, 500.0f, 1000.0f, 2000.0f, 4000.0f, 8000.0f, 16000.0f};
        ArrayList arrayList = new ArrayList(10);
        for (int i = 0; i < 10; i++) {
            float f = this.bandFrequencies[i];
            arrayList.add(new Spring2());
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
        this.settingsObserver = new ContentChangeObserver(this, new Handler(Looper.getMainLooper()), 2);
        this.activeProfileState = this.bandIndexCounter;
        this.delayFlow = this.delayFlow2;
        this.offsetState = this.pendingLevelState;
        this.cacheState3 = this.retryFlow2;
        this.selectedBandState = this.selectedIndexState;
        startCollectors();
        CoroutineBuilders.launch(ScopeProvider.scopeOf(this), null, new LoadConfigCoroutine(this, null), 3);
        CoroutineBuilders.launch(ScopeProvider.scopeOf(this), null, new ServiceStateCollector2(this, null), 3);
        CoroutineBuilders.launch(ScopeProvider.scopeOf(this), null, new ListenerCoroutine(this, null), 3);
        CoroutineBuilders.launch(ScopeProvider.scopeOf(this), null, new PrefetchCoroutine(this, null), 3);
        CoroutineBuilders.launch(ScopeProvider.scopeOf(this), null, new SyncCoroutine2(this, null), 3);
        this.queueRepo.start();
        relaunchJob();
        SpatializerController.sdkGate.getClass();
        if (DefaultValues.isOemDevice()) {
            try {
                this.application.getContentResolver().registerContentObserver(Settings.Global.getUriFor(StringDecoders.decode(new byte[]{}, new byte[]{})), false, this.settingsObserver);
            } catch (Throwable th) {
                ComposeSupport.wrapError(th);
            }
        }
    }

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
