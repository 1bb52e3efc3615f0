/*
 * A view model that keeps the equalizer screen's state in observable holders and flows, and turns
 * user actions into device edits, sync service updates and drawn response curves. Editing runs as
 * a session: beginPlayback or editKeyframeAt store the profile's band layout in savedLayout and
 * set editing, and finishKeyframeEdit puts that layout back, recomputes the P-mode bands for the
 * current volume and clears the flag. Keyframes are keyed by volume percentage 0 to 100, with
 * separate preset, band and layout maps for the G and P modes. Device changes go through the
 * repository: applyProfile and selectSetting call applyEdit, flushPendingEdits sends the edits
 * queued in pendingEdits, and a pending apply is sent only while its version still matches
 * applyVersion.
 */
package app.ui;

import android.app.Application;
import app.ProfileSanitizer;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.media.AudioManager;
import android.widget.Toast;

import com.zaldenex.app.service.BgSyncService;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

public final class PlaybackController extends BaseViewModel {

    public static final String logTag = StringDecoders.decode(new byte[]{}, new byte[]{});
    /**
     * Single pending apply request. applyPendingUpdate clears it before checking it, so each
     * request is looked at once even when it turns out stale.
     */
    public PendingApply pendingApply;
    /**
     * Device that flushPendingEdits targets; while null, queued edits stay in pendingEdits.
     */
    public DeviceKey currentDevice;
    public boolean serviceBound;
    public ServiceConnector serviceConnector;
    public BgSyncService syncService;
    /**
     * Band layout taken when an editing session starts. finishKeyframeEdit applies it again and
     * then clears it, so it is restored only once.
     */
    public BandLayout savedLayout;
    public final boolean playing;
    public final Application application;
    public final DataStoreProvider settingsStore;
    public final DeviceRepository deviceRepository;
    public final StateHolder connectorState;
    public final StateHolder applyVersion;
    public final ModeState appStateFlow;
    /**
     * Queued edits in insertion order; flushPendingEdits applies their values in that order.
     */
    public final LinkedHashMap pendingEdits;
    public final AudioManager audioManager;
    /**
     * Media-stream volume index last set by editKeyframeAt.
     */
    public int deviceVersion;
    public final ModeState versionFlow;
    public final ModeState historyListFlow;
    public final StateHolder messageState;
    public final ModeState messageFlow;
    public final StateHolder errorState;
    public final ModeState errorFlow;
    public final StateHolder accessModeState;
    public final ModeState accessModeFlow;
    public final StateHolder loadingState;
    public final ModeState loadingFlow;
    public final StateHolder progressState;
    public final ModeState progressFlow;
    public final StateHolder dialogState;
    public final ModeState dialogFlow;
    public final StateHolder eventState;
    public final ModeState eventFlow;
    public final ModeState presetsFlow;
    public final ModeState layoutsFlow;
    /**
     * Holds KeyframeMode G or P, which decides which keyframe and layout maps are read.
     */
    public final StateHolder keyframeMode;
    public final ModeState keyframeModeFlow;
    /**
     * Map from percentage to EqualizerPreset for G keyframes; gLayouts holds the matching band
     * layouts.
     */
    public final StateHolder gPresets;
    /**
     * Map from percentage to a band list for P keyframes; pLayouts holds the matching band
     * layouts.
     */
    public final StateHolder pKeyframes;
    public final StateHolder gLayouts;
    public final StateHolder pLayouts;
    public final ModeState keyframesFlow;
    public final StateHolder profileState;
    public final ModeState profileFlow;
    public final StateHolder settingsState;
    public final ModeState settingsFlow;
    public final ModeState settingListFlow;
    public final StateHolder selectedSetting;
    public final ModeState selectedSettingFlow;
    public final ModeState statusFlow;
    public final ModeState summaryFlow;
    public final ModeState historyFlow;
    public final EventChannel eventChannel;
    public final StateHolder bandCountState;
    public final ModeState bandCountFlow;
    public final boolean serviceRunning;
    public final ModeState frequenciesFlow;
    public final ModeState gainsFlow;
    public final ModeState outputFlow;
    public final StateObserver stateObserver;
    public final ModeState volumeFlow;
    public final StateHolder autoApplyState;
    public final ModeState autoApplyFlow;
    public final ModeState presetNameFlow;
    public final ModeState bandLabelsFlow;
    public final StateHolder volumePercent;
    public final StateHolder currentPreset;
    public final ModeState currentPresetFlow;
    public final ModeState deviceListFlow;
    public final StateHolder deviceInfo;
    public final StateHolder connectionState;
    public final StateHolder syncState;
    public final ModeState connectionFlow;
    public final ModeState syncFlow;
    public final StateHolder backgroundSync;
    public final ModeState backgroundSyncFlow;
    public final StateHolder loudnessState;
    public final ModeState loudnessFlow;
    public final ModeState bypassFlow;
    public final StateHolder editPreset;
    public final ModeState editPresetFlow;
    public final StateHolder editing;
    public final StateHolder editingKeyframe;
    public final StateHolder editBands;
    public final StateHolder selectedBand;
    public final StateHolder deviceMode;
    public final ModeState editingFlow;
    public final ModeState editBandsFlow;

