/*
 * A view model for a shared audio-tuning session that holds equalizer keyframes, effect settings,
 * volume, lock state and a chat composer, each in an observable holder. Most setters first pass
 * isActionAllowed. They then update their local holder, persist the change through updateSettings,
 * and forward it to the bound BgSyncService when there is one. sendMessage and setActionLocked are
 * tied together through requestCounter and lockVersion, so a lock change invalidates a send that
 * is still in flight. Longer work runs as tasks launched on ScopeProvider.scopeOf(this), and their
 * job handles are kept so later calls can cancel them.
 */
package app.ui;

import android.media.AudioManager;

import com.zaldenex.app.service.BgSyncService;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PlaybackController extends BaseViewModel {
    /**
     * Used as the log tag by setMode.
     */
    public static final String TAG = StringDecoders.decode(new byte[]{}, new byte[]{});
    /**
     * Handle of the running SendMessageTask. cancelSending cancels it and sets it back to null.
     */
    public JobHandle sendJob;
    /**
     * Incremented on every cancelPendingJob call.
     */
    public long pendingGeneration;
    /**
     * At most one gain animation is kept here, because setMode cancels the previous one before it
     * launches the next.
     */
    public JobHandle gainTransitionJob;
    public JobHandle loadJob;
    public JobHandle pendingJob;
    public boolean initialized;
    /**
     * When this is null, setters only update local state, and sendEffectCommand falls back to
     * localEffects.
     */
    public BgSyncService syncService;
    /**
     * Cleared when a keyframe is added.
     */
    public ToneSnapshot lastToneSnapshot;
    public final DataStoreProvider settingsStore;
    public final RoomRepository roomRepository;
    public final StateHolder5 sessionActive;
    /**
     * Guarded by its own monitor. sendMessage increments it to number each ticket, and
     * cancelSending increments it to move past any ticket already issued.
     */
    public final RequestCounter requestCounter;
    /**
     * Incremented on each lock change. sendMessage refuses to send unless isVersionCurrent accepts
     * this value.
     */
    public final StateHolder5 lockVersion;
    public final ModeState currentMode;
    /**
     * Each settings setter removes its own key from this map before it applies the new value.
     */
    public final LinkedHashMap pendingActions;
    public final AudioManager audioManager;
    /**
     * The last stream index that setVolumePercent computed from a percentage.
     */
    public int targetStreamVolume;
    public final EffectChain effectChain;
    public final StateHolder5 peakLevels;
    public final ModeState errors;
    public final ModeState inputMode;
    public final StateHolder5 errorMessage;
    public final StateHolder5 sessionId;
    public final StateHolder5 presetName;
    public final ModeState connectionState;
    public final StateHolder5 autoGain;
    public String deviceName;
    public final StateHolder5 mode;
    public final ModeState roomState;
    /**
     * Maps keyed by keyframe position (0 to 100). The simple and band maps each have a matching
     * tone map at the same positions.
     */
    public final StateHolder5 simpleKeyframes;
    public final StateHolder5 bandKeyframes;
    public final StateHolder5 simpleToneKeyframes;
    public final StateHolder5 bandToneKeyframes;
    public final StateHolder5 stereoSettings;
    public final StateHolder5 toneState;
    public final ModeState history;
    public final ModeState presetGroups;
    public final ModeState favorites;
    public final StateHolder5 bassLevel;
    public final LocalEffectsEngine localEffects;
    public final StateHolder5 virtualizerLevel;
    public final ModeState trackInfo;
    public final ControlPanel controls;
    public final ModeState suggestions;
    public final InputRouter inputRouter;
    public final StateHolder5 spatialSettings;
    public final ModeState members;
    public final boolean hardwareEq;
    public final ModeState limiterState;
    public final ModeState devices;
    public final ModeState outputRoute;
    public final ModeState balance;
    public final StateHolder5 gainProfile;
    public final ModeState loudness;
    public final StateHolder5 gainProfileLevel;
    public final ModeState queue;
    public final ModeState playbackPosition;
    public final LevelMeter levelMeter;
    public final StateHolder5 messages;
    public final ModeState notifications;
    public final StateHolder5 sending;
    public final StateHolder5 statusText;
    public final StateHolder5 volumePercent;
    public final ModeState outputVolume;
    public final ModeState keyframeList;
    public final StateHolder5 dynamicsSettings;
    public final StateHolder5 reverbLevel;
    public final StateHolder5 crossfade;
    public final ModeState routeOptions;
    public final StateHolder5 replayGain;
    public final ModeState presets;
    public final StateHolder5 localEffectsEnabled;
    public final StateHolder5 loopEnabled;
    public final ModeState loopRange;
    public final StateHolder5 speed;
    public final ModeState pitch;
    public final StateHolder5 tempo;
    public final ModeState waveform;
    public final PresetLibrary presetLibrary;
    public final ModeState spectrum;
    public final ModeState syncStatus;
    public final ModeState latency;
    public final StateHolder5 simpleEqState;
    public final StateHolder5 previewing;
    public final StateHolder5 previewPosition;
    public final ModeState invites;
    public final ModeState attachments;
    public final StateHolder5 bands;
    public final StateHolder5 selectedBandIndex;
    public final ModeState bandCount;
    public final StateHolder5 role;
    /**
     * Action keys the host has locked. isActionAllowed rejects any key found in this set.
     */
    public final StateHolder5 lockedActions;
    public final StateHolder5 syncPaused;
    public final StateHolder5 targetGainValues;
    public final StateHolder5 displayedGains;
    public final ModeState curvePoints;

    /** Stores the current curve as a keyframe at the given position (0-100 percent). */
    public final void addKeyframe(int percent) {
        if (!isActionAllowed(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
            return;
        }
        // The clamped value becomes the map key, so out-of-range input lands on an end. For
        // example, 130 is stored at 100 and -5 at 0, replacing any keyframe already there.
        int position = MathHelpers.clamp(percent, 0, 100);
        StateHolder5 tone = toneState;
        ToneSnapshot toneSnapshot = ScopeProvider.snapshotOf((ToneState) tone.getValue());
        // A tone snapshot is stored only while tone is enabled. Otherwise any older tone entry at
        // this position is removed, so the position does not keep tone values that no longer
        // apply.
        boolean keepTone = ((ToneState) tone.getValue()).enabled;
        StateHolder5 modeHolder = this.mode;
        if (modeHolder.getValue() == EditMode.SIMPLE) {
            StateHolder5 keyframes = simpleKeyframes;
            // The map is edited as a mutable version and then published through updateState, so
            // observers of the holder receive the change.
            Map map = MapHelpers.mutableCopy((Map) keyframes.getValue());
            // Simple mode stores the current simple EQ state, labelled with the position and a %
            // suffix.
            map.put(position, GraphicEqState.copy((GraphicEqState) simpleEqState.getValue(), StringFormat.affix(position, "", "%"), null, 5));
            keyframes.updateState(null, map);
            StateHolder5 toneKeyframes = this.simpleToneKeyframes;
            Map toneMap = MapHelpers.mutableCopy((Map) toneKeyframes.getValue());
            if (keepTone) {
                toneMap.put(position, toneSnapshot);
            } else {
                toneMap.remove(Integer.valueOf(position));
            }
            toneKeyframes.updateState(null, toneMap);
        } else {
            StateHolder5 keyframes = this.bandKeyframes;
            Map map = MapHelpers.mutableCopy((Map) keyframes.getValue());
            // Band mode stores the current bands ordered by BandComparator.
            map.put(position, Tasks.frozenCopy(ListHelpers.sorted((Iterable) bands.getValue(), new BandComparator(25))));
            keyframes.updateState(null, map);
            StateHolder5 toneKeyframes = bandToneKeyframes;
            Map toneMap = MapHelpers.mutableCopy((Map) toneKeyframes.getValue());
            if (keepTone) {
                toneMap.put(position, toneSnapshot);
            } else {
                toneMap.remove(Integer.valueOf(position));
            }
            toneKeyframes.updateState(null, toneMap);
        }
        // Adding a keyframe ends any preview: the flag is set to false, the preview position is
        // cleared, and the cached tone snapshot is dropped.
        Boolean stopped = Boolean.FALSE;
        StateHolder5 previewing = this.previewing;
        previewing.updateState(null, stopped);
        previewPosition.setValue(null);
        lastToneSnapshot = null;
        // All four maps are persisted together, and the update result is handed to
        // SaveKeyframeTask along with the position.
        UpdateResult result = storeKeyframes();
        Tasks.launch(ScopeProvider.scopeOf(this), null, new SaveKeyframeTask(result, this, position, null), 3);
        String modeLabel = ((EditMode) modeHolder.getValue()).label;
        refreshState();
        persistState(this, 3);
    }

    public final ModeState presets() {
        return presets;
    }

    /**
     * Returns null when the action is not allowed. Otherwise it writes the simple, band and both
     * tone maps in a single update, so the four maps are persisted together.
     */
    public final UpdateResult storeKeyframes() {
        if (!isActionAllowed(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
            return null;
        }
        Map simple = (Map) simpleKeyframes.getValue();
        Map banded = (Map) bandKeyframes.getValue();
        Map simpleTone = (Map) simpleToneKeyframes.getValue();
        Map bandTone = (Map) bandToneKeyframes.getValue();
        return updateSettings(new KeyframeMapsUpdate(simple, banded, simpleTone, bandTone, 8));
    }

    public final ModeState devices() {
        return devices;
    }

    public final void setGainProfile(GainProfile profile) {
        if (isActionAllowed(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
            // Clearing the pending entry for this action comes before the new value is applied.
            pendingActions.remove(StringDecoders.decode(new byte[]{},
                    new byte[]{}));
            StateHolder5 gainProfile = this.gainProfile;
            gainProfile.update(null, profile);
            // The level holder is set from the same profile, so gainProfile and gainProfileLevel
            // stay in step.
            Float level = profile.level;
            StateHolder5 gainProfileLevel = this.gainProfileLevel;
            gainProfileLevel.updateState(null, level);
            updateSettings(new GainProfileUpdate(profile, 0));
            BgSyncService service = this.syncService;
            if (service != null) {
                service.pushGainProfile(profile);
            }
        }
    }

    public final ModeState outputRoute() {
        return outputRoute;
    }

    public final void setStereoSettings(StereoSettings settings) {
        if (isActionAllowed(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
            pendingActions.remove(StringDecoders.decode(new byte[]{},
                    new byte[]{}));
            StateHolder5 stereo = stereoSettings;
            stereo.updateState(null, settings);
            updateSettings(new StereoUpdate(settings, 1));
            BgSyncService service = this.syncService;
            if (service != null) {
                service.pushStereoSettings(settings);
            }
        }
    }

    public final ModeState members() {
        return members;
    }

    public final void setDynamicsSettings(DynamicsSettings settings) {
        if (isActionAllowed(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
            pendingActions.remove(StringDecoders.decode(new byte[]{},
                    new byte[]{}));
            // The value is normalized once, and that same normalized value goes to the holder, to
            // the persisted settings and to the service.
            DynamicsSettings normalized = settings.normalized();
            StateHolder5 dynamics = dynamicsSettings;
            dynamics.update(null, normalized);
            updateSettings(new DynamicsUpdate(normalized, 0));
            BgSyncService service = this.syncService;
            if (service != null) {
                service.pushDynamicsSettings(normalized);
            }
        }
    }

    public final boolean hasHardwareEq() {
        return hardwareEq;
    }

    public final void setSpatialSettings(SpatialSettings settings) {
        if (!isActionAllowed(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
            return;
        }
        pendingActions.remove(StringDecoders.decode(new byte[]{},
                new byte[]{}));
        StateHolder5 spatialSettings = this.spatialSettings;
        spatialSettings.update(null, settings);
        updateSettings(new SpatialUpdate(settings, 0));
        // Spatial settings are forwarded through pushSpatialSettings rather than straight to
        // syncService.
        pushSpatialSettings(settings);
    }

    public final ModeState bandCount() {
        return bandCount;
    }

    /**
     * Indexes outside the band list are ignored. With 10 bands, for example, -1 and 10 both leave
     * the selection unchanged. No permission check is made here.
     */
    public final void selectBand(int index) {
        if (index >= 0 && index < ((Collection) bands.getValue()).size()) {
            Integer selected = index;
            StateHolder5 selection = selectedBandIndex;
            selection.updateState(null, selected);
        }
    }

    public final ModeState spectrum() {
        return spectrum;
    }

    public final void sendMessage(String text, List attachments) {
        boolean voiceMode = true;
        // Voice mode is read from the holder that backs inputMode.
        if (((StateHolder5) inputMode.source).getValue() != ComposerMode.VOICE) {
            voiceMode = false;
        }
        String trimmed = Texts.trim(text).toString();
        // An empty text with attachments still gets a default prompt
        if (Texts.isBlank(trimmed) && !attachments.isEmpty()) {
            if (voiceMode) {
                trimmed = StringDecoders.decode(new byte[]{}, new byte[]{});
            } else {
                trimmed = StringDecoders.decode(new byte[]{}, new byte[]{});
            }
        }
        // A send needs three things: non-blank text, no send already in progress, and a lock
        // version that is still current. Blank text with no attachments does nothing.
        if (!Texts.isBlank(trimmed) && !(Boolean) this.sending.getValue() && isVersionCurrent(((Number) lockVersion.getValue()).longValue(), null)) {
            ChatMessage message = new ChatMessage(MessageRole.USER, trimmed, attachments, null, null, 497);
            // The user message is appended and sending is set to true before the task launches, so
            // a second call made while waiting is rejected by the sending check.
            ArrayList updatedMessages = ListHelpers.mutableCopy((Collection) this.messages.getValue());
            updatedMessages.add(message);
            StateHolder5 messages = this.messages;
            messages.updateState(null, updatedMessages);
            StateHolder5 sending = this.sending;
            Boolean busy = Boolean.TRUE;
            sending.updateState(null, busy);
            this.statusText.setValue(voiceMode
                    ? StringDecoders.decode(new byte[]{}, new byte[]{})
                    : StringDecoders.decode(new byte[]{}, new byte[]{}));
            RequestCounter counter = this.requestCounter;
            RequestOptions options = requestOptions();
            RequestTicket ticket;
            // The counter is incremented and read under its monitor. Each ticket therefore gets
            // its own number, and any later cancelSending increment moves the counter past it.
            synchronized (counter) {
                StringDecoders.decode(new byte[]{}, new byte[]{});
                ticket = new RequestTicket(counter.value += 1L, options);
            }
            SessionContext context = sessionContext();
            // The task receives the message list that already includes the new message, together
            // with the ticket and the session context.
            sendJob = Tasks.launch(ScopeProvider.scopeOf(this), null, new SendMessageTask(this, attachments, trimmed, voiceMode, updatedMessages, ticket, message, context, null), 3);
            return;
        }
    }

    public final void setMode(EditMode newMode) {
        if (isActionAllowed(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
            StateHolder5 modeHolder = this.mode;
            // Nothing happens when the requested mode is already active or the action is not
            // allowed.
            if (modeHolder.getValue() != newMode) {
                if ((Boolean) previewing.getValue()) {
                    stopPreview();
                }
                // The gains on screen are copied before the mode changes, so the transition starts
                // from what the user currently sees.
                float[] current = (float[]) displayedGains.getValue();
                float[] fromGains = Arrays.copyOf(current, current.length);
                modeHolder.update(null, newMode);
                updateSettings(new ModeUpdate(1, newMode));
                persistState(this, 2);
                refreshState();
                String message = "Mode: " + newMode.label;
                AppLog.debug(TAG, message);
                // Target gains are computed after the mode is stored and state is refreshed, so
                // they reflect the new mode.
                float[] toGains = computeTargetGains();
                StateHolder5 target = targetGainValues;
                target.updateState(null, toGains);
                JobHandle job = gainTransitionJob;
                if (job != null) {
                    job.cancel(null);
                }
                // Animates the displayed curve from the old gains to the new mode's gains
                gainTransitionJob = Tasks.launch(ScopeProvider.scopeOf(this), null, new GainTransitionTask(fromGains, toGains, this, null), 3);
                return;
            }
        }
    }

    public final ModeState notifications() {
        return notifications;
    }

    public final ModeState history() {
        return history;
    }

    public final void cancelPendingJob() {
        // The generation is bumped even when no job is running.
        pendingGeneration += 1L;
        JobHandle job = this.pendingJob;
        if (job != null) {
            job.cancel(null);
        }
        this.pendingJob = null;
    }

    public final ModeState errors() {
        return errors;
    }

    public final void cancelSending() {
        RequestCounter counter = this.requestCounter;
        // The counter is incremented under the same monitor that sendMessage uses when it issues
        // tickets.
        synchronized (counter) {
            // Invalidates any request still in flight
            counter.value += 1L;
        }
        JobHandle job = sendJob;
        if (job != null) {
            job.cancel(null);
        }
        sendJob = null;
        // The sending flag and status text are reset even when no job was running, which leaves
        // the composer usable again.
        StateHolder5 sending = this.sending;
        Boolean idle = Boolean.FALSE;
        sending.updateState(null, idle);
        statusText.setValue(null);
    }

    public final ModeState suggestions() {
        return suggestions;
    }

    public final ModeState attachments() {
        return attachments;
    }

    public final boolean isActionAllowed(String actionKey) {
        // Returns true only when all of these hold: the session is active and not paused, the
        // local role is HOST, the key is not locked, and the repository's current room has the
        // session id with this member's own room role also HOST. A null room returns false.
        if ((Boolean) sessionActive.getValue() && !(Boolean) syncPaused.getValue()) {
            Object currentRole = role.getValue();
            SessionRole host = SessionRole.HOST;
            if (currentRole == host && !((Set) lockedActions.getValue()).contains(actionKey)) {
                Room room = roomRepository.currentRoom();
                if (room != null) {
                    Object id = sessionId.getValue();
                    if (Preconditions.areEqual(room.id, id) && room.self().role == host) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public final ModeState invites() {
        return invites;
    }

    public final boolean isGuestInSync() {
        // Mirrors isActionAllowed for the GUEST role, but does not check lockedActions.
        if ((Boolean) sessionActive.getValue() && !(Boolean) syncPaused.getValue()) {
            Object currentRole = role.getValue();
            SessionRole guest = SessionRole.GUEST;
            if (currentRole == guest) {
                Room room = roomRepository.currentRoom();
                if (room != null) {
                    Object id = sessionId.getValue();
                    if (Preconditions.areEqual(room.id, id) && room.self().role == guest) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public final LevelMeter levelMeter() {
        return levelMeter;
    }

    public final void setActionLocked(String actionKey, boolean locked) {
        if ((Boolean) sessionActive.getValue()) {
            // Only keys in ActionKeys.LOCKABLE can change, and only by an unpaused host.
            // isActionAllowed is not consulted, so a locked key can still be unlocked.
            if (ActionKeys.LOCKABLE.contains(actionKey) && role.getValue() == SessionRole.HOST && !(Boolean) syncPaused.getValue()) {
                resetInteraction();
                // Locking or unlocking either of these two keys also stops any running preview.
                if (actionKey.equals(StringDecoders.decode(new byte[]{}, new byte[]{}))
                        || actionKey.equals(StringDecoders.decode(new byte[]{}, new byte[]{}))) {
                    stopPreview();
                }
                StateHolder5 locks = lockedActions;
                LinkedHashSet set;
                if (locked) {
                    Set current = (Set) locks.getValue();
                    // Sized for one more entry. Locking a key that is already present leaves the
                    // contents the same, but the version is still bumped.
                    set = new LinkedHashSet<>(MapHelpers.capacityFor(current.size() + 1));
                    set.addAll((Collection) current);
                    set.add(actionKey);
                } else {
                    Set current = (Set) locks.getValue();
                    // Set entries are unique, so at most one entry matches. Unlocking an absent
                    // key rebuilds an equal set, and that still counts as a change.
                    set = new LinkedHashSet<>(MapHelpers.capacityFor(current.size()));
                    // Drops only the first matching entry
                    int removed = 0;
                    for (Object entry : current) {
                        int keep;
                        if (removed == 0 && Preconditions.areEqual(entry, actionKey)) {
                            removed = 1;
                            keep = 0;
                        } else {
                            keep = 1;
                        }
                        if (keep != 0) {
                            set.add(entry);
                        }
                    }
                }
                locks.updateState(null, set);
                StateHolder5 version = lockVersion;
                // The version is bumped before cancelSending, so a send started under the old lock
                // set is cancelled, and a retry is checked against the new version.
                version.updateState(null, ((Number) version.getValue()).longValue() + 1L);
                cancelSending();
                updateSettings(new LockedActionsUpdate(14, set));
            }
        }
    }

    public final ModeState connectionState() {
        return connectionState;
    }

    public final void setVolumePercent(int percent) {
        // Worked example: with a stream maximum of 15 and input 50, the index is 50*15/100 = 7
        // because of integer division, while the holder still stores 50.
        int clamped = MathHelpers.clamp(percent, 0, 100);
        AudioManager manager = audioManager;
        // Stream 3 is AudioManager.STREAM_MUSIC
        int streamMaxVolume = manager.getStreamMaxVolume(3);
        int streamVolume = MathHelpers.clamp(clamped * streamMaxVolume / 100, 0, streamMaxVolume);
        targetStreamVolume = streamVolume;
        // The system volume is written only when it differs, with flags 0.
        if (manager.getStreamVolume(3) != streamVolume) {
            manager.setStreamVolume(3, streamVolume, 0);
        }
        Integer value = clamped;
        StateHolder5 volume = volumePercent;
        volume.updateState(null, value);
        // While previewing, stopPreview runs and applyEffects is skipped.
        if ((Boolean) previewing.getValue()) {
            stopPreview();
            return;
        }
        applyEffects(true, true);
    }

    public final ModeState curvePoints() {
        return curvePoints;
    }

    public final ModeState outputVolume() {
        return outputVolume;
    }

    public final void sendEffectCommand(EffectCommand command) {
        // With a service bound, the command goes only to the service. Otherwise the local engine's
        // enabled state is set from localEffectsEnabled before the command is applied.
        BgSyncService service = this.syncService;
        if (service != null) {
            service.sendEffectCommand(command);
            return;
        }
        boolean enabled = (Boolean) localEffectsEnabled.getValue();
        LocalEffectsEngine engine = localEffects;
        engine.setEnabled(enabled);
        engine.apply(command);
    }

    public final ControlPanel controls() {
        return controls;
    }

    public final void syncPlaybackIfNeeded() {
        // Restarts playback when local effects are enabled, or else when a service is bound and
        // its playing holder is non-null and true. In every other case nothing happens.
        if (!(Boolean) localEffectsEnabled.getValue()) {
            BgSyncService service = this.syncService;
            if (service == null) {
                return;
            }
            StateHolder5 playing = service.playing;
            if (playing == null || !(Boolean) playing.getValue()) {
                return;
            }
        }
        restartPlayback();
    }

    public final ModeState keyframeList() {
        return keyframeList;
    }

    public final ModeState currentMode() {
        return currentMode;
    }
}
