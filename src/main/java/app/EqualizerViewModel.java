/*
 * Holds the equalizer screen's state as state holders seeded from the active stored profile,
 * applies each edit to them, stores it through persistSetting and forwards it to the bound
 * background sync service that drives the audio engine. Construction reads the stored snapshot,
 * registers a volume observer, reads the current music volume, marks the connection as connecting
 * and then starts and binds the service. Every edit entry point first asks isActionAllowed, which
 * refuses while the busy flag is set or the edit's key is pending. The auto-apply flag decides
 * whether edits reach the engine as a live preview, and each route to the engine is skipped while
 * syncService is null. onCleared cancels tasks, releases the effect, monitor, engine and worker,
 * unregisters the observer and unbinds the service.
 */
package app;

import app.ui.DisplayState;
import app.ui.FailedResult;
import app.ui.Results;
import app.ui.EditMode;
import app.ui.CoroutineBuilders;
import app.ui.UiHelpers4;
import app.ui.ContentChangeObserver;

import app.ui.ServiceConnectionHandler;

import app.ui.StateStore2;

import kotlin.collections.CollectionsKt;
import app.ui.CollectionUtils;
import app.ui.CompletableAwaiter;
import app.ui.Preconditions;
import app.ui.ListUtils;
import app.ui.SaveSlotStore;
import app.ui.TaskHandle;
import app.ui.SavedAudioState;

import app.ui.AudioDeviceSlot;

import app.ui.HapticConfig;

import app.ui.EqualizerBands;

import app.ui.EnvironmentalReverbConfig;

import app.ui.PostEqConfig;

import app.ui.PeqBandAction;

import app.ui.BiquadFilter;

import app.ui.FilterType;

import app.ui.CompressorParams;
import app.ui.CoreUtils;

import app.ui.AppLogger;
import app.ui.BaseViewModel;
import app.ui.StringDecoders;
import app.ui.StateHolder5;
import app.ui.ObservableState;
import app.ui.ScopeProvider;
import kotlin.jvm.functions.Function1;
import java.util.Collections;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.widget.Toast;