    /**
     * Ends the editing session and does nothing when editing is already false, so repeated calls
     * are harmless.
     */
    public final void finishKeyframeEdit() {
        StateHolder editing = this.editing;
        if (!(Boolean) editing.getValue()) {
            return;
        }
        editing.setValue(null, Boolean.FALSE);
        editingKeyframe.assign(null);
        // The edit preset is reset to a fresh copy of the current preset, so edits from the ended
        // session don't carry over.
        EqualizerPreset preset = EqualizerPreset.copy((EqualizerPreset) currentPreset.getValue(),
                StringDecoders.decode(new byte[]{}, new byte[]{}), null,
                5);
        StateHolder editPreset = this.editPreset;
        editPreset.setValue(null, preset);
        // In P mode the edit bands are rebuilt for the current volume, so after editing they show
        // the curve that applies at that volume rather than the keyframe just edited.
        if (keyframeMode.getValue() == KeyframeMode.P) {
            Map keyframes = (Map) this.pKeyframes.getValue();
            int volume = ((Number) volumePercent.getValue()).intValue();
            boolean empty = keyframes.isEmpty();
            StateHolder editBands = this.editBands;
            if (!empty) {
                // Keys are sorted ascending. lower is the largest key at or below the volume,
                // found by scanning from the end, and upper is the smallest key at or above it,
                // found from the start. With keys 20 and 60 and volume 50, lower is 20 and upper
                // is 60.
                List keys = CollectionUtils.sorted((Iterable) keyframes.keySet());
                // nearest keyframe at or below the current volume
                ListIterator backward = keys.listIterator(keys.size());
                Object lowerCandidate;
                do {
                    if (!backward.hasPrevious()) {
                        lowerCandidate = null;
                        break;
                    }
                    lowerCandidate = backward.previous();
                } while (((Number) lowerCandidate).intValue() > volume);
                Integer lower = (Integer) lowerCandidate;
                // nearest keyframe at or above the current volume
                Iterator forward = keys.iterator();
                Object upperCandidate;
                do {
                    if (!forward.hasNext()) {
                        upperCandidate = null;
                        break;
                    }
                    upperCandidate = forward.next();
                } while (((Number) upperCandidate).intValue() < volume);
                Integer upper = (Integer) upperCandidate;
                List bands;
                // The map is not empty, so at least one of lower and upper is non-null. When the
                // volume is below every key (keys 40 and 80, volume 10), only upper (40) is found
                // and its bands are used unchanged.
                if (lower == null) {
                    Object stored = keyframes.get(upper);
                    Checks.checkNotNull(stored);
                    bands = ListUtils.toArrayList(CollectionUtils.map((Iterable) stored, new BandMapper(22)));
                } else if (upper == null) {
                    Object stored = keyframes.get(lower);
                    Checks.checkNotNull(stored);
                    bands = ListUtils.toArrayList(CollectionUtils.map((Iterable) stored, new BandMapper(23)));
                } else if (lower.equals(upper)) {
                    Object stored = keyframes.get(lower);
                    Checks.checkNotNull(stored);
                    bands = ListUtils.toArrayList(CollectionUtils.map((Iterable) stored, new BandMapper(24)));
                } else {
                    // blend between the two surrounding keyframes
                    float fraction = (float) (volume - lower.intValue()) / (upper.intValue() - lower.intValue());
                    Object lowerStored = keyframes.get(lower);
                    Checks.checkNotNull(lowerStored);
                    List lowerBands = (List) lowerStored;
                    Object upperStored = keyframes.get(upper);
                    Checks.checkNotNull(upperStored);
                    bands = ListUtils.interpolate(lowerBands, (List) upperStored, fraction);
                }
                editBands.setValue(null, bands);
                StateHolder selected = selectedBand;
                int index = ((Number) selected.getValue()).intValue();
                // The selected band is kept inside the new list. For an empty list last is -1, so
                // the range falls back to 0..0.
                int last = bands.size() - 1;
                selected.setValue(null, MathUtils.coerceInInt(index, 0, last < 0 ? 0 : last));
            } else {
                // With no P keyframes at all, the default band list is shown.
                ArrayList list = defaultBandList();
                editBands.setValue(null, list);
            }
        }
        BandLayout layout = this.savedLayout;
        if (layout != null) {
            StateHolder profileState = this.profileState;
            ProfileConfig restored = ScopeProvider.applyBandLayout((ProfileConfig) profileState.getValue(), layout);
            profileState.setValue(null, restored);
            this.savedLayout = null;
            // The sync service gets the restored profile only when background sync is on and the
            // profile has sync enabled.
            if ((Boolean) backgroundSync.getValue() && ((ProfileConfig) profileState.getValue()).syncEnabled) {
                BgSyncService syncService = this.syncService;
                if (syncService != null) {
                    syncService.updateSettings((ProfileConfig) profileState.getValue());
                }
            }
        }
        // The service is told about the new state before the output is refreshed.
        pushStateToService();
        String message = StringDecoders.decode(new byte[]{},
                new byte[]{});
        AppLogger.logDebug(logTag, message);
        refreshOutput(true, true);
    }

    public final ModeState getSettingListFlow() {
        return settingListFlow;
    }

    /**
     * Returns the starter script's path in the app's external files directory. If
     * getExternalFilesDir returns null, for example when shared storage is not available, it
     * builds the usual path under /storage/emulated/0/Android/data/ from the package name.
     */
    public final String getScriptPath() {
        Context context = application;
        File externalFilesDir = context.getExternalFilesDir(null);
        return Texts.concat("",
                externalFilesDir != null ? new File(externalFilesDir, StarterScript.FILE_NAME).getAbsolutePath()
                : Texts.join("/storage/emulated/0/Android/data/", context.getPackageName(), "/files/starter.sh"));
    }

    public final ModeState getEditBandsFlow() {
        return editBandsFlow;
    }

    public final ModeState getVolumeFlow() {
        return volumeFlow;
    }

    /**
     * Copies the script path to the clipboard and shows a short toast (duration 0 is
     * Toast.LENGTH_SHORT) whose text depends on whether the access mode is SHELL. Any exception is
     * passed to ErrorReporter and not rethrown.
     */
    public final void copyScriptCommand(Context context) {
        StringDecoders.decode(new byte[]{}, new byte[]{});
        // Reads the access mode from the holder behind accessModeFlow: 1 for SHELL, 0 for any
        // other mode.
        int shellMode = ((StateHolder) accessModeFlow.source).getValue() != AccessMode.SHELL ? 0 : 1;
        try {
            Object systemService = context.getSystemService(StringDecoders.decode(new byte[]{},
                    new byte[]{}));
            ((ClipboardManager) systemService)
                    .setPrimaryClip(ClipData.newPlainText(StringDecoders.decode(new byte[]{},
                    new byte[]{}), getScriptPath()));
            Toast.makeText(context,
                    shellMode != 0
                    ? StringDecoders.decode(new byte[]{},
                    new byte[]{})
                    : StringDecoders.decode(new byte[]{},
                    new byte[]{}), 0).show();
        } catch (Throwable e) {
            ErrorReporter.report(e);
        }
    }