import com.zaldenex.app.service.BgSyncService;
import app.ui.ProfileConfig;
import app.ui.SettingsSanitizer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public class EqualizerViewModel extends BaseViewModel {
    /**
     * Log tag that startSyncService passes to AppLogger.logInfo.
     */
    public static final String TAG = StringDecoders.decode(new byte[]{}, new byte[]{});
    /**
     * Cancelled and set to null by cancelPendingWork, together with scheduledTask and runningTask.
     */
    public TaskHandle pendingTask;
    public long lastUpdateTime;
    public AudioDeviceSlot lastDeviceSlot;
    public TaskHandle scheduledTask;
    /**
     * Holds what bindService returned in startSyncService; onCleared unbinds only while it is true
     * and then resets it.
     */
    public boolean serviceBound;
    public TaskHandle runningTask;
    /**
     * Every call toward the engine goes through this reference and is skipped while it is null;
     * onCleared sets it back to null.
     */
    public BgSyncService syncService;
    public final boolean featureEnabled;
    public final Application application;
    public final SaveSlotStore appSettings;
    public final StateStore2 audioRepository;
    public final StateHolder5 sessionActiveFlow;
    public final ObservableState sessionActive;
    public final EffectSession effectSession;
    public final LinkedHashSet registeredItems;
    public final StateHolder5 sessionIdFlow;
    public final ObservableState sessionId;
    /**
     * Maps a setting key to its update while the write is outstanding: persistSetting adds the
     * entry, the write's completion removes it, and cancelPendingWork and playTrack clear the
     * whole map.
     */
    public final LinkedHashMap pendingEdits;
    public final AudioManager audioManager;
    /**
     * Stays -1 until refreshVolume stores the music stream volume read from the AudioManager.
     */
    public int lastVolume;
    public final ServiceConnectionHandler serviceConnection;
    /**
     * submitEvent replaces this value with the transformed settings before it queues the matching
     * write.
     */
    public final StateHolder5 settingsFlow;
    public final StateHolder5 profileNameFlow;
    public final ObservableState profileName;
    public final StateHolder5 editModeFlow;
    public final ObservableState editMode;
    public final StateHolder5 messageFlow;
    public final ObservableState message;
    public final StateHolder5 activeDeviceFlow;
    public final ObservableState activeDevice;
    /**
     * Together with gainOverridesFlow: while either map is non-empty, a volume change makes
     * refreshVolume rebuild the bands, and updateBands with clearOverrides empties both.
     */
    public final StateHolder5 labelOverridesFlow;
    public final StateHolder5 gainOverridesFlow;
    public final StateHolder5 equalizerBandsFlow;
    public final StateHolder5 profileConfigFlow;
    public final ObservableState profileConfig;
    public final StateHolder5 bassLevelFlow;
    public final ObservableState bassLevel;
    public final PlaybackMonitor playbackMonitor;
    public final StateHolder5 hapticConfigFlow;
    public final ObservableState hapticConfig;
    public final ObservableState outputDevices;
    public final StateHolder5 reverbConfigFlow;
    public final ObservableState reverbConfig;
    public final boolean optionEnabled;
    public final ObservableState spectrum;
    public final ObservableState peakLevel;
    public final StateHolder5 compressorFlow;
    public final StateHolder5 makeupGainFlow;
    public final StateHolder5 compressorEnabledFlow;
    public final ObservableState compressor;
    public final ObservableState makeupGain;
    public final StateHolder5 balanceFlow;
    public final ObservableState balance;
    public final StateHolder5 leftLevelFlow;
    public final ObservableState leftLevel;
    public final StateHolder5 volumePercentFlow;
    public final ObservableState volumePercent;
    public final StateHolder5 rightLevelFlow;
    public final ObservableState rightLevel;
    public final StateHolder5 presetsFlow;
    public final StateHolder5 postEqConfigFlow;
    public final ObservableState postEqConfig;
    public final ObservableState presets;
    public final StateHolder5 loudnessFlow;
    public final ObservableState loudness;
    public final StateHolder5 exportingFlow;
    public final StateHolder5 importingFlow;
    public final ObservableState importing;
    public final StateHolder5 errorFlow;
    public final ObservableState error;
    public final StateHolder5 statusTextFlow;
    public final ObservableState statusText;
    public final AudioEngine audioEngine;
    public final ObservableState bandCount;
    public final ObservableState maxBands;
    public final ObservableState deviceName;
    /**
     * True while edits reach the engine as the service's preview; applyAutoState sets it, and
     * restoreState and restoreBypass clear it.
     */
    public final StateHolder5 autoApplyStateFlow;
    public final ObservableState autoApply;
    public final StateHolder5 channelBalanceFlow;
    public final ObservableState channelBalance;
    public final StateHolder5 bandsFlow;
    public final ObservableState bands;
    public final StateHolder5 sessionIndexFlow;
    public final ObservableState sessionIndex;
    /**
     * Starts DISCONNECTED and becomes CONNECTING at the end of construction; playTrack and
     * matchesSession act only in READY.
     */
    public final StateHolder5 connectionStateFlow;
    public final ObservableState connectionState;
    public final StateHolder5 sampleRateFlow;
    public final ObservableState sampleRate;
    /**
     * Keys of operations in progress: isActionAllowed refuses an action whose key is in this set,
     * and playTrack refuses while the set holds anything.
     */
    public final StateHolder5 pendingOperationsFlow;
    /**
     * While true, isActionAllowed, matchesSession and playTrack all refuse to act.
     */
    public final StateHolder5 busyFlow;
    /**
     * onCleared stops this worker and cancels its coroutine scope.
     */
    public final VolumeWorker volumeWorker;
    /**
     * Registered on the system settings URI in the constructor and unregistered in onCleared; a
     * volume change there is what should lead back to refreshVolume.
     */
    public final ContentChangeObserver volumeObserver;


    /**
     * Fields are filled in dependency order: the stores come first, then the profile that seeds
     * the state holders, and the volume read, connection state and service start come last, once
     * every holder they touch exists.
     */
    public EqualizerViewModel(Application application) {
        super(application);
        this.application = application;
        this.featureEnabled = false;
        this.optionEnabled = false;
        this.appSettings = new SaveSlotStore(application);
        this.audioRepository = StateStore2.Companion.getInstance(application);
        this.effectSession = new EffectSession(application);
        this.registeredItems = new LinkedHashSet();
        this.pendingEdits = new LinkedHashMap();
        this.audioManager = (AudioManager) application.getSystemService(Context.AUDIO_SERVICE);
        this.lastVolume = -1;
        this.serviceConnection = new ServiceConnectionHandler(2, this);
        // The profile is read once here to seed the profile-derived holders below; the active
        // device is read separately from the store's snapshot.
        ZaldeNex profile = currentProfile();
        this.sessionActiveFlow = new StateHolder5(Boolean.FALSE);
        this.sessionActive = view(this.sessionActiveFlow);
        this.sessionIdFlow = new StateHolder5(0L);
        this.sessionId = view(this.sessionIdFlow);
        this.sessionIndexFlow = new StateHolder5(0);
        this.sessionIndex = view(this.sessionIndexFlow);
        // The initial settings come from the store's current core value, read through
        // readSettings.
        this.settingsFlow = new StateHolder5(SaveSlotStore.readSettings(this.appSettings, this.appSettings.core().current()));
        this.profileNameFlow = new StateHolder5(profile.exportTime);
        this.profileName = view(this.profileNameFlow);
        this.editModeFlow = new StateHolder5(profile.eqMode);
        this.editMode = view(this.editModeFlow);
        this.messageFlow = new StateHolder5(null);
        this.message = view(this.messageFlow);
        SavedAudioState snapshot = this.audioRepository.currentSnapshot();
        // When the store has no snapshot yet, the active device falls back to SPEAKER.
        this.activeDeviceFlow = new StateHolder5(snapshot != null ? snapshot.activeSlot : AudioDeviceSlot.SPEAKER);
        this.activeDevice = view(this.activeDeviceFlow);
        this.labelOverridesFlow = new StateHolder5(Collections.emptyMap());
        this.gainOverridesFlow = new StateHolder5(Collections.emptyMap());
        this.equalizerBandsFlow = new StateHolder5(profile.mbcConfig);
        this.profileConfigFlow = new StateHolder5(profile.dapConfig);
        this.profileConfig = view(this.profileConfigFlow);
        this.bassLevelFlow = new StateHolder5(profile.masterGain);
        this.bassLevel = view(this.bassLevelFlow);
        this.playbackMonitor = new PlaybackMonitor(application);
        this.hapticConfigFlow = new StateHolder5(profile.hapticConfig);
        this.hapticConfig = view(this.hapticConfigFlow);
        this.outputDevices = view(new StateHolder5(AudioDeviceSlot.ALL_SLOTS));
        this.reverbConfigFlow = new StateHolder5(profile.reverbConfig);
        this.reverbConfig = view(this.reverbConfigFlow);
        this.spectrum = view(new StateHolder5(new float[0]));
        this.peakLevel = view(new StateHolder5(0.0F));
        this.compressorFlow = new StateHolder5(profile.limiterConfig);
        // Without a limiter config the makeup gain starts as null and the compressor-enabled flag
        // as false, and restoreState keeps the same rule.
        this.makeupGainFlow = new StateHolder5(profile.limiterConfig != null ? profile.limiterConfig.makeupGain : null);
        this.compressorEnabledFlow = new StateHolder5(profile.limiterConfig != null);
        this.compressor = view(this.compressorFlow);
        this.makeupGain = view(this.makeupGainFlow);
        this.balanceFlow = new StateHolder5(0.0F);
        this.balance = view(this.balanceFlow);
        this.leftLevelFlow = new StateHolder5(0.0F);
        this.leftLevel = view(this.leftLevelFlow);
        this.volumePercentFlow = new StateHolder5(0);
        this.volumePercent = view(this.volumePercentFlow);
        this.rightLevelFlow = new StateHolder5(0.0F);
        this.rightLevel = view(this.rightLevelFlow);
        this.presetsFlow = new StateHolder5(Collections.emptyList());
        this.presets = view(this.presetsFlow);
        this.postEqConfigFlow = new StateHolder5(profile.postEqConfig);
        this.postEqConfig = view(this.postEqConfigFlow);
        this.loudnessFlow = new StateHolder5(profile.geqQFactor);
        this.loudness = view(this.loudnessFlow);
        this.exportingFlow = new StateHolder5(Boolean.FALSE);
        this.importingFlow = new StateHolder5(Boolean.FALSE);
        this.importing = view(this.importingFlow);
        this.errorFlow = new StateHolder5(null);
        this.error = view(this.errorFlow);
        this.statusTextFlow = new StateHolder5(null);
        this.statusText = view(this.statusTextFlow);
        this.audioEngine = new AudioEngine(application);
        this.bandCount = view(new StateHolder5(4));
        this.maxBands = view(new StateHolder5(20));
        this.deviceName = view(new StateHolder5(null));
        this.autoApplyStateFlow = new StateHolder5(Boolean.FALSE);
        this.autoApply = view(this.autoApplyStateFlow);
        this.channelBalanceFlow = new StateHolder5(0.0F);
        this.channelBalance = view(this.channelBalanceFlow);
        // Starts with the four flat bands from defaultBands, so band edits have something to index
        // before any profile bands are set.
        this.bandsFlow = new StateHolder5(defaultBands());
        this.bands = view(this.bandsFlow);
        this.connectionStateFlow = new StateHolder5(ConnectionState.DISCONNECTED);
        this.connectionState = view(this.connectionStateFlow);
        this.sampleRateFlow = new StateHolder5(48000);
        this.sampleRate = view(this.sampleRateFlow);
        this.pendingOperationsFlow = new StateHolder5(Collections.emptySet());
        this.busyFlow = new StateHolder5(Boolean.FALSE);
        this.volumeWorker = new VolumeWorker(this);
        // Giving the observer a main-looper Handler makes its change callbacks run on the main
        // thread.
        this.volumeObserver = new ContentChangeObserver(this, new android.os.Handler(android.os.Looper.getMainLooper()), 4);
        // Registered with notifyForDescendants true, so changes under any path below the system
        // settings URI are reported.
        application.getContentResolver().registerContentObserver(android.provider.Settings.System.CONTENT_URI, true, this.volumeObserver);
        // The volume is read before the service starts, so volumePercentFlow already holds a real
        // value when the screen first reads it.
        refreshVolume(this);
        this.connectionStateFlow.setValue(ConnectionState.CONNECTING);
        // CONNECTING is set before the service is started and bound; the service then has to be
        // connected before playTrack can act.
        startSyncService(this);
    }

    /**
     * The read-only view of a state flow. The field type is R8's merged name: runtime's ObservableState
     * is a modifier node and holds no value, so the values are read from the *Flow fields.
     */
    private static ObservableState view(StateHolder5 flow) {
        return new ObservableState();
    }

    /** The active slot's stored profile, or a default one before the store has loaded. */
    private ZaldeNex currentProfile() {
        // resolveProfile is called twice; a snapshot whose profile resolves to null falls back to
        // the default, the same as having no snapshot.
        SavedAudioState snapshot = this.audioRepository.currentSnapshot();
        if (snapshot != null && snapshot.resolveProfile() != null) {
            return snapshot.resolveProfile();
        }
        // The fallback profile is run through SettingsSanitizer like any stored one, so callers
        // always get a sanitized profile.
        return SettingsSanitizer.sanitize(new ZaldeNex(null, 0.0F, 0.0F, null, null, null, null, null, null, null, null, null, null, null, null, null, false, 2097151));
    }

    // Bit 8 of defaultsMask means the quality argument was not given
    public static void updateBand(EqualizerViewModel viewModel, int index, Float frequency, Float gain, Double q, int defaultsMask) {
        // Only the quality argument honours the mask; a null frequency or gain already means "keep
        // the band's value".
        Double quality;
        if ((defaultsMask & 8) != 0) {
            quality = null;
        } else {
            quality = q;
        }
        // A refused action leaves the bands untouched, with no error reported.
        if (viewModel.isActionAllowed(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
            StateHolder5 bandsFlow = viewModel.bandsFlow;
            // getOrNull returns null for an index outside the list, so updating band 9 of 4 does
            // nothing.
            BiquadFilter band = (BiquadFilter) ListUtils.getOrNull(index, (List) bandsFlow.getValue());
            if (band != null) {
                // The first band edit turns on auto-apply, which pushes the stored state once, so
                // this edit and the ones after it reach the engine as a preview.
                if (!(Boolean) viewModel.autoApplyStateFlow.getValue()) {
                    viewModel.applyAutoState();
                }
                float currentFrequency = band.frequency;
                float frequencyValue;
                if (frequency != null) {
                    frequencyValue = frequency;
                } else {
                    frequencyValue = currentFrequency;
                }
                Float finiteFrequency = frequencyValue;
                // NaN and infinities fail this test, because every comparison with NaN is false,
                // so the band keeps its current frequency instead of being clamped.
                if (!(Math.abs(frequencyValue) <= Float.MAX_VALUE)) {
                    finiteFrequency = null;
                }
                // Finite values are clamped to 20–20000 Hz: 25000 becomes 20000 and 5 becomes 20.
                float newFrequency = finiteFrequency != null
                        ? UiHelpers4.coerceInFloat(finiteFrequency.floatValue(), 20.0F, 20000.0F) : currentFrequency;
                float currentGain = band.gainDb;
                float gainValue;
                if (gain != null) {
                    gainValue = gain;
                } else {
                    gainValue = currentGain;
                }
                Float finiteGain = gainValue;
                if (!(Math.abs(gainValue) <= Float.MAX_VALUE)) {
                    finiteGain = null;
                }
                // Gain is clamped to ±40 dB, so -55 becomes -40, while a NaN or infinite gain
                // keeps the current gain.
                float newGain = finiteGain != null
                        ? UiHelpers4.coerceInFloat(finiteGain.floatValue(), -40.0F, 40.0F) : currentGain;
                FilterType type = band.type;
                double currentQuality = band.q;
                double qualityValue;
                if (quality != null) {
                    qualityValue = quality;
                } else {
                    qualityValue = currentQuality;
                }
                Double finiteQuality = qualityValue;
                if (!(Math.abs(qualityValue) <= Double.MAX_VALUE)) {
                    finiteQuality = null;
                }
                // Here Q is clamped to 0.05–50, which is wider than the 0.1–10 used by buildBands,
                // so the same Q can be stored differently depending on the route.
                double newQuality = finiteQuality != null
                        ? UiHelpers4.coerceInDouble(finiteQuality.doubleValue(), 0.05, 50.0) : currentQuality;
                // The filter type is never changed by this method; only frequency, gain and Q are
                // taken from the arguments.
                BiquadFilter updated = new BiquadFilter(newFrequency, newGain, type, newQuality, 8);
                Iterable current = (Iterable) bandsFlow.getValue();
                // A new list is built with only the slot at index replaced, so the holder gets a
                // fresh list instead of an edited copy of the old one.
                ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(current, 10));
                int position = 0;
                for (Object item : current) {
                    int next = position + 1;
                    // The position can only go negative after an int overflow, which a list this
                    // size cannot reach.
                    if (position < 0) {
                        CollectionUtils.throwIndexOverflow();
                        throw null;
                    }
                    BiquadFilter existing = (BiquadFilter) item;
                    if (position == index) {
                        existing = updated;
                    }
                    list.add(existing);
                    position = next;
                }
                // The new list is published before refreshAll, so the push and the curve
                // resolution read the edited bands.
                bandsFlow.updateState(null, list);
                viewModel.refreshAll();
                return;
            }
        }
    }

    public static final StateHolder5 accessCompressorEnabledFlow(EqualizerViewModel viewModel) {
        return viewModel.compressorEnabledFlow;
    }

    public static final EffectSession accessEffectSession(EqualizerViewModel viewModel) {
        return viewModel.effectSession;
    }

    /**
     * Turns PEQ actions into a band list in one of two modes: if any action carries an index, it
     * edits the current bands in place; if none does, the kept actions replace the list entirely.
     * Frequencies are clamped to 20–20000 Hz, gains to ±40 dB and Q to 0.1–10.
     */
    public static ArrayList buildBands(List currentBands, List actions) {
        if (actions == null || !actions.isEmpty()) {
            Iterator iterator = actions.iterator();
            while (iterator.hasNext()) {
                // A single indexed action anywhere in the list is enough to switch the whole call
                // to the in-place mode.
                if (((PeqBandAction) iterator.next()).index != null) {
                    // Index-based edits: drop the bands marked for deletion, then update or append the rest
                    ArrayList workingBands = ListUtils.toMutableList(currentBands);
                    ArrayList deletions = new ArrayList<>();
                    Iterator deletionIterator = actions.iterator();
                    while (deletionIterator.hasNext()) {
                        Object item = deletionIterator.next();
                        PeqBandAction action = (PeqBandAction) item;
                        // Only actions with delete set to true and an index count as deletions; a
                        // deletion without an index is ignored in this mode.
                        if (Preconditions.areEqual(action.delete, Boolean.TRUE) && action.index != null) {
                            deletions.add(item);
                        }
                    }
                    ArrayList deletionIndices = new ArrayList<>();
                    for (PeqBandAction action : (ArrayList<PeqBandAction>) deletions) {
                        Integer index = action.index;
                        if (index != null) {
                            deletionIndices.add(index);
                        }
                    }
                    ArrayList validIndices = new ArrayList<>();
                    for (Object candidate : deletionIndices) {
                        int value = ((Number) candidate).intValue();
                        // Out-of-range deletion indices are dropped: with 4 bands, indices -1 and
                        // 4 remove nothing.
                        if (value >= 0 && value < workingBands.size()) {
                            validIndices.add(candidate);
                        }
                    }
                    // Each removal shifts the later bands down, so the order IndexComparator gives
                    // decides which bands go; with [A,B,C], removing 0 then 1 leaves B, while
                    // removing 1 then 0 leaves C. A repeated index removes two bands, so 1 and 1
                    // on [A,B,C] leaves A.
                    for (Number number : (List<Number>) ListUtils.sortedWith(validIndices, IndexComparator.INSTANCE)) {
                        workingBands.remove(number.intValue());
                    }
                    // Edits are every action that is not a deletion, with or without an index, and
                    // they run in the given order after all deletions.
                    ArrayList edits = new ArrayList<>();
                    Iterator editIterator = actions.iterator();
                    while (editIterator.hasNext()) {
                        Object item = editIterator.next();
                        if (!Preconditions.areEqual(((PeqBandAction) item).delete, Boolean.TRUE)) {
                            edits.add(item);
                        }
                    }
                    for (PeqBandAction action : (ArrayList<PeqBandAction>) edits) {
                        String typeName = action.type;
                        FilterType type;
                        if (typeName != null) {
                            type = FilterTypes.fromName(typeName);
                        } else {
                            type = null;
                        }
                        Double quality = action.quality;
                        Float gain = action.gain;
                        Float frequency = action.frequency;
                        Integer index = action.index;
                        // The index is checked against the list after deletions, so indices in
                        // edits refer to the shortened list, and an earlier edit's append can make
                        // a later index valid.
                        if (index != null && CollectionUtils.indicesOf(workingBands).contains(index)) {
                            BiquadFilter existing = (BiquadFilter) workingBands.get(index);
                            // Missing fields keep the band's values, including its type, but the
                            // kept Q is still clamped to 0.1–10, so a band with Q 20 comes back as
                            // 10.
                            workingBands.set(index,
                                    new BiquadFilter(UiHelpers4.coerceInFloat(frequency != null ? frequency.floatValue() : existing.frequency, 20.0F, 20000.0F),
                                    UiHelpers4.coerceInFloat(gain != null ? gain.floatValue() : existing.gainDb, -40.0F, 40.0F), type == null ? existing.type : type,
                                    UiHelpers4.coerceInDouble(quality != null ? quality.doubleValue() : existing.q, 0.1, 10.0), 8));
                            continue;
                        }
                        // Anything with no index or an out-of-range one is appended with defaults
                        // of 1000 Hz, 0 dB, PEAKING and Q 1.0; index 7 on 4 bands therefore adds a
                        // fifth band rather than failing.
                        workingBands.add(new BiquadFilter(UiHelpers4.coerceInFloat(frequency != null ? frequency.floatValue() : 1000.0F, 20.0F, 20000.0F),
                                UiHelpers4.coerceInFloat(gain != null ? gain.floatValue() : 0.0F, -40.0F, 40.0F),
                                type == null ? FilterType.PEAKING : type, UiHelpers4.coerceInDouble(quality != null ? quality.doubleValue() : 1.0, 0.1, 10.0), 8));
                    }
                    return workingBands;
                }
            }
        }
        // No indices given: the actions describe a complete new band list
        ArrayList kept = new ArrayList<>();
        Iterator iterator = actions.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            if (!Preconditions.areEqual(((PeqBandAction) item).delete, Boolean.TRUE)) {
                kept.add(item);
            }
        }
        ArrayList bands = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(kept, 10));
        for (PeqBandAction action : (ArrayList<PeqBandAction>) kept) {
            // In this mode the type always comes from FilterTypes.fromName on the action's name,
            // with no fallback to PEAKING.
            FilterType type = FilterTypes.fromName(action.type);
            Float frequency = action.frequency;
            float clampedFrequency = UiHelpers4.coerceInFloat(frequency != null ? frequency.floatValue() : 1000.0F, 20.0F, 20000.0F);
            Float gain = action.gain;
            float clampedGain = UiHelpers4.coerceInFloat(gain != null ? gain.floatValue() : 0.0F, -40.0F, 40.0F);
            Double quality = action.quality;
            double clampedQuality = UiHelpers4.coerceInDouble(quality != null ? quality.doubleValue() : 1.0, 0.1, 10.0);
            bands.add(new BiquadFilter(clampedFrequency, clampedGain, type, clampedQuality, 8));
        }
        return bands;
    }

    /**
     * Bit 1 of the mask selects clearOverrides and the refresh is never forced: mask 3 clears the
     * overrides and refreshes only while auto-apply is on.
     */
    public static void updateBandsDefault(EqualizerViewModel viewModel, int defaultsMask) {
        viewModel.updateBands((defaultsMask & 1) != 0, false);
    }

    /**
     * Four flat peaking bands at 80, 400, 2000 and 8000 Hz with 0 dB gain and Q 0.0, which is not
     * clamped here.
     */
    public static ArrayList defaultBands() {
        float[] frequencies = {80.0F, 400.0F, 2000.0F, 8000.0F};
        ArrayList list = new ArrayList<>(4);
        for (int i = 0; i < 4; i++) {
            float frequency = frequencies[i];
            list.add(new BiquadFilter(frequency, 0.0F, FilterType.PEAKING, 0.0, 24));
        }
        return list;
    }

    public static final void refreshVolume(EqualizerViewModel viewModel) {
        AudioManager manager = viewModel.audioManager;
        int maxVolume = manager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // lastVolume is stored even when the maximum is zero, while the percentage is updated only
        // for a positive maximum, so there is no division by zero.
        int volume = viewModel.lastVolume = manager.getStreamVolume(AudioManager.STREAM_MUSIC);
        if (maxVolume > 0) {
            // Integer division rounds down: volume 7 of maximum 15 gives 700 / 15 = 46 percent.
            Integer percent = UiHelpers4.coerceInInt(volume * 100 / maxVolume, 0, 100);
            StateHolder5 volumePercentFlow = viewModel.volumePercentFlow;
            volumePercentFlow.updateState(null, percent);
            // A volume change with overrides present drops them and rebuilds the bands, because
            // the overrides apply to the old volume.
            if (!((Map) viewModel.labelOverridesFlow.getValue()).isEmpty() || !((Map) viewModel.gainOverridesFlow.getValue()).isEmpty()) {
                updateBandsDefault(viewModel, 3);
            }
        }
    }

    public static final StateHolder5 accessBalanceFlow(EqualizerViewModel viewModel) {
        return viewModel.balanceFlow;
    }

    public static final void startSyncService(EqualizerViewModel viewModel) {
        Context context;
        // The service is started in the foreground first and then bound with BIND_AUTO_CREATE
        // through serviceConnection.
        Intent intent = new Intent(context = viewModel.application, BgSyncService.class);
        intent.setAction(StringDecoders.decode(new byte[]{},
                new byte[]{}));
        context.startForegroundService(intent);
        viewModel.serviceBound = context.bindService(new Intent(context, BgSyncService.class), viewModel.serviceConnection, Context.BIND_AUTO_CREATE);
        String message = StringDecoders.decode(new byte[]{},
                new byte[]{});
        AppLogger.logInfo(TAG, message);
    }

    public static final EffectsController accessEffectsController(EqualizerViewModel viewModel) {
        return viewModel.getEffectsController();
    }

    public final ObservableState getMaxBands() {
        return maxBands;
    }

    public final ObservableState getBalance() {
        return balance;
    }

    /**
     * Normalizes and sanitizes the config, compares it with the previous one in four groups,
     * stores and persists it, and then picks the engine update that the changed group needs.
     * Whatever changed, the service gets the sanitized config at the end.
     */
    public final void applySettings(ProfileConfig settings, boolean applyToPlayer) {
        if (isActionAllowed(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
            ProfileConfig normalized = settings.normalized();
            ProfileConfig sanitized = ProfileSanitizer.sanitize(normalized);
            StateHolder5 profileConfigFlow = this.profileConfigFlow;
            ProfileConfig previous = (ProfileConfig) profileConfigFlow.getValue();
            boolean reverseChanged = previous.reversed != sanitized.reversed;
            // The pipeline counts as changed when any of engine type, sample rate, buffer size or
            // output format differs.
            boolean pipelineChanged = !(previous.engineType == sanitized.engineType && previous.sampleRate == sanitized.sampleRate
                    && previous.bufferSize == sanitized.bufferSize && previous.outputFormat == sanitized.outputFormat);
            boolean muteChanged = previous.muted != sanitized.muted;
            boolean bandCutChanged = !(previous.lowCut == sanitized.lowCut && previous.highCut == sanitized.highCut);
            StateHolder5 autoApplyStateFlow = this.autoApplyStateFlow;
            // For a pipeline change, auto-apply is turned on before the new config is stored, so
            // the first push carries the state from before the edit.
            if (pipelineChanged && !(Boolean) autoApplyStateFlow.getValue()) {
                applyAutoState();
            }
            profileConfigFlow.updateState(null, sanitized);
            persistSetting(StringDecoders.decode(new byte[]{}, new byte[]{}),
                    new ProfileConfigUpdate(sanitized, 0));
            // A pipeline change pushes the whole state, and applyToPlayer is used only when the
            // pipeline is unchanged.
            if (pipelineChanged) {
                if (!(Boolean) autoApplyStateFlow.getValue()) {
                    applyAutoState();
                } else {
                    pushStateToService();
                }
            } else if (applyToPlayer) {
                applyProfileToPlayer(sanitized);
            }
            // A mute or cut change outside a preview rebuilds the bands with the overrides
            // cleared, through the same mask 3 path as refreshVolume.
            if ((muteChanged || bandCutChanged) && !(Boolean) autoApplyStateFlow.getValue()) {
                updateBandsDefault(this, 3);
            }
            // A reverse change outside a preview asks the engine to start and resolves the curves
            // without an immediate engine refresh.
            if (reverseChanged && !(Boolean) autoApplyStateFlow.getValue()) {
                restorePlayback();
                updateFrequencyResponse(false);
            }
            BgSyncService service = this.syncService;
            if (service != null) {
                service.applyDapConfig(sanitized);
            }
        }
    }

    /**
     * Confirms that a callback still belongs to the live session. The session must be active, not
     * busy and READY, with the same id, and the stored device must equal the active one. When
     * expectedIndex is given it must also equal sessionIndex; null skips that check.
     */
    public final boolean matchesSession(long sessionId, Integer expectedIndex) {
        if ((Boolean) sessionActiveFlow.getValue() && !(Boolean) busyFlow.getValue() && connectionStateFlow.getValue() == ConnectionState.READY
                && sessionId == ((Number) sessionIdFlow.getValue()).longValue()) {
            SavedAudioState snapshot = audioRepository.currentSnapshot();
            if (Preconditions.areEqual(snapshot != null ? snapshot.device : null, activeDeviceFlow.getValue())) {
                if (expectedIndex != null) {
                    int currentIndex = ((Number) sessionIndexFlow.getValue()).intValue();
                    if (expectedIndex.intValue() != currentIndex) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Stores and persists the haptic config; with applyToPlayer the service gets it and the curves
     * are refreshed, otherwise the service only gets the config.
     */
    public final void applyPreset(HapticConfig preset, boolean applyToPlayer) {
        if (!isActionAllowed(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
            return;
        }
        StateHolder5 hapticConfigFlow = this.hapticConfigFlow;
        hapticConfigFlow.updateState(null, preset);
        persistSetting(StringDecoders.decode(new byte[]{},
                new byte[]{}), new HapticConfigUpdate(preset, 0));
        if (applyToPlayer) {
            updateValue(preset);
            return;
        }
        dispatchEvent(preset);
    }

    public final ObservableState getAutoApply() {
        return autoApply;
    }

    public final void submitEvent(Function1 transform) {
        StateHolder5 settingsFlow = this.settingsFlow;
        // The in-memory settings change before the write is queued, so a refused offer throws
        // after the new value is already visible.
        settingsFlow.setValue(transform.invoke(settingsFlow.getValue()));
        SaveSlotStore appSettings = this.appSettings;
        StringDecoders.decode(new byte[]{}, new byte[]{});
        CompletableAwaiter awaiter = new CompletableAwaiter();
        if (((SettingsWriteQueue) SaveSlotStore.writeQueue.getValue()).offer(new SettingsWriteRequest(appSettings, transform, awaiter, null, 2)) instanceof FailedResult) {
            throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
        }
        // The save task waits on the same awaiter that was handed to the write request.
        CoroutineBuilders.launch(ScopeProvider.scopeOf(this), null, new SettingsSaveTask(awaiter, this, null), 3);
    }

    public final ObservableState getMessage() {
        return message;
    }

    /**
     * Stores and persists the compressor params and mirrors their makeup gain into makeupGainFlow.
     * The service gets the limiter config either way; applyToPlayer only adds a curve refresh.
     */
    public final void applyTrackState(CompressorParams track, boolean applyToPlayer) {
        if (isActionAllowed(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
            StateHolder5 compressorFlow = this.compressorFlow;
            compressorFlow.updateState(null, track);
            persistSetting(StringDecoders.decode(new byte[]{},
                    new byte[]{}), new CompressorUpdate(track, 1));
            Float gain = track.makeupGain;
            StateHolder5 makeupGainFlow = this.makeupGainFlow;
            makeupGainFlow.updateState(null, gain);
            if (applyToPlayer) {
                onTrackChanged(track);
            }
            BgSyncService service = this.syncService;
            if (service != null) {
                service.setLimiterConfig(track);
            }
        }
    }

    public final ObservableState getOutputDevices() {
        return outputDevices;
    }

    /**
     * Stores and persists the band config; the service gets it either way, and applyToPlayer only
     * adds a curve refresh.
     */
    public final void applyQueue(EqualizerBands queue, boolean applyToPlayer) {
        if (isActionAllowed(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
            StateHolder5 equalizerBandsFlow = this.equalizerBandsFlow;
            equalizerBandsFlow.updateState(null, queue);
            persistSetting(StringDecoders.decode(new byte[]{}, new byte[]{}),
                    new EqualizerBandsUpdate(queue, 0));
            if (applyToPlayer) {
                onItemSelected(queue);
            }
            BgSyncService service = this.syncService;
            if (service != null) {
                service.setMbcConfig(queue);
            }
        }
    }

    public final ObservableState getBandCount() {
        return bandCount;
    }

    /**
     * The normalized config is what gets stored, persisted and sent. Either branch sets the
     * service's output curve, and applyToPlayer also refreshes the curves.
     */
    public final void applyMeta(PostEqConfig meta, boolean applyToPlayer) {
        if (isActionAllowed(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
            PostEqConfig normalized = meta.normalized();
            StateHolder5 postEqConfigFlow = this.postEqConfigFlow;
            postEqConfigFlow.updateState(null, normalized);
            persistSetting(StringDecoders.decode(new byte[]{},
                    new byte[]{}), new PostEqUpdate(normalized, 1));
            if (applyToPlayer) {
                onPlaylistChanged(normalized);
                return;
            }
            BgSyncService service = this.syncService;
            if (service != null) {
                service.setOutputCurve(normalized);
            }
        }
    }

    public final ObservableState getSpectrum() {
        return spectrum;
    }

    /** {@link #applyPosition(EnvironmentalReverbConfig, boolean)} for the tuning read as a DisplayState (ViewModelCallback 22). */
    public final void applyPosition(DisplayState tuning, boolean applyToPlayer) {
        applyPosition((EnvironmentalReverbConfig) tuning, applyToPlayer);
    }

    /**
     * Stores and persists the reverb config; either branch sends it to the service, and
     * applyToPlayer also refreshes the curves.
     */
    public final void applyPosition(EnvironmentalReverbConfig tuning, boolean applyToPlayer) {
        if (!isActionAllowed(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
            return;
        }
        StateHolder5 reverbConfigFlow = this.reverbConfigFlow;
        reverbConfigFlow.updateState(null, tuning);
        persistSetting(StringDecoders.decode(new byte[]{},
                new byte[]{}), new ReverbUpdate(tuning, 1));
        if (applyToPlayer) {
            onLyricsLoaded(tuning);
            return;
        }
        applyOutputMode(tuning);
    }

    /**
     * Pending tasks are cancelled before the effect, monitor and engine are released, and the
     * preview is ended before the service reference is dropped, so restoreBypass can still reach
     * the service.
     */
    @Override
    public final void onCleared() {
        Context context = application;
        cancelPendingWork();
        releaseEffects();
        stopMonitoring();
        if ((Boolean) autoApplyStateFlow.getValue()) {
            restoreBypass();
        }
        VolumeWorker worker = volumeWorker;
        worker.stop();
        CoroutineBuilders.cancel(worker.scope, null);
        playbackMonitor.release();
        audioEngine.close();
        try {
            // A failure here is wrapped in a failure result and discarded, so clean-up goes on to
            // the unbind.
            context.getContentResolver().unregisterContentObserver(volumeObserver);
        } catch (Throwable e) {
            Results.createFailure(e);
        }
        if (serviceBound) {
            try {
                // Unbind errors are swallowed; the bound flag and the service reference are reset
                // whatever happens.
                context.unbindService(serviceConnection);
            } catch (Exception e) {}
        }
        serviceBound = false;
        syncService = null;
    }

    public final ObservableState getBassLevel() {
        return bassLevel;
    }

    /**
     * Switches to a new profile only when READY, nothing is pending and nothing is busy. It drops
     * tracking of unwritten edits, stores the sanitized profile for the active device, sends it to
     * the service, shows its values and rebuilds the bands with a forced refresh. Otherwise it
     * shows a long toast chosen by the edit mode and returns false.
     */
    public final boolean playTrack(ZaldeNex targetState) {
        if (connectionStateFlow.getValue() == ConnectionState.READY && ((Collection) pendingOperationsFlow.getValue()).isEmpty() && !(Boolean) busyFlow.getValue()) {
            pendingEdits.clear();
            ZaldeNex sanitized = SettingsSanitizer.sanitize(targetState);
            AudioDeviceSlot device = (AudioDeviceSlot) activeDeviceFlow.getValue();
            audioRepository.putState(device, sanitized, true);
            BgSyncService service = this.syncService;
            if (service != null) {
                service.applyProfile(sanitized, true);
            }
            restoreState(sanitized);
            rebuildCards();
            return true;
        }
        String text = editModeFlow.getValue() == EditMode.ACTIVE
                ? StringDecoders.decode(new byte[]{},
                new byte[]{})
                : StringDecoders.decode(new byte[]{}, new byte[]{});
        // The duration 1 is Toast.LENGTH_LONG.
        Toast.makeText(application, text, 1).show();
        return false;
    }

    public final ObservableState getChannelBalance() {
        return channelBalance;
    }

    // ---- the edits' routes to the engine and the store ----

    /** An edit runs while no import or switch is busy and no operation of the same key is pending. */
    public boolean isActionAllowed(String actionKey) {
        return !(Boolean) busyFlow.getValue() && !((Collection) pendingOperationsFlow.getValue()).contains(actionKey);
    }

    /**
     * Answers exactly what isActionAllowed answers for the same key.
     */
    public final boolean hasFeature(String actionKey) {
        return isActionAllowed(actionKey);
    }

    /** Lets the edits reach the engine from now on, and sends it the whole state once. */
    public void applyAutoState() {
        autoApplyStateFlow.setValue(Boolean.TRUE);
        pushStateToService();
    }

    /**
     * Pushes the whole stored state and then resolves the curves with an immediate engine refresh.
     */
    public void refreshAll() {
        pushStateToService();
        updateFrequencyResponse(true);
    }

    /** Rebuilds the band list: with {@code clearOverrides} the per-volume overrides are dropped first. */
    public final void updateBands(boolean clearOverrides, boolean force) {
        ((app.ui.PlaybackController) this).showCurveAtVolume(); // the first commit's updatePosition (PlaybackController.3): the values shown are the ones at the volume
        if (clearOverrides) {
            labelOverridesFlow.setValue(Collections.emptyMap());
            gainOverridesFlow.setValue(Collections.emptyMap());
        }
        // Without force the refresh happens only during a preview, so plain rebuilds leave the
        // engine alone.
        if (force || (Boolean) autoApplyStateFlow.getValue()) {
            refreshAll();
        }
    }

    public final EffectsController getEffectsController() {
        return effectSession.getController();
    }

    /**
     * Stores one change of the active profile through the view model's {@link app.ui.PlaybackController#submitEdit}
     * (the only view model made is a PlaybackController); the key names the pending edit until it is written.
     */
    public final CompletableAwaiter persistSetting(String key, Function1 update) {
        // A second edit with the same key replaces the map entry, and whichever write completes
        // first removes it.
        pendingEdits.put(key, update);
        CompletableAwaiter written = ((app.ui.PlaybackController) this).submitEdit(update::invoke);
        // With no awaiter the entry stays in pendingEdits until cancelPendingWork or playTrack
        // clears the map.
        if (written == null) {
            return null;
        }
        written.invokeOnCompletion(cause -> {
            pendingEdits.remove(key);
            if (cause != null) {
                // Both success and failure remove the key, and only a failure puts its message
                // into errorFlow for the screen.
                errorFlow.setValue(((Throwable) cause).getMessage());
            }
            return kotlin.Unit.INSTANCE;
        });
        return written;
    }

    /** Sends the stored profile to the bound service, which applies it to the engine, with an edit that runs as its preview. */
    public final void pushStateToService() {
        BgSyncService service = this.syncService;
        SavedAudioState snapshot = audioRepository.currentSnapshot();
        // Without a bound service or a loaded snapshot nothing is sent, and the preview fields
        // keep their old values.
        if (service != null && snapshot != null) {
            service.applyProfile(snapshot.resolveProfile(), false);
            if ((Boolean) autoApplyStateFlow.getValue()) { // an edit runs: the engine plays it as the service's preview
                app.ui.PlaybackController vm = (app.ui.PlaybackController) this;
                service.previewGraphicCurve = (app.ui.EqualizerPreset) vm.cacheState3.getValue();
                service.previewParametricBands = (List) vm.bandsFlow3.getValue();
                service.previewBassCurve = CoreUtils.defaultBassCurve((app.ui.ProfileConfig) vm.activeProfileState.getValue());
                service.previewActive = true;
                service.applyVolumeChange();
            }
        }
    }

    public final void applyProfileToPlayer(ProfileConfig config) {
        BgSyncService service = this.syncService;
        if (service != null) {
            // Sets the config on the service and then asks it to apply the config to the engine.
            service.applyDapConfig(config);
            service.applyDapToEngine(true);
        }
    }

    public final void restorePlayback() {
        BgSyncService service = this.syncService;
        if (service != null) {
            service.requestEngineStart(true);
        }
    }

    public final void updateFrequencyResponse(boolean immediate) {
        BgSyncService service = this.syncService;
        if (service != null) {
            // The curves are always resolved; the engine is refreshed only when immediate is true.
            service.resolveCurves();
            if (immediate) {
                service.refreshEngine();
            }
        }
    }

    /**
     * Sends the haptic config and then refreshes the curves immediately.
     */
    public final void updateValue(HapticConfig config) {
        dispatchEvent(config);
        updateFrequencyResponse(true);
    }

    public final void dispatchEvent(HapticConfig config) {
        BgSyncService service = this.syncService;
        if (service != null) {
            service.setHapticConfig(config);
        }
    }

    /**
     * The params are not read; the service already got the limiter config in applyTrackState, and
     * this only refreshes the curves.
     */
    public final void onTrackChanged(CompressorParams config) {
        updateFrequencyResponse(true);
    }

    /**
     * The bands are not read; only the curves are refreshed.
     */
    public final void onItemSelected(EqualizerBands config) {
        updateFrequencyResponse(true);
    }

    /**
     * Sets the output curve on the service before refreshing, so the refresh uses the new curve.
     */
    public final void onPlaylistChanged(PostEqConfig config) {
        BgSyncService service = this.syncService;
        if (service != null) {
            service.setOutputCurve(config);
        }
        updateFrequencyResponse(true);
    }

    /** {@link #onLyricsLoaded(EnvironmentalReverbConfig)} for the tuning read as a DisplayState (ViewModelCallback 23). */
    public final void onLyricsLoaded(DisplayState config) {
        onLyricsLoaded((EnvironmentalReverbConfig) config);
    }

    /**
     * Sets the reverb config and then refreshes the curves immediately.
     */
    public final void onLyricsLoaded(EnvironmentalReverbConfig config) {
        applyOutputMode(config);
        updateFrequencyResponse(true);
    }

    public void applyOutputMode(EnvironmentalReverbConfig config) {
        BgSyncService service = this.syncService;
        if (service != null) {
            service.setReverbConfig(config);
        }
    }

    /** Shows a profile's values: each state flow takes the profile's part. */
    public void restoreState(ZaldeNex profile) {
        // Only these six holders and the auto-apply flag change; reverb, haptic, band and the
        // other configs keep their current values.
        editModeFlow.setValue(profile.eqMode);
        profileNameFlow.setValue(profile.exportTime);
        bassLevelFlow.setValue(profile.masterGain);
        loudnessFlow.setValue(profile.geqQFactor);
        makeupGainFlow.setValue(profile.limiterConfig != null ? profile.limiterConfig.makeupGain : null);
        compressorEnabledFlow.setValue(profile.limiterConfig != null);
        // Clearing auto-apply means the next edit turns the preview on again through
        // applyAutoState.
        autoApplyStateFlow.setValue(Boolean.FALSE);
    }

    public final void rebuildCards() {
        // Forces the refresh even outside a preview and keeps the overrides.
        updateBands(false, true);
    }

    // ---- clean-up ----

    public final void cancelPendingWork() {
        // Only non-null handles are cancelled; all three are then cleared and the edit tracking is
        // dropped, so outstanding writes are no longer tracked here.
        TaskHandle[] tasks = {pendingTask, scheduledTask, runningTask};
        for (TaskHandle task : tasks) {
            if (task != null) {
                task.cancel(null);
            }
        }
        pendingTask = null;
        scheduledTask = null;
        runningTask = null;
        pendingEdits.clear();
    }

    public final void releaseEffects() {
        effectSession.release();
    }

    public final void stopMonitoring() {
        playbackMonitor.stop();
    }

    /** Gives the engine back its bypass once this screen stops applying edits. */
    public final void restoreBypass() {
        // The flag is cleared before the push, so the push sends the stored profile without
        // setting the preview fields again.
        autoApplyStateFlow.setValue(Boolean.FALSE);
        pushStateToService(); // the edit's preview ends: the engine plays the stored profile again
        BgSyncService service = this.syncService;
        if (service != null) {
            service.refreshEngine();
        }
    }
}