    public final ModeState getKeyframeModeFlow() {
        return keyframeModeFlow;
    }

    public final ModeState getPresetNameFlow() {
        return presetNameFlow;
    }

    public final ModeState getCurrentPresetFlow() {
        return currentPresetFlow;
    }

    /**
     * Sends any pending apply first, then folds the queued edits into the device's current entry.
     */
    public final void flushPendingEdits() {
        applyPendingUpdate();
        DeviceKey device = currentDevice;
        if (device != null) {
            LinkedHashMap map = pendingEdits;
            if (!map.isEmpty()) {
                DeviceMode mode = (DeviceMode) deviceMode.getValue();
                Collection collection = map.values();
                List edits = CollectionUtils.toList((Iterable) collection);
                // The queue is cleared before the device checks. Edits taken here are dropped if
                // no snapshot or entry exists or the mode differs; they are not put back.
                map.clear();
                DeviceRepository repository = this.deviceRepository;
                DeviceSnapshot snapshot = repository.currentState();
                if (snapshot != null) {
                    Map entries = snapshot.entries;
                    if (entries != null) {
                        DeviceEntry entry = (DeviceEntry) entries.get(device);
                        // Edits are sent only while the device entry is still in the mode held in
                        // deviceMode, so edits made for one mode never reach the device in
                        // another.
                        if (entry != null && entry.mode == mode) {
                            // apply the queued edits locally and send them only if they change something
                            Iterator iterator = edits.iterator();
                            DeviceEntry edited = entry;
                            while (iterator.hasNext()) {
                                edited = (DeviceEntry) ((Edit) iterator.next()).applyTo(edited);
                            }
                            // If applying every edit leaves the entry equal to the original,
                            // nothing is sent to the repository.
                            if (!Checks.areEqual(edited, entry)) {
                                repository.update(device, new BatchEdit(1, edits));
                            }
                        }
                    }
                }
            }
        }
    }

    public final ModeState getLoadingFlow() {
        return loadingFlow;
    }

    /**
     * Bypass comes first and gives PREVIEW even on a limited device. Otherwise a limited device
     * gets COMPATIBLE and every other device gets STANDARD.
     */
    public final RenderMode currentRenderMode() {
        if ((Boolean) ((StateHolder) bypassFlow.source).getValue()) {
            return RenderMode.PREVIEW;
        }
        ProfileConfig profile = (ProfileConfig) profileState.getValue();
        if (((DeviceInfo) deviceInfo.getValue()).limited) {
            return RenderMode.COMPATIBLE;
        }
        return RenderMode.STANDARD;
    }

    public final ModeState getKeyframesFlow() {
        return keyframesFlow;
    }

    public final ModeState getBandLabelsFlow() {
        return bandLabelsFlow;
    }

    public final ModeState getAutoApplyFlow() {
        return autoApplyFlow;
    }

    /**
     * Builds the curve to draw. Bands come from editPreset while editing in G mode and from
     * currentPreset otherwise, and gains always come from editBands.
     */
    public final float[] buildResponseCurve() {
        StateHolder keyframeMode = this.keyframeMode;
        Object mode = keyframeMode.getValue();
        KeyframeMode g = KeyframeMode.G;
        StateHolder editing = this.editing;
        List bands = ((EqualizerPreset) (mode == g && ((Boolean) editing.getValue()).booleanValue() ? editPreset : currentPreset).getValue()).bands;
        Object mode2 = keyframeMode.getValue();
        KeyframeMode p = KeyframeMode.P;
        StateHolder editBands = this.editBands;
        if (mode2 == p) {
            ((Boolean) editing.getValue()).booleanValue();
        }
        List gains = (List) editBands.getValue();
        ValueHolder2 axis = CurveMath.frequencyAxis;
        KeyframeMode currentMode = (KeyframeMode) keyframeMode.getValue();
        RenderMode renderMode = currentRenderMode();
        int ordinal = renderMode.ordinal();
        // Render mode ordinal 0 uses preview gains over a reference curve. Ordinal 1 uses device
        // gains as they are, ordinal 2 uses quantized device gains, and any other ordinal throws.
        if (ordinal != 0) {
            float[] base = CurveMath.baseCurve;
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new UnexpectedBranchException();
                }
                float[] raw = CurveMath.deviceGains(currentMode, bands, gains);
                int length = raw.length;
                float[] quantized = new float[length];
                for (int i = 0; i < length; i++) {
                    // clamp to +/-30 dB and round to 1/16 dB steps
                    quantized[i] = MathUtils.coerceInInt((int) (float) Math.rint(MathUtils.coerceInFloat(raw[i], -30.0F, 30.0F) * 16.0F), -480, 480) / 16.0F;
                }
                return CurveMath.evaluate(base, quantized, (float[]) CurveMath.frequencyAxis.getValue());
            }
            return CurveMath.evaluate(base, CurveMath.deviceGains(currentMode, bands, gains), (float[]) CurveMath.frequencyAxis.getValue());
        }
        float[] preview = CurveMath.previewGains(currentMode, bands, gains);
        // The preview reference curve depends on the display band resolution: 32 and 64 have their
        // own curves, and any other value uses the default curve.
        int resolution = DisplayConfig.bandResolution;
        return CurveMath.evaluate(resolution != 32 ? resolution != 64 ? (float[]) ReferenceCurves.defaultCurve.getValue() : (float[]) ReferenceCurves.curve64.getValue()
                : (float[]) ReferenceCurves.curve32.getValue(), preview, (float[]) CurveMath.frequencyAxis.getValue());
    }

    public final ModeState getEditPresetFlow() {
        return editPresetFlow;
    }

    /**
     * Starts an editing session only if the action is allowed and no session is open. It stores
     * the current band layout for finishKeyframeEdit, resets the edit preset, sets the flag, then
     * updates the response and the service.
     */
    public final void beginPlayback() {
        if (isActionAllowed(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
            StateHolder editing = this.editing;
            if (!(Boolean) editing.getValue()) {
                savedLayout = ScopeProvider.layoutOf((ProfileConfig) profileState.getValue());
                EqualizerPreset preset = EqualizerPreset.copy((EqualizerPreset) currentPreset.getValue(),
                        StringDecoders.decode(new byte[]{}, new byte[]{}),
                        null, 5);
                StateHolder editPreset = this.editPreset;
                editPreset.setValue(null, preset);
                editing.setValue(null, Boolean.TRUE);
                updateFrequencyResponse(true);
                pushStateToService();
                String message = StringDecoders.decode(new byte[]{},
                        new byte[]{});
                AppLogger.logDebug(logTag, message);
            }
        }
    }

    public final ModeState getEditingFlow() {
        return editingFlow;
    }

    /**
     * Jumps to a keyframe. The percentage is clamped to 0..100, and nothing happens unless the
     * current mode's preset, band or layout maps have an entry at that percentage.
     */
    public final void editKeyframeAt(int percentage) {
        if (isActionAllowed(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
            int percent = MathUtils.coerceInInt(percentage, 0, 100);
            StateHolder keyframeMode = this.keyframeMode;
            Object mode = keyframeMode.getValue();
            KeyframeMode g = KeyframeMode.G;
            StateHolder pLayouts = this.pLayouts;
            StateHolder pKeyframes = this.pKeyframes;
            StateHolder gLayouts = this.gLayouts;
            StateHolder gPresets = this.gPresets;
            if (mode == g
                    ? ((Map) gPresets.getValue()).containsKey(Integer.valueOf(percent))
                    || ((Map) gLayouts.getValue()).containsKey(Integer.valueOf(percent))
                    : ((Map) pKeyframes.getValue()).containsKey(Integer.valueOf(percent))
                    || ((Map) pLayouts.getValue()).containsKey(Integer.valueOf(percent))) {
                // move the media volume to the keyframe's position
                AudioManager manager = audioManager;
                // Stream 3 is AudioManager.STREAM_MUSIC. With a maximum index of 15 and 50%,
                // integer division gives 750 / 100 = 7. Flags 0 change the volume without showing
                // system UI, and the volume is set only when it differs.
                int streamMaxVolume = manager.getStreamMaxVolume(3);
                int volume = MathUtils.coerceInInt(percent * streamMaxVolume / 100, 0, streamMaxVolume);
                deviceVersion = volume;
                if (manager.getStreamVolume(3) != volume) {
                    manager.setStreamVolume(3, volume, 0);
                }
                Integer percentValue = percent;
                StateHolder volumePercent = this.volumePercent;
                volumePercent.setValue(null, percentValue);
                StateHolder editing = this.editing;
                boolean alreadyEditing = (Boolean) editing.getValue();
                StateHolder profileState = this.profileState;
                // The layout is stored only when a session starts, so moving between keyframes
                // keeps the layout from before the first one for finishKeyframeEdit to restore.
                if (!alreadyEditing) {
                    savedLayout = ScopeProvider.layoutOf((ProfileConfig) profileState.getValue());
                }
                Object currentMode = keyframeMode.getValue();
                String tag = PlaybackController.logTag;
                StateHolder editingKeyframe = this.editingKeyframe;
                if (currentMode == g) {
                    EqualizerPreset keyframePreset = (EqualizerPreset) ((Map) gPresets.getValue()).get(percent);
                    StateHolder editPreset = this.editPreset;
                    // A G keyframe without a stored preset edits a copy of the current preset,
                    // labelled with the percentage.
                    if (keyframePreset != null) {
                        editPreset.setValue(null, keyframePreset);
                    } else {
                        EqualizerPreset labelled = EqualizerPreset.copy((EqualizerPreset) currentPreset.getValue(), Labels.format(percent, "", "%"), null, 5);
                        editPreset.setValue(null, labelled);
                    }
                    BandLayout layout = (BandLayout) ((Map) gLayouts.getValue()).get(percent);
                    if (layout != null) {
                        ProfileConfig profile = ScopeProvider.applyBandLayout((ProfileConfig) profileState.getValue(), layout);
                        profileState.setValue(null, profile);
                    } else if (((ProfileConfig) profileState.getValue()).enabled) {
                        BandLayout interpolated = interpolateCurve(percent, g);
                        if (interpolated != null) {
                            ProfileConfig profile = ScopeProvider.applyBandLayout((ProfileConfig) profileState.getValue(), interpolated);
                            profileState.setValue(null, profile);
                        }
                    }
                    Integer keyframe = percent;
                    editingKeyframe.setValue(null, keyframe);
                    editing.setValue(null, Boolean.TRUE);
                    pushStateToService();
                    BgSyncService syncService = this.syncService;
                    if (syncService != null) {
                        syncService.updateSettings((ProfileConfig) profileState.getValue());
                    }
                    updateFrequencyResponse(false);
                    pushToDevice();
                    AppLogger.logDebug(tag, "Editing G-keyframe at " + percent + "%");
                    return;
                }
                List stored = (List) ((Map) pKeyframes.getValue()).get(percent);
                // A P keyframe loads its stored bands when it has them and keeps the selected band
                // in range. When only a layout is stored, the edit bands stay as they were.
                if (stored != null) {
                    ArrayList bands = ListUtils.toArrayList(CollectionUtils.map(stored, new BandMapper(18)));
                    StateHolder editBands = this.editBands;
                    editBands.setValue(null, bands);
                    StateHolder selected = selectedBand;
                    int index = ((Number) selected.getValue()).intValue();
                    int last = ((List) editBands.getValue()).size() - 1;
                    Integer clamped = MathUtils.coerceInInt(index, 0, last < 0 ? 0 : last);
                    selected.setValue(null, clamped);
                }
                BandLayout layout = (BandLayout) ((Map) pLayouts.getValue()).get(percent);
                if (layout != null) {
                    ProfileConfig profile = ScopeProvider.applyBandLayout((ProfileConfig) profileState.getValue(), layout);
                    profileState.setValue(null, profile);
                } else if (((ProfileConfig) profileState.getValue()).enabled) {
                    BandLayout interpolated = interpolateCurve(percent, KeyframeMode.P);
                    if (interpolated != null) {
                        ProfileConfig profile = ScopeProvider.applyBandLayout((ProfileConfig) profileState.getValue(), interpolated);
                        profileState.setValue(null, profile);
                    }
                }
                // The P path then does the same as the G path: mark the keyframe and session, push
                // to the service and sync service, redraw and send to the device.
                Integer keyframe = percent;
                editingKeyframe.setValue(null, keyframe);
                editing.setValue(null, Boolean.TRUE);
                pushStateToService();
                BgSyncService syncService = this.syncService;
                if (syncService != null) {
                    syncService.updateSettings((ProfileConfig) profileState.getValue());
                }
                updateFrequencyResponse(false);
                pushToDevice();
                AppLogger.logDebug(tag, "Editing P-keyframe at " + percent + "%");
            }
        }
    }

    public final ModeState getSettingsFlow() {
        return settingsFlow;
    }

    public final ModeState getOutputFlow() {
        return outputFlow;
    }

    /**
     * Sends the pending apply only if no newer apply was requested in the meantime, that is, when
     * its version still equals applyVersion.
     */
    public final void applyPendingUpdate() {
        PendingApply pending = pendingApply;
        if (pending != null) {
            pendingApply = null;
            long version = ((Number) applyVersion.getValue()).longValue();
            // only apply if nothing newer was requested in the meantime
            if (pending.version == version) {
                DeviceRepository repository = this.deviceRepository;
                DeviceSnapshot snapshot = repository.currentState();
                DeviceKey key = pending.key;
                Map entries;
                DeviceEntry entry;
                DeviceMode mode;
                if (snapshot != null && (entries = snapshot.entries) != null && (entry = (DeviceEntry) entries.get(key)) != null) {
                    mode = entry.mode;
                } else {
                    mode = null;
                }
                // The edit is sent only when the target's entry is ACTIVE; a missing snapshot or
                // entry counts as not active and the request is dropped. The returned result is
                // awaited in a task launched in this view model's scope.
                if (mode == DeviceMode.ACTIVE) {
                    PendingResult result = repository.update(key, new KeyedEdit(12, pending));
                    ListUtils.launch(ScopeProvider.scopeOf(this), null, new AwaitUpdateTask(result, this, null), 3);
                }
            }
        }
    }

    public final ModeState getProgressFlow() {
        return progressFlow;
    }

    public final void applyProfile(ProfileConfig profile) {
        if (isActionAllowed(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
            // The profile is normalized and then sanitized before use.
            ProfileConfig sanitized = ProfileSanitizer.sanitize(profile.normalized());
            // Removes a queued edit from pendingEdits so a later flush can't overwrite the profile
            // set here.
            pendingEdits.remove(StringDecoders.decode(new byte[]{},
                    new byte[]{}));
            DeviceSnapshot snapshot = deviceRepository.currentState();
            DeviceEntry entry;
            ProfileConfig deviceProfile;
            BandLayout layout;
            if (snapshot != null && (entry = snapshot.selectedEntry()) != null && (deviceProfile = entry.profile) != null) {
                layout = ScopeProvider.layoutOf(deviceProfile);
            } else {
                layout = null;
            }
            // keep the band layout currently on the device
            ProfileConfig merged = layout != null ? ScopeProvider.applyBandLayout(sanitized, layout) : sanitized;
            applyEdit(new ProfileEdit(merged, 1));
            BgSyncService syncService = this.syncService;
            if (syncService != null) {
                // The sync service receives the sanitized profile without the device layout merged
                // in.
                syncService.updateSettings(sanitized);
            }
        }
    }

    public final ModeState getVersionFlow() {
        return versionFlow;
    }

    /**
     * Records the chosen setting, removes a conflicting queued edit, sends the setting to the
     * device, then applies it locally through applySetting.
     */
    public final void selectSetting(SoundSetting setting) {
        if (!isActionAllowed(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
            return;
        }
        pendingEdits.remove(StringDecoders.decode(new byte[]{},
                new byte[]{}));
        StateHolder selectedSetting = this.selectedSetting;
        selectedSetting.setValue(null, setting);
        applyEdit(new SettingEdit(setting, 1));
        applySetting(setting);
    }

    public final ModeState getDeviceListFlow() {
        return deviceListFlow;
    }
}
